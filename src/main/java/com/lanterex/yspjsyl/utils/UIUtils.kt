/*
 * Passes dp-to-pixel conversion on to DisplayUtil.dp2px, with its rounding.
 */
package com.lanterex.yspjsyl.utils

import android.content.Context

object UIUtils {
    fun dp2px(context: Context, dpValue: Float): Int = DisplayUtil.dp2px(context, dpValue)
}
