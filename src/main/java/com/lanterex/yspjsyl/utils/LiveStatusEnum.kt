package com.lanterex.yspjsyl.utils

import android.content.Context

/**
 * A live's status as the server gives it, and the words the lists show for it.
 */
enum class LiveStatusEnum(val status: Int, val text: String) {
    NOT_STARTED(0, "预告"),
    LIVING(1, "直播中"),
    REPLAY(2, "回放");

    companion object {
        fun getLiveStatus(context: Context, status: Int): String =
            values().firstOrNull { it.status == status }?.text ?: ""
    }
}
