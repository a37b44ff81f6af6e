/*
 * Shows a bottom sheet that lists coupons and lets the user select exactly one. The `data` list is
 * handed to the adapter as is, so item taps change the `isSelect` flags on the same objects the
 * adapter draws. Cancel closes the sheet. Confirm opens `PaySuccessActivity` if any coupon is
 * selected, and otherwise shows a toast.
 */
package com.lanterex.yspjsyl.view.course

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanterex.yspjsyl.MyApplication
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.course.CourseCouponAdapter
import com.lanterex.yspjsyl.base.BaseBottomSheetDialogFragment
import com.lanterex.yspjsyl.content.AndroidBus
import com.lanterex.yspjsyl.databinding.FragmentCouponBottomSheetBinding
import com.lanterex.yspjsyl.network.models.CouponInfo
import com.lanterex.yspjsyl.utils.ToastUtil

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * the system can use when it recreates the fragment.
 */
@SuppressLint("ValidFragment")
class CouponBottomSheet(
    val mContext: Context = MyApplication.instance,
    val mBus: AndroidBus = MyApplication.instance.mBus,
    var data: ArrayList<CouponInfo> = ArrayList()
) :
    BaseBottomSheetDialogFragment<FragmentCouponBottomSheetBinding>(), View.OnClickListener {

    /**优惠券适配器**/
    var courseCouponAdapter: CourseCouponAdapter? = null
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCouponBottomSheetBinding {
        return FragmentCouponBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (a turn of the device, a restored process), the dialog has lost
        // what it was opened with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        views.tvCancel.setOnClickListener(this)
        views.tvOk.setOnClickListener(this)
        courseCouponAdapter = CourseCouponAdapter(data)
        views.rv.layoutManager = LinearLayoutManager(context)
        views.rv.adapter = courseCouponAdapter
        views.rv.setHasFixedSize(true)
        // Single selection: every flag is cleared and then only the tapped row is set. For
        // example, if row 0 is selected and row 2 is tapped, row 0 becomes false and row 2 true.
        courseCouponAdapter?.setOnItemClickListener { _, _, position ->
            data.forEachIndexed { _, couponInfo -> couponInfo.isSelect = false }
            data[position].isSelect = true
            // A full refresh redraws both the row that was deselected and the row that was newly
            // selected.
            courseCouponAdapter?.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_ok -> {
                var isHadSelect = false
                // The scan sets the flag if at least one coupon is selected. An empty list leaves
                // it false, so the toast is shown.
                data.forEachIndexed { _, couponInfo -> if (couponInfo.isSelect) isHadSelect = true }
                if (isHadSelect) {
                    // The Intent carries no coupon. Only whether something is selected decides
                    // this branch.
                    startActivity(Intent(context, PaySuccessActivity::class.java))
                    dismiss()
                } else ToastUtil.showToast("请选择优惠券！")
            }

        }
    }

}
