/*
 * Lists collected videos, with every per-video view looked up inside the type1 container. Each row
 * shows the title, the play count, the duration from second2Time, a cover rounded at 20 px or a
 * default image, and a "VIP" or "限免" tag chosen by fee_type. The index passed to the constructor
 * controls grouping. With 2, rows are grouped by day: the day header appears on the first row of
 * each run of equal day values and the separator on the rest. With any other index, headers are
 * never shown.
 */
package com.lanterex.yspjsyl.adapter.my

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.utils.TimeUtils

class VideoCollectionAdapter(dataList: ArrayList<VideoInfo>,index:Int) :
    BaseQuickAdapter<VideoInfo, BaseViewHolder>(R.layout.item_video_collection_list, dataList) {
    /**
     * Fixed at construction, and only compared with 2 further down.
     */
    val index:Int
    init {
        this.index=index
    }
    override fun convert(holder: BaseViewHolder, item: VideoInfo) {
        holder.getView<View>(R.id.type1).findViewById<TextView>(R.id.tv_title)
            .setText(item.title)
        holder.getView<View>(R.id.type1).findViewById<TextView>(R.id.tv_view_count)
            .setText(item.play_num.toString())
        holder.getView<View>(R.id.type1).findViewById<TextView>(R.id.tv_title)
            .setText(item.title)
        // media and its duration must both be non-null, or the !! throws.
        holder.getView<View>(R.id.type1).findViewById<TextView>(R.id.tv_duration)
            .setText(
                TimeUtils.second2Time(item.media!!.duration!!))
        // A null cover or an empty cover string shows icon_image_bg. A non-null cover whose inner
        // cover is null makes the !! throw.
        if (item.cover != null && !TextUtils.isEmpty(
                item.cover!!.cover!!
            )
        ) {
            // RoundedCorners takes a radius in pixels, so the corners are 20 px whatever the
            // screen density.
            Glide.with(context).load(item.cover!!.cover!!).apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        20)))
                .into(
                    holder.getView<View>(R.id.type1).findViewById<ImageView>(R.id.iv_img))
        } else {
            Glide.with(context).load(context.getDrawable(R.mipmap.icon_image_bg))
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            20)))
                .into(holder.getView<View>(R.id.type1).findViewById<ImageView>(R.id.iv_img))
        }
        val tvVideoType: TextView
        tvVideoType = holder.getView<View>(R.id.type1).findViewById(R.id.tv_video_type)
        // Any fee_type other than the exact "vip", null included, gets the "限免" tag with free-tag
        // styling.
        if (item.fee_type == "vip") {
            tvVideoType
                .setBackground(
                    context.getResources().getDrawable(R.drawable.shape_vip_tag_bg, null))
            tvVideoType
                .setText("VIP")
            tvVideoType
                .setTextColor(context.getResources().getColor(R.color.primary_text_black, null))
        } else {
            tvVideoType
                .setBackground(
                    context.getResources().getDrawable(R.drawable.shape_free_tag_bg, null))
            tvVideoType
                .setText("限免")
            tvVideoType
                .setTextColor(context.getResources().getColor(R.color.white, null))
        }
        val tv_day=holder.getView<TextView>(R.id.tv_day)
        val view=holder.getView<View>(R.id.view)
        // For example, days A, A, B give: row 0 shows header A, row 1 shows the separator, and row
        // 2 shows header B.
        if (index==2){
            // indexOf scans data with equals. An item equal to an earlier one resolves to that
            // earlier position, and each bind costs a linear scan.
            if (data.indexOf(item)==0){
                tv_day.setText(item.day)
                tv_day.visibility=View.VISIBLE
                view.visibility=View.GONE
            }
            else{
                // Only the previous row is compared, so equal days form one group only when they
                // are adjacent in data.
                if (data.get(data.indexOf(item)-1).day==item.day){
                    tv_day.visibility=View.GONE
                    view.visibility=View.VISIBLE
                }
                else{
                    tv_day.visibility=View.VISIBLE
                    view.visibility=View.GONE
                    tv_day.setText(item.day)
                }
            }
        }
        else{
            // Outside the day-grouped mode, every row shows the separator and no day header.
            tv_day.visibility=View.GONE
            view.visibility=View.VISIBLE
        }
    }
}
