/*
 * Shows a centered XPopup card built from custom_common_center_popup; its only behaviour is to
 * close when the confirm text is tapped. The layout id comes from getImplLayoutId. onCreate then
 * calls initView, which binds the views and registers this class as the click listener for
 * tvConfirm.
 */
package com.lanterex.yspjsyl.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.lanterex.yspjsyl.R

class CustomCommonCenterPopup(mContext: Context) : CenterPopupView(mContext),
    View.OnClickListener {

    private lateinit var tvContent: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var ivStatus: ImageView
    /**
     * This override and the two for height and animator only return the base class values
     * unchanged.
     */
    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }


    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }

    /**
     * These ids must exist in custom_common_center_popup, since the lookups fill lateinit fields
     * that are used without checks.
     */
    private fun initView() {
        tvContent = findViewById(R.id.tvContent)
        tvTitle = findViewById(R.id.tvTitle)
        tvConfirm = findViewById(R.id.tvConfirm)
        tvConfirm.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.custom_common_center_popup
    }

    /**
     * Both size overrides return 0 and not a measured pixel value.
     */
    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    /**
     * Clicks from any other view, or with a null view, fall through and do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.tvConfirm -> {
                dismiss()
            }
        }
    }
}
