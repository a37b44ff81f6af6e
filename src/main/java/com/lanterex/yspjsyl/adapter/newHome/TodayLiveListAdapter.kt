/*
 * Binds LiveInfo rows with a title, a viewer count, a start time and a cover. Start times on the
 * current day are shortened to "今日" followed by the time part.
 */
package com.lanterex.yspjsyl.adapter.newHome

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.home.LiveInfo
import com.lanterex.yspjsyl.utils.TimeUtils

class TodayLiveListAdapter(data: ArrayList<LiveInfo>) :
    BaseQuickAdapter<LiveInfo, BaseViewHolder>(R.layout.item_today_live_list, data) {

    override fun convert(holder: BaseViewHolder, item: LiveInfo) {
        holder.getView<TextView>(R.id.tvTitle).text = item.name
        // reservation_number is put into the text followed by "人正在观看".
        holder.getView<TextView>(R.id.tvCount).text = "${item.reservation_number}人正在观看"
        // live_time must be non-null, or this throws before any time is shown.
        if (TimeUtils.isToday(item.live_time!!)){
            // Keeps the text after the first space of the formatted time, e.g. "X 19:30" becomes
            // "今日 19:30". A result with no space would throw an IndexOutOfBoundsException.
            holder.getView<TextView>(R.id.tvLiveTime).text = "今日 ${TimeUtils.string2Time(item.live_time!!).split(" ")[1]}"
        }else{
            // On other days the full formatted string is shown.
            holder.getView<TextView>(R.id.tvLiveTime).text = TimeUtils.string2Time(item.live_time!!)
        }

        // The cover comes from activity. A null activity or an empty coverImage skips loading, and
        // a failed load shows ic_image. With no cover, the recycled view's image is cleared.
        if (!item.activity?.coverImage.isNullOrEmpty()){
            // The check above ensures activity is non-null here, so the !! cannot throw.
            Glide.with(context!!).load(item.activity!!.coverImage).error(R.drawable.ic_image)
                .into(holder.getView<ImageView>(R.id.ivCover))
        }else{
            // Clearing the request and then the drawable leaves no earlier item's cover on the
            // recycled row.
            Glide.with(context!!).clear(holder.getView<ImageView>(R.id.ivCover))
            holder.getView<ImageView>(R.id.ivCover).setImageDrawable(null)
        }

    }

}
