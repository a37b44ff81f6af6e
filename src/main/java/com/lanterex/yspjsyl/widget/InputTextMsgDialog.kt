package com.lanterex.yspjsyl.widget

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.content.AndroidBus
import com.lanterex.yspjsyl.network.event.SaveInputContentEvent
import com.lanterex.yspjsyl.utils.ToastUtil

/**
 * Bottom input box for comments and replies. index tells the caller's draft apart: whatever the box
 * holds when it closes is posted as SaveInputContentEvent(index, text), and saved is shown again.
 */
class InputTextMsgDialog(
    context: Context,
    theme: Int,
    hint: String?,
    private val mBus: AndroidBus,
    private val index: Int,
    saved: String?
) : AppCompatDialog(context, theme) {

    interface OnTextSendListener {
        fun onTextSend(msg: String?)
        fun dismiss()
    }

    private var mOnTextSendListener: OnTextSendListener? = null
    private val etInput: EditText

    init {
        setContentView(R.layout.dialog_input_text_msg)
        setCanceledOnTouchOutside(true)
        window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        etInput = findViewById(R.id.et_input_message)!!
        etInput.hint = if (hint.isNullOrEmpty()) "说点什么吧..." else "回复 $hint"
        if (!saved.isNullOrEmpty()) {
            etInput.setText(saved)
            etInput.setSelection(saved.length)
        }
        findViewById<TextView>(R.id.tv_send)!!.setOnClickListener {
            val msg = etInput.text.toString().trim()
            if (msg.isEmpty()) {
                ToastUtil.showToast("请输入内容")
            } else {
                mOnTextSendListener?.onTextSend(msg)
                dismiss()
            }
        }
    }

    fun setmOnTextSendListener(listener: OnTextSendListener) {
        mOnTextSendListener = listener
    }

    override fun dismiss() {
        // cancel() dismisses again; only the closing of a shown box reports the draft.
        if (isShowing) {
            mBus.post(SaveInputContentEvent(index, etInput.text.toString()))
            mOnTextSendListener?.dismiss()
        }
        super.dismiss()
    }
}
