/*
 * Wraps Timber calls, formatting each message as the tag, three dashes, then the content. logInfo
 * and logE both log at error level.
 */
package com.lanterex.yspjsyl.utils

import timber.log.Timber

object TimberUtil {
    fun logInfo(tag: String, content: Any) {
        Timber.e(tag + "---" + "%s", content)
    }

    fun logE(tag: String, content: Any) {
        Timber.e(tag + "---" + "%s", content)
    }

    fun logD(tag: String, content: Any) {
        Timber.d(tag + "---" + "%s", content)
    }
}
