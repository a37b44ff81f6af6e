/*
 * Shows each department name string in the tv_history view of item_video_department_list; the
 * constructor also keeps an AndroidBus as mBus.
 */
package com.lanterex.yspjsyl.adapter.home

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.content.AndroidBus

class VideoDepartmentAdapter(val mBus: AndroidBus, data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_video_department_list, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_history, item)
        val ivDelete: ImageView = holder.getView(R.id.iv_delete)
    }

}
