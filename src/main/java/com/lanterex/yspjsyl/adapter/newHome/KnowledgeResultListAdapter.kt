/*
 * Binds VideoInfo rows that each hold two cards and shows just one per row. A media.type of
 * "video" uses knowledgeVerSmall, and any other type uses knowledgeVerBig. Both branches set both
 * cards' visibility, since a holder can be reused for an item of the other type. The index fixed
 * at construction decides whether the card's more-action icon shows. Each branch then fills the
 * tag, duration, count, cover and highlighted title in the same way.
 */
package com.lanterex.yspjsyl.adapter.newHome

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.utils.MatchTermsUtil
import com.lanterex.yspjsyl.utils.TimeUtils

/**
 * Only index 3 or 4 shows the more-action icon on either card, and any other value hides it.
 */
class KnowledgeResultListAdapter(val index: Int, data: ArrayList<VideoInfo>) :
    BaseQuickAdapter<VideoInfo, BaseViewHolder>(R.layout.item_knowledge_result_list,data) {
    @JvmField var searchTerms: String? = ""
    /**
     * Has the same effect as assigning the field. Rows already bound keep their old highlight
     * until convert runs for them again.
     */
    fun setSearchTerms(terms: String?) { searchTerms = terms }

    override fun convert(holder: BaseViewHolder, item: VideoInfo) {
        // media must be non-null. The match is exact and case-sensitive, so "Video", "audio" or a
        // null type all take the big-card branch.
        if (item.media!!.type=="video"){
            // Both cards are set on every bind, so a row that last showed a big card hides it
            // here.
            holder.getView<View>(R.id.knowledgeVerSmall).visibility=View.VISIBLE
            holder.getView<View>(R.id.knowledgeVerBig).visibility=View.GONE
            if (index == 3 || index == 4) {
                holder.getView<View>(R.id.knowledgeVerSmall).findViewById<ImageView>(R.id.ivSmallMoreAction).visibility=View.VISIBLE
            } else {
                holder.getView<View>(R.id.knowledgeVerSmall).findViewById<ImageView>(R.id.ivSmallMoreAction).visibility=View.GONE
            }

            // A null or non-"vip" fee_type shows "限免".
            if (item.fee_type=="vip"){
                holder.getView<View>(R.id.knowledgeVerSmall).findViewById<TextView>(R.id.tvTag).text = "VIP"
            }else{
                holder.getView<View>(R.id.knowledgeVerSmall).findViewById<TextView>(R.id.tvTag).text = "限免"
            }
            holder.getView<View>(R.id.knowledgeVerSmall).findViewById<TextView>(R.id.tvDuration).text = TimeUtils.second2Time(item.media!!.duration!!)
            // Sum of real and virtual plays, e.g. 120 + 30 gives "150". Both must be non-null.
            holder.getView<View>(R.id.knowledgeVerSmall).findViewById<TextView>(R.id.tvReadCount).text =(item.play_num!! + item.virtual_play!!).toString()
            // A null or empty cover clears the image view.
            if (!item.cover?.cover.isNullOrEmpty()){
                Glide.with(context!!).load(item.cover?.cover).into(holder.getView<View>(R.id.knowledgeVerSmall).findViewById<ImageView>(R.id.ivImage))
            }else{
                Glide.with(context!!).clear(holder.getView<View>(R.id.knowledgeVerSmall).findViewById<ImageView>(R.id.ivImage))
            }
            // The icon is set on each bind so that the small card always shows the video
            // play-count drawable.
            holder.getView<View>(R.id.knowledgeVerSmall).findViewById<ImageView>(R.id.ivPlayCount).setImageResource(R.drawable.ic_video_play_count)
            holder.getView<View>(R.id.knowledgeVerSmall).findViewById<TextView>(R.id.tvTitle).text = MatchTermsUtil.findSpecWordAndHighLight(item.title, searchTerms, context!!.getColor(R.color.primary_blue_color))

        }else{
            // Non-video items take this branch. It mirrors the video branch but targets the big
            // card's views.
            holder.getView<View>(R.id.knowledgeVerSmall).visibility=View.GONE
            holder.getView<View>(R.id.knowledgeVerBig).visibility=View.VISIBLE
            if (index == 3 || index == 4) {
                holder.getView<View>(R.id.knowledgeVerBig).findViewById<ImageView>(R.id.ivBigMoreAction).visibility=View.VISIBLE
            } else {
                holder.getView<View>(R.id.knowledgeVerBig).findViewById<ImageView>(R.id.ivBigMoreAction).visibility=View.GONE
            }
            // The big card's audio-play icon is hidden for every item.
            holder.getView<View>(R.id.knowledgeVerBig).findViewById<ImageView>(R.id.ivAudioPLay).visibility=View.GONE
            if (item.fee_type=="vip"){
                holder.getView<View>(R.id.knowledgeVerBig).findViewById<TextView>(R.id.tvTag).text = "VIP"
            }else{
                holder.getView<View>(R.id.knowledgeVerBig).findViewById<TextView>(R.id.tvTag).text = "限免"
            }
            holder.getView<View>(R.id.knowledgeVerBig).findViewById<TextView>(R.id.tvDuration).text = TimeUtils.second2Time(item.media!!.duration!!)
            // The count uses the same rule as the small card, so both fields must be non-null.
            holder.getView<View>(R.id.knowledgeVerBig).findViewById<TextView>(R.id.tvReadCount).text =(item.play_num!! + item.virtual_play!!).toString()
            if (!item.cover?.cover.isNullOrEmpty()){
                Glide.with(context!!).load(item.cover?.cover).into(holder.getView<View>(R.id.knowledgeVerBig).findViewById<ImageView>(R.id.ivImage))
            }else{
                Glide.with(context!!).clear(holder.getView<View>(R.id.knowledgeVerBig).findViewById<ImageView>(R.id.ivImage))
            }
            // The title highlight uses the current searchTerms, as in the video branch.
            holder.getView<View>(R.id.knowledgeVerBig).findViewById<TextView>(R.id.tvTitle).text = MatchTermsUtil.findSpecWordAndHighLight(item.title, searchTerms, context!!.getColor(R.color.primary_blue_color))

        }
    }

}
