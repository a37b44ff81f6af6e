/*
 * Binds ArticleItemInfo into item_article_list rows with a relative publish time, a view count, a
 * cover image, and a title whose matches for the current search terms are highlighted in primary
 * blue.
 */
package com.lanterex.yspjsyl.adapter.newHome

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.ArticleItemInfo
import com.lanterex.yspjsyl.utils.MatchTermsUtil
import com.lanterex.yspjsyl.utils.TimeFormatUtils
import java.util.ArrayList

class ArticleListAdapter(val index: Int,data: ArrayList<ArticleItemInfo>) : BaseQuickAdapter<ArticleItemInfo, BaseViewHolder>(
    R.layout.item_article_list,data
){

    /**
     * Read on every bind, so after setSearchTerms the host must rebind rows before the new
     * highlight appears; the value is passed as is, null included, to MatchTermsUtil.
     */
    @JvmField var searchTerms: String? = ""
    fun setSearchTerms(terms: String?) { searchTerms = terms }

    override fun convert(holder: BaseViewHolder, item: ArticleItemInfo) {
        // created_at is first converted to milliseconds by TimeFormatUtils.getMSecond and then
        // expressed as a span relative to the current time.
        holder.getView<TextView>(R.id.tvTime).text = TimeFormatUtils.getRecentTimeSpanByNow(TimeFormatUtils.getMSecond(item.created_at))
        holder.getView<TextView>(R.id.tvCount).text = "阅读 ${item.views_count}"

        Glide.with(context).load(item.cover).into(holder.getView<ImageView>(R.id.ivCover))

        val stringBuilder = MatchTermsUtil.findSpecWordAndHighLight(item.title,searchTerms,context.getColor(R.color.primary_blue_color))

        holder.getView<TextView>(R.id.tvTitle).setText(stringBuilder)

    }
}
