/*
 * Binds each VideoInfo to the knowledgeVerBig card of a row; BaseQuickAdapter calls convert for
 * each position it shows and passes a recycled holder. Every call resets the tag, duration, count,
 * cover, play icon and title, so a reused row keeps nothing from its previous item. searchTerms is
 * read only inside convert, so a new value reaches rows only when they are bound again.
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

class KnowledgeMediaListAdapter(data: ArrayList<VideoInfo>) :
    BaseQuickAdapter<VideoInfo, BaseViewHolder>(R.layout.item_knowledge_media_list,data) {
    /**
     * Passed unchanged to MatchTermsUtil to pick the words highlighted in the title.
     */
    var searchTerms: String? = ""

    override fun convert(holder: BaseViewHolder, item: VideoInfo) {
        holder.getView<View>(R.id.knowledgeVerBig).visibility = View.VISIBLE
        // Any other fee_type, including null, shows the "限免" tag.
        if (item.fee_type=="vip"){
            holder.getView<View>(R.id.knowledgeVerBig).findViewById<TextView>(R.id.tvTag).text = "VIP"
        }else{
            holder.getView<View>(R.id.knowledgeVerBig).findViewById<TextView>(R.id.tvTag).text = "限免"
        }
        // media and its duration must be non-null, or this throws a NullPointerException while
        // binding.
        holder.getView<View>(R.id.knowledgeVerBig).findViewById<TextView>(R.id.tvDuration).text = TimeUtils.second2Time(item.media!!.duration!!)
        // The count shown is real plus virtual plays. For example, play_num 120 and virtual_play
        // 30 show "150". Both must be non-null.
        holder.getView<View>(R.id.knowledgeVerBig).findViewById<TextView>(R.id.tvReadCount).text =(item.play_num!! + item.virtual_play!!).toString()
        // A null or empty cover clears the image view.
        if (!item.cover?.cover.isNullOrEmpty()){
            Glide.with(context!!).load(item.cover?.cover).into(holder.getView<View>(R.id.knowledgeVerBig).findViewById<ImageView>(R.id.ivImage))
        }else{
            Glide.with(context!!).clear(holder.getView<View>(R.id.knowledgeVerBig).findViewById<ImageView>(R.id.ivImage))
        }
        // This list never shows the play icon.
        holder.getView<View>(R.id.knowledgeVerBig).findViewById<ImageView>(R.id.ivMediaPlay).visibility=View.GONE
        holder.getView<View>(R.id.knowledgeVerBig).findViewById<TextView>(R.id.tvTitle).text = MatchTermsUtil.findSpecWordAndHighLight(item.title, searchTerms, context!!.getColor(R.color.primary_blue_color))

    }

}
