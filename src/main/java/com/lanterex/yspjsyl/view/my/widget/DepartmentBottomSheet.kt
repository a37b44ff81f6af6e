/*
 * A two-level department picker in a bottom sheet: the first wheel lists allDepartmentInfo.items
 * and the second lists the children of the item selected on the first. The data comes in through
 * the constructor. onViewCreated fills both wheels and keeps the second in step with the first. On
 * OK the four getters read the current wheel positions, a DepartmentDialogSelectEvent is posted
 * over the AndroidBus, and the sheet closes. Missing names fall back to "" and missing ids to -1;
 * Cancel posts nothing.
 */
package com.lanterex.yspjsyl.view.my.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.lanterex.yspjsyl.MyApplication
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseBottomSheetDialogFragment
import com.lanterex.yspjsyl.content.AndroidBus
import com.lanterex.yspjsyl.databinding.FragmentDepartmentlBottomSheetBinding
import com.lanterex.yspjsyl.network.event.DepartmentDialogSelectEvent
import com.lanterex.yspjsyl.network.models.AllDepartmentInfo

/**
 * allDepartmentInfo is held only in memory, so a sheet recreated by the system would fall back to
 * the default AllDepartmentInfo(); the dismissal in onCreate keeps that from being shown.
 */
class DepartmentBottomSheet(private val mContext: Context = MyApplication.instance, private val mBus: AndroidBus = MyApplication.instance.mBus, val allDepartmentInfo: AllDepartmentInfo = AllDepartmentInfo()) :
    BaseBottomSheetDialogFragment<FragmentDepartmentlBottomSheetBinding>(), View.OnClickListener {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDepartmentlBottomSheetBinding {
        return FragmentDepartmentlBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (a turn of the device, a restored process), the dialog has lost
        // what it was opened with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        views.wheelViewOne.setData(allDepartmentInfo.items)
        // When items is null, the test reads null != 0, which is true, and the second wheel is
        // given null. When the list is empty, the second wheel gets no data at all.
        if (allDepartmentInfo.items?.size != 0) {
            views.wheelViewTwo.setData(allDepartmentInfo.items?.get(0)?.children)
        }
        // The second wheel shows the children of the department selected on the first wheel
        views.wheelViewOne.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {

            }

            override fun onWheelScrolled(view: WheelView?, offset: Int) {

            }

            // position is the first wheel's new index. For example, selecting the third department
            // (position 2) loads items[2].children into the second wheel.
            override fun onWheelSelected(view: WheelView?, position: Int) {
                if (allDepartmentInfo.items?.size != 0) {
                    views.wheelViewTwo.setData(allDepartmentInfo.items?.get(position)?.children)
                }
            }

            override fun onWheelLoopFinished(view: WheelView?) {

            }

        })
        views.tvOk.setOnClickListener(this)
        views.tvCancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_ok -> {
                // The arguments go names first, then ids: first-wheel name, second-wheel name,
                // first-wheel id, second-wheel id.
                mBus.post(DepartmentDialogSelectEvent(getOneWheel(), getTwoWheel(), getOneWheelId(), getTwoWheelId()))
                dismiss()
            }

        }
    }

    /**
     * Returns the name at the first wheel's current position, for example items[1].name when the
     * wheel rests on position 1. It returns "" when the list is empty or that name is null.
     */
    private fun getOneWheel(): String {
        return if (allDepartmentInfo.items!!.size > 0) {
            allDepartmentInfo.items?.get(views.wheelViewOne.currentPosition)?.name ?: ""
        } else ""
    }

    private fun getOneWheelId(): Int {
        return if (allDepartmentInfo.items!!.size > 0) {
            allDepartmentInfo.items?.get(views.wheelViewOne.currentPosition)?.id ?: -1
        } else -1
    }

    /**
     * Both second-wheel getters index the children of the first wheel's current department by the
     * second wheel's position. They therefore rely on onWheelSelected having loaded the second
     * wheel from that same department. A department with an empty children list gives "" here and
     * -1 in getTwoWheelId.
     */
    private fun getTwoWheel(): String {
        return if (allDepartmentInfo.items!!.size > 0) {
            if (allDepartmentInfo.items?.get(views.wheelViewOne.currentPosition)?.children?.size!! > 0) {
                allDepartmentInfo.items?.get(views.wheelViewOne.currentPosition)?.children?.get(views.wheelViewTwo.currentPosition)?.name ?: ""
            } else ""
        } else ""
    }

    private fun getTwoWheelId(): Int {
        return if (allDepartmentInfo.items!!.size > 0) {
            if (allDepartmentInfo.items?.get(views.wheelViewOne.currentPosition)?.children?.size!! > 0) {
                allDepartmentInfo.items?.get(views.wheelViewOne.currentPosition)?.children?.get(views.wheelViewTwo.currentPosition)?.id ?: -1
            } else -1
        } else -1
    }
}
