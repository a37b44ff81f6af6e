/*
 * Gives one 30-millisecond haptic pulse at the device's default strength through the system
 * vibrator service.
 */
package com.lanterex.yspjsyl.utils

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

object VibratorUtils {
    /** A short tap of feedback. */
    fun getVibrator(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
