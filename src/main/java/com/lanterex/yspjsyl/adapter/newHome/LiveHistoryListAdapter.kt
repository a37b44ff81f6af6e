/*
 * Binds ItemHistoryInfo rows into the liveHistory block. The views are looked up inside that block
 * on each bind, and then the cover, title and duration are set from the item.
 */
package com.lanterex.yspjsyl.adapter.newHome

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.home.ItemHistoryInfo
import com.lanterex.yspjsyl.utils.TimeUtils

class LiveHistoryListAdapter(data: ArrayList<ItemHistoryInfo>) :
    BaseQuickAdapter<ItemHistoryInfo, BaseViewHolder>(R.layout.item_live_history_list,data) {

    override fun convert(holder: BaseViewHolder, item: ItemHistoryInfo) {
        // All child views are found inside liveHistory rather than straight from the holder.
        val liveHistory = holder.getView<View>(R.id.liveHistory)
        val ivImage = liveHistory.findViewById<ImageView>(R.id.ivImage)
        val tvStatus = liveHistory.findViewById<TextView>(R.id.tvStatus)
        val tvDuration = liveHistory.findViewById<TextView>(R.id.tvDuration)
        val tvTitle = liveHistory.findViewById<TextView>(R.id.tvTitle)


        if (!item.cover_image.isNullOrEmpty()){
            // A failed load shows the ic_image drawable. An empty URL skips loading, so the view
            // is cleared instead.
            Glide.with(context!!).load(item.cover_image).error(R.drawable.ic_image).into(ivImage)
        } else {
            // Clearing cancels any pending load for the recycled view so that an older request
            // cannot land on this row.
            Glide.with(context!!).clear(ivImage)
            // Removes whatever drawable is still set, so a row with no cover shows a blank image.
            ivImage.setImageDrawable(null)
        }
        tvTitle.text = item.name
        // duration must be non-null, or binding throws. The value goes to TimeUtils.second2Time
        // for display.
        tvDuration.text = TimeUtils.second2Time(item.duration!!)
    }

}
