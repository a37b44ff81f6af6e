/*
 * Binds recommended videos into the type1 sub-layout of each row, reaching every view with
 * findViewById under that container. Each row shows the title, play count, a formatted duration, a
 * cover with rounded corners or a placeholder, and a fee label. Nothing outside type1 is touched.
 */
package com.lanterex.yspjsyl.adapter.home

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.utils.TimeUtils

class VideoRecommendAdapter(data: ArrayList<VideoInfo>) :
    BaseQuickAdapter<VideoInfo, BaseViewHolder>(R.layout.item_recommend_list, data) {
    override fun convert(holder: BaseViewHolder, item: VideoInfo) {
        holder.getView<View>(R.id.type1).findViewById<TextView>(R.id.tv_title).text = item.title
        holder.getView<View>(R.id.type1).findViewById<TextView>(R.id.tv_view_count).text = item.play_num.toString()
        holder.getView<View>(R.id.type1).findViewById<TextView>(R.id.tv_title).text = item.title
        // media and its duration must both be non-null, because !! throws otherwise;
        // TimeUtils.second2Time formats the duration into display text.
        holder.getView<View>(R.id.type1).findViewById<TextView>(R.id.tv_duration).text = TimeUtils.second2Time(item.media!!.duration!!)

        // When the cover object exists, its inner cover string must also be non-null, since !!
        // runs before isEmpty; a missing object or an empty string uses the icon_image_bg
        // placeholder.
        if (item.cover != null && !TextUtils.isEmpty(item.cover!!.cover!!)) {
            Glide.with(context).load(item.cover!!.cover!!)
                .apply(
                    RequestOptions.bitmapTransform(RoundedCorners(20))
                ).into(holder.getView<View>(R.id.type1).findViewById<ImageView>(R.id.iv_img))
        } else {
            Glide.with(context).load(context.getDrawable(R.mipmap.icon_image_bg))
                .apply(
                    RequestOptions.bitmapTransform(RoundedCorners(20))
                ).into(holder.getView<View>(R.id.type1).findViewById<ImageView>(R.id.iv_img))
        }

        val tvVideoType = holder.getView<View>(R.id.type1).findViewById<TextView>(R.id.tv_video_type)
        // Only the exact string "vip" gets the VIP label; any other fee_type, including null,
        // shows 限免. Both branches use white text.
        if (item.fee_type == "vip") {
            tvVideoType.text = "VIP"
            tvVideoType.setTextColor(context.resources.getColor(R.color.white, null))
        } else {
            tvVideoType.text = "限免"
            tvVideoType.setTextColor(context.resources.getColor(R.color.white, null))
        }
    }
}
