/*
 * An invoice picker in a bottom sheet whose two wheels are filled from fixed in-class lists: two
 * options on the first wheel and one on the second. OK posts an InvoiceDialogSelectEvent over the
 * AndroidBus with the two selected strings and then closes the sheet. Cancel only closes it.
 */
package com.lanterex.yspjsyl.view.my.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanterex.yspjsyl.MyApplication
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseBottomSheetDialogFragment
import com.lanterex.yspjsyl.content.AndroidBus
import com.lanterex.yspjsyl.databinding.FragmentDutyBillBottomSheetBinding
import com.lanterex.yspjsyl.network.event.InvoiceDialogSelectEvent

class DutyBillBottomSheet(private val mContext: Context = MyApplication.instance, private val mBus: AndroidBus = MyApplication.instance.mBus) :
    BaseBottomSheetDialogFragment<FragmentDutyBillBottomSheetBinding>(), View.OnClickListener {
    /**
     * These lists are both the data given to the wheels and the source the getters index by
     * currentPosition, so the two must stay the same lists. The second wheel offers a single
     * entry.
     */
    private var wheelOneData = arrayListOf("专票", "普票")
    private var wheelTwoData = arrayListOf("纸质")

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDutyBillBottomSheetBinding {
        return FragmentDutyBillBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (a turn of the device, a restored process), the dialog has lost
        // what it was opened with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        views.wheelViewOne.setData(wheelOneData)
        views.wheelViewTwo.setData(wheelTwoData)
        views.tvOk.setOnClickListener(this)
        views.tvCancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_ok -> {
                // The event takes the first-wheel string first and the second-wheel string second.
                mBus.post(InvoiceDialogSelectEvent(getOneWheel(), getTwoWheel()))
                dismiss()
            }

        }
    }

    /**
     * The wheel position maps straight to the list index: position 1 on the first wheel returns
     * the second string. An empty list returns "".
     */
    private fun getOneWheel(): String {
        return if (wheelOneData.size > 0) {
            wheelOneData[views.wheelViewOne.currentPosition] ?: ""
        } else ""
    }

    private fun getTwoWheel(): String {
        return if (wheelTwoData.size > 0) {
            wheelTwoData[views.wheelViewTwo.currentPosition] ?: ""
        } else ""
    }
}
