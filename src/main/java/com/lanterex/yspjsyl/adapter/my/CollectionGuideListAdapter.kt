/*
 * Binds collected guide documents into rows. The title, introduction, source and publish time all
 * come from doc_info, which must be non-null or !! throws. An empty source or introduction hides
 * its view. The title is then replaced by a version with searchTerms highlighted. When index is 2,
 * a day header appears on each row whose day differs from the previous row's; any other index
 * hides every header.
 */
package com.lanterex.yspjsyl.adapter.my

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.GuideInfo
import com.lanterex.yspjsyl.utils.MatchTermsUtil

class CollectionGuideListAdapter(
    data: ArrayList<GuideInfo>,
    val index: Int
) : BaseQuickAdapter<GuideInfo, BaseViewHolder>(
    R.layout.item_collection_guide_result_list, data
) {
    /**
     * The term to highlight. It stays empty until set, and the setter does not rebind rows already
     * shown.
     */
    private var searchTerms = ""

    fun getSearchTerms(): String {
        return searchTerms
    }

    fun setSearchTerms(searchTerms: String) {
        this.searchTerms = searchTerms
    }

    override fun convert(holder: BaseViewHolder, item: GuideInfo) {
        holder.getView<TextView>(R.id.tv_title).text = item.doc_info!!.titleCn
        holder.getView<TextView>(R.id.tv_desc).text = item.doc_info!!.contextIntroduction
        holder.getView<TextView>(R.id.tv_department).text =
            item.doc_info!!.fileSource
        holder.getView<TextView>(R.id.tv_time).text = item.doc_info!!.publishTime
        // Each view gets an explicit visibility in both branches, so a recycled row does not
        // inherit a hidden state.
        if (TextUtils.isEmpty(item.doc_info!!.fileSource)) {
            holder.getView<TextView>(R.id.tv_department).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tv_department).visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(item.doc_info!!.contextIntroduction)) {
            holder.getView<TextView>(R.id.tv_desc).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tv_desc).visibility = View.VISIBLE
        }

        // The highlighted titleCn replaces the plain title set at the top of this method.
        val findSpecWordAndHighLight = MatchTermsUtil.findSpecWordAndHighLight(
            item.doc_info!!.titleCn,
            searchTerms,
            context.getColor(com.lanterex.yspjsyl.R.color.primary_blue_color)
        )
        holder.setText(R.id.tv_title, findSpecWordAndHighLight)
        val day = holder.getView<TextView>(R.id.tv_day)
        val view = holder.getView<View>(R.id.view)
        // Show the day header only on the first item of each day
        if (index == 2) {
            // Example: with days A, A, B, positions 0 and 2 show headers and position 1 shows the
            // divider.
            if (data.indexOf(item) == 0) {
                day.text = item.day
                day.visibility = View.VISIBLE
                view.visibility = View.GONE
            } else {
                // Only the entry just before this one is compared. Its position comes from
                // indexOf, which finds the first equal entry.
                if (data[data.indexOf(item) - 1].day == item.day) {
                    day.visibility = View.GONE
                    view.visibility = View.VISIBLE
                } else {
                    day.visibility = View.VISIBLE
                    view.visibility = View.GONE
                    day.text = item.day
                }
            }
        } else {
            day.visibility = View.GONE
            view.visibility = View.VISIBLE
        }
    }
}
