/*
 * Binds search results into one list split by position: rows 0–4 use the guide layout and rows
 * from 5 on use the video layout. Each section shows its header only on its first row. The row's
 * role comes from its index in data, not from the item. searchTerms must be set before binding for
 * the title highlight to match the query.
 */
package com.lanterex.yspjsyl.adapter.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.SearchResultInfo
import com.lanterex.yspjsyl.utils.MatchTermsUtil

import java.util.ArrayList

class AllResultListAdapter(data: ArrayList<SearchResultInfo>) :
    BaseQuickAdapter<SearchResultInfo, BaseViewHolder>(R.layout.item_all_result_list, data) {

    /**
     * Query text highlighted in guide titles; it is read on each bind, so a change appears only
     * after rows are rebound.
     */
    var searchTerms = ""

    override fun convert(holder: BaseViewHolder, item: SearchResultInfo) {
        // Position comes from an equality search over data, so equal items all take the index of
        // the first match.
        val index = data.indexOf(item)
        // The first five items belong to the guide section, the rest to the video section
        if (index >= 5) {
            holder.getView<View>(R.id.tv_guide_title).visibility = View.GONE
            if (index == 5) {
                holder.getView<View>(R.id.tv_video_title).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.tv_video_title).visibility = View.GONE
            }
            holder.getView<View>(R.id.guideLayout).visibility = View.GONE
            holder.getView<View>(R.id.videoLayout).visibility = View.VISIBLE
            // Row 5 shows the type2 variant inside the video layout; every later video row, such
            // as index 7, shows type1 instead.
            if(index == 5){
                holder.getView<View>(R.id.videoLayout).findViewById<View>(R.id.type1).visibility = View.GONE
                holder.getView<View>(R.id.videoLayout).findViewById<View>(R.id.type2).visibility = View.VISIBLE
            }else{
                holder.getView<View>(R.id.videoLayout).findViewById<View>(R.id.type1).visibility = View.VISIBLE
                holder.getView<View>(R.id.videoLayout).findViewById<View>(R.id.type2).visibility = View.GONE
            }
        } else {
            holder.getView<View>(R.id.tv_video_title).visibility = View.GONE
            if (index == 0) {
                holder.getView<View>(R.id.tv_guide_title).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.tv_guide_title).visibility = View.GONE
            }
            holder.getView<View>(R.id.guideLayout).visibility = View.VISIBLE
            holder.getView<View>(R.id.videoLayout).visibility = View.GONE
            holder.setText(
                R.id.tv_title, MatchTermsUtil.findSpecWordAndHighLight(
                    "正经问答|身体虚弱你真的知道怎么食补吗？",
                    searchTerms,
                    context.getColor(R.color.primary_blue_color)
                )
            )
        }

    }
}
