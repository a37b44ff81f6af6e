/*
 * A bottom sheet for editing one text field of a profile. type, from 1 to 5, sets the title and
 * hint, and the field is prefilled with content. On OK, the type and the typed text go out on the
 * AndroidBus, as a VerifyInfoInputEvent when verify is set and as a MyInfoInputEvent otherwise.
 * Both buttons close the sheet.
 */
package com.lanterex.yspjsyl.view.my.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanterex.yspjsyl.MyApplication
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseBottomSheetDialogFragment
import com.lanterex.yspjsyl.content.AndroidBus
import com.lanterex.yspjsyl.databinding.FragmentInputBinding
import com.lanterex.yspjsyl.network.event.MyInfoInputEvent
import com.lanterex.yspjsyl.network.event.VerifyInfoInputEvent

/**
 * type is both the switch for the layout and the tag sent back in the event, so receivers tell the
 * fields apart by it. A type outside 1 to 5 keeps the layout's own title and hint but is still
 * posted on OK.
 */
class InputBottomDialog(
    private val mBus: AndroidBus = MyApplication.instance.mBus,
    var type: Int = 0,
    val content: String = "",
    var verify: Boolean = false
) : BaseBottomSheetDialogFragment<FragmentInputBinding>(), View.OnClickListener {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInputBinding {
        return FragmentInputBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (a turn of the device, a restored process), the dialog has lost
        // what it was opened with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        views.tvCancel.setOnClickListener(this)
        views.tvOk.setOnClickListener(this)

        when (type) {
            1 -> {
                views.tvTitle.text = "昵称"
                views.etTitle.hint = "请输入昵称"
            }
            2 -> {
                views.tvTitle.text = "个人简介"
                views.etTitle.hint = "请输入个人简介"
            }
            3 -> {
                views.tvTitle.text = "姓名"
                views.etTitle.hint = "请输入姓名"
            }
            4 -> {
                views.tvTitle.text = "医院"
                views.etTitle.hint = "请输入医院名称"
            }
            5 -> {
                views.tvTitle.text = "地址"
                views.etTitle.hint = "请输入地址名称"
            }
        }
        // The text is set after the switch and replaces whatever text the layout had. An empty
        // content leaves the field blank, so the hint shows.
        views.etTitle.setText(content)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_ok -> {
                // Verification input and profile input are posted as different events
                if (verify) {
                    // The text is sent exactly as typed, with no trimming or checks, so an empty
                    // field posts an empty string.
                    mBus.post(VerifyInfoInputEvent(type, views.etTitle.text.toString()))
                } else {
                    mBus.post(MyInfoInputEvent(type, views.etTitle.text.toString()))
                }
                dismiss()
            }

        }
    }
}
