/*
 * Binds each DocsInfo search result to a list row showing its title, introduction, source and
 * publish time. The source and introduction views are hidden when those strings are null or empty.
 * The caller hands over the current query through setSearchTerms, and convert then passes those
 * terms and the primary blue color to MatchTermsUtil.findSpecWordAndHighLight to build the title
 * text.
 */
package com.lanterex.yspjsyl.adapter.home

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.DocsInfo
import com.lanterex.yspjsyl.utils.MatchTermsUtil

class GuideResultListAdapter(data: ArrayList<DocsInfo>) :
    BaseQuickAdapter<DocsInfo, BaseViewHolder>(R.layout.item_guide_result_list, data) {
    /**
     * Read on every convert call, so a new value only reaches rows bound afterwards;
     * setSearchTerms does not refresh the list itself.
     */
    @JvmField var searchTerms: String? = ""
    fun setSearchTerms(terms: String?) { searchTerms = terms }
    override fun convert(holder: BaseViewHolder, item: DocsInfo) {
        holder.getView<TextView>(R.id.tv_title).text = item.titleCn
        holder.getView<TextView>(R.id.tv_desc).text = item.contextIntroduction
        holder.getView<TextView>(R.id.tv_department).text = item.fileSource
        holder.getView<TextView>(R.id.tv_time).text = item.publishTime

        if (TextUtils.isEmpty(item.fileSource)) {
            holder.getView<TextView>(R.id.tv_department).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tv_department).visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(item.contextIntroduction)) {
            holder.getView<TextView>(R.id.tv_desc).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tv_desc).visibility = View.VISIBLE
        }

        // This second write to tv_title replaces the plain title set above, so the highlighted
        // version is what shows.
        holder.setText(
            R.id.tv_title, MatchTermsUtil.findSpecWordAndHighLight(
                item.titleCn,
                searchTerms,
                context.getColor(R.color.primary_blue_color)
            )
        )
    }
}
