/*
 * Binds VideoInfo recommendations into item_audio_recommend_list rows: a fee tag, a cover image,
 * the play count shown after 阅读, and the title.
 */
package com.lanterex.yspjsyl.adapter.newHome

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.VideoInfo
import java.util.ArrayList

class AudioRecommendListAdapter(data: ArrayList<VideoInfo>) : BaseQuickAdapter<VideoInfo, BaseViewHolder>(
    R.layout.item_audio_recommend_list,data
){

    override fun convert(holder: BaseViewHolder, item: VideoInfo) {
        // Only a fee_type of exactly "vip" gets the VIP tag; any other value, null included, shows
        // 限免.
        if (item.fee_type == "vip"){
            holder.getView<TextView>(R.id.tvTag).text = "VIP"
        }else{
            holder.getView<TextView>(R.id.tvTag).text = "限免"
        }

        // The `!!` repeats the null check because cover is not smart-cast here. The image is
        // cleared when there is no cover URL.
        if (item.cover != null && !item.cover!!.cover.isNullOrEmpty()){
            // If the cover URL fails to load, R.mipmap.logo is shown in its place.
            Glide.with(context).load(item.cover!!.cover!!).error(R.mipmap.logo).into(holder.getView<ImageView>(R.id.ivImage))
        } else {
            // Clearing the view cancels any earlier request, so a recycled row does not keep the
            // previous item's cover.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.ivImage))
        }

        holder.getView<TextView>(R.id.tvReadCount).text = "阅读 ${item.play_num}"
        holder.getView<TextView>(R.id.tvTitle).text = item.title
    }
}
