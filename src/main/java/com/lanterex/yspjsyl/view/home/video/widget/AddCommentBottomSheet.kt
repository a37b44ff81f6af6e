/*
 * Bottom sheet holding a comment input that takes focus and opens the soft keyboard shortly after
 * it appears. onViewCreated clears focus and posts initEdit 100 ms later. initEdit makes the field
 * focusable, requests focus, installs a touch listener and shows the keyboard. The touch listener
 * stops the parent from intercepting touches while a finger is on the field. onStart removes the
 * background dim from the dialog window.
 */
package com.lanterex.yspjsyl.view.home.video.widget

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.lanterex.yspjsyl.base.BaseBottomSheetDialogFragment
import com.lanterex.yspjsyl.databinding.FragmentAddCommentBottomSheetBinding

/**
 * 评论输入弹框
 */
class AddCommentBottomSheet :
    BaseBottomSheetDialogFragment<FragmentAddCommentBottomSheetBinding>(), View.OnClickListener {
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAddCommentBottomSheetBinding =
        FragmentAddCommentBottomSheetBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        views.etInput.clearFocus()
        // Posting with a delay runs initEdit after this callback has returned, so the focus and
        // keyboard requests come once the view is in place.
        views.etInput.postDelayed({ initEdit() }, 100)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
        }
    }

    protected fun getPeekHeight(): Int {
        // A third of the screen height in pixels, e.g. a 2400 px tall screen gives 800.
        return resources.displayMetrics.heightPixels / 3
    }

    /**
     * 初始化输入框
     */
    private fun initEdit() {
        views.etInput.isFocusable = true
        views.etInput.isFocusableInTouchMode = true
        views.etInput.requestFocus()
        views.etInput.setOnTouchListener { it, event ->
            it.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> {
                    views.etInput.isFocusable = true
                    views.etInput.isFocusableInTouchMode = true
                    it.parent.requestDisallowInterceptTouchEvent(false)
                }

                MotionEvent.ACTION_MOVE -> {
                    // During a move the field stops being focusable. ACTION_UP restores both focus
                    // flags and lets the parent intercept again.
                    views.etInput.isFocusable = false
                }

                else -> {}
            }
            // Returning false lets the field's own touch handling still run.
            false
        }
        showKeyboard(requireActivity(), views.etInput)
    }

    private fun showKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 asks for the keyboard with no extra options.
        imm.showSoftInput(view, 0)
    }


    override fun dismiss() {
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog) // 需要调用这个
    }


    override fun onStart() {
        super.onStart()
        var contentView =
            dialog?.window!!.findViewById<View>(com.lxj.xpopup.R.id.design_bottom_sheet)!! as FrameLayout

        if (dialog!!.window != null) {
            val dialogWindow = dialog!!.window
            val params = dialogWindow!!.attributes
            // A dimAmount of 0 leaves the area behind the sheet undimmed. The changed attributes
            // are set back on the window so that they take effect.
            params.dimAmount = 0F
            dialog!!.window!!.attributes = params
        }
    }
}
