/*
 * Shows each suggested search keyword as a tag by writing SuggestInfo.keyword into tv_course_tag,
 * with no other binding in this adapter.
 */
package com.lanterex.yspjsyl.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.SearchInfo

class PopularSearchFlowTagAdapter(data: ArrayList<SearchInfo.SuggestInfo>) :
    BaseQuickAdapter<SearchInfo.SuggestInfo, BaseViewHolder>(R.layout.item_popular_search_tag_list, data) {
    override fun convert(holder: BaseViewHolder, item: SearchInfo.SuggestInfo) {
        holder.setText(R.id.tv_course_tag, item.keyword)
    }
}
