/*
 * Shows a bottom sheet with a wheel picker filled from the given title list. OK posts the selected
 * title and its id on the bus as a TitleDialogSelectEvent, then closes the sheet. Cancel only
 * closes it.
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
import com.lanterex.yspjsyl.databinding.FragmentTitleBottomSheetBinding
import com.lanterex.yspjsyl.network.event.TitleDialogSelectEvent
import com.lanterex.yspjsyl.network.models.AllTitleInfo

/**
 * The defaults take the application instance and its bus, and a freshly constructed AllTitleInfo.
 */
class TitleBottomSheet(
    private val mContext: Context = MyApplication.instance,
    private val mBus: AndroidBus = MyApplication.instance.mBus,
    val allTitleInfo: AllTitleInfo = AllTitleInfo()
) : BaseBottomSheetDialogFragment<FragmentTitleBottomSheetBinding>(),
    View.OnClickListener {
    override fun getBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentTitleBottomSheetBinding {
        return FragmentTitleBottomSheetBinding.inflate(inflater, container, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (a turn of the device, a restored process), the dialog has lost
        // what it was opened with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The wheel lists the items in the order of allTitleInfo.items, so its currentPosition
        // indexes that list directly in getOneWheel and getOneWheelId.
        views.wheelView.setData(allTitleInfo.items)
        views.tvOk.setOnClickListener(this)
        views.tvCancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_ok -> {
                // The choice is read from the wheel and posted before dismiss, so subscribers on
                // mBus get it while the view still exists.
                mBus.post(TitleDialogSelectEvent(getOneWheel(), getOneWheelId()))
                dismiss()
            }
        }
    }

    private fun getOneWheel(): String {
        // An empty list returns "" instead of indexing. With three items and the wheel at position
        // 1, the second item's title is returned, or "" if that title is null.
        return if (allTitleInfo.items?.size!! > 0) {
            allTitleInfo.items?.get(views.wheelView.currentPosition)?.title.orEmpty()
        } else {
            ""
        }
    }

    private fun getOneWheelId(): Int {
        return if (allTitleInfo.items?.size!! > 0) {
            // This is the same lookup as getOneWheel. A null id also maps to 0, so 0 stands for
            // both an empty list and a missing id.
            allTitleInfo.items?.get(views.wheelView.currentPosition)?.id ?: 0
        } else {
            0
        }
    }


}
