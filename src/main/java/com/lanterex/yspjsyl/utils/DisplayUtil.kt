/*
 * Converts dp and sp to whole pixels by the screen's density, and reads the system status bar
 * height in pixels.
 */
package com.lanterex.yspjsyl.utils

import android.content.Context

object DisplayUtil {
    /**
     * Adding 0.5 before toInt rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 =
     * 28.
     */
    fun dp2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    fun sp2px(context: Context, spValue: Float): Int =
        (spValue * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    fun getStatusBarHeight(context: Context): Int {
        // getIdentifier gives 0 when there is no such dimension, so the height is then 0.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
