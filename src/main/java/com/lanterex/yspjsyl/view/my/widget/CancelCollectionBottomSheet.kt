/*
 * Shows a bottom sheet asking the user to confirm one of three removals, chosen by type, and
 * reports the choice over the app's AndroidBus instead of returning a result. The caller supplies
 * commonID, type, index and pageIndex before the sheet is shown. onViewCreated uses type to pick
 * the confirm label and icon, and onClick posts an event carrying index, commonID and pageIndex. A
 * type outside 1 to 3 keeps the layout's own label and icon and posts nothing on confirm.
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
import com.lanterex.yspjsyl.databinding.FragmentCancelCollectionBinding
import com.lanterex.yspjsyl.network.event.CancelCollectionEvent
import com.lanterex.yspjsyl.network.event.CancelLikeEvent
import com.lanterex.yspjsyl.network.event.DeleteHistoryEvent

/**
 * The constructor values are kept only in memory and never saved to instance state, which is why
 * onCreate closes a recreated sheet. index and pageIndex are not read here except to pass them on
 * unchanged in the posted event.
 */
class CancelCollectionBottomSheet(private val mBus: AndroidBus = MyApplication.instance.mBus, var commonID: Int = 0, var type: Int = 0, var index: Int = 0, var pageIndex: String = "") :
    BaseBottomSheetDialogFragment<FragmentCancelCollectionBinding>(), View.OnClickListener {

    /**
     * attachToParent is false because a fragment's view is attached by the fragment manager, not
     * by the inflater.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCancelCollectionBinding {
        return FragmentCancelCollectionBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (a turn of the device, a restored process), the dialog has lost
        // what it was opened with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        views.tvCancel.setOnClickListener(this)
        views.llConfirm.setOnClickListener(this)
        // 1: collection, 2: history record, 3: like
        when (type) {
            1 -> {
                views.tvConfirm.text = "取消收藏"
                views.ivIcon.setImageResource(R.drawable.ic_icon_collect_yellow)
            }
            2 -> {
                views.tvConfirm.text = "删除这条记录"
                views.ivIcon.setImageResource(R.drawable.ic_delete_history)
            }
            3 -> {
                views.tvConfirm.text = "取消点赞"
                views.ivIcon.setImageResource(R.drawable.ic_like_blue)
            }
        }
    }


    /**
     * Cancel only closes the sheet. Confirm posts the event for type and then closes in every
     * case, so the sheet also closes when type matched nothing and no event went out.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_cancel -> dismiss()
            R.id.ll_confirm -> {
                when (type) {
                    1 -> {
                        // All three event classes take their arguments in the same order: index,
                        // commonID, pageIndex.
                        mBus.post(CancelCollectionEvent(index, commonID, pageIndex))
                    }
                    2 -> {
                        mBus.post(DeleteHistoryEvent(index, commonID, pageIndex))
                    }
                    3 -> {
                        mBus.post(CancelLikeEvent(index, commonID, pageIndex))
                    }
                }
                dismiss()
            }
        }
    }
}
