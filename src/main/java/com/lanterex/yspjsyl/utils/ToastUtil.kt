/*
 * Shows a centred toast with the app's custom toast layout, setting both options again on every
 * call.
 */
package com.lanterex.yspjsyl.utils

import android.view.Gravity
import com.hjq.toast.ToastUtils
import com.lanterex.yspjsyl.R

object ToastUtil {
    fun showToast(str: String) {
        ToastUtils.setView(R.layout.view_custom_toast)
        ToastUtils.setGravity(Gravity.CENTER)
        ToastUtils.show(str)
    }
}
