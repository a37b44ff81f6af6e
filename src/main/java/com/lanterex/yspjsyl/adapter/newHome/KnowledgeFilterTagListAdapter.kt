/*
 * Binds each TabInfo to a filter tag row, showing its name in blue when isSelect is true and gray
 * otherwise. A change to isSelect only appears once the row is bound again.
 */
package com.lanterex.yspjsyl.adapter.newHome

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.TabInfo

class KnowledgeFilterTagListAdapter(data: ArrayList<TabInfo>) : BaseQuickAdapter<TabInfo, BaseViewHolder>(R.layout.item_knowledge_filter_tag_list,data) {
    override fun convert(holder: BaseViewHolder, item: TabInfo) {
       val tvTag = holder.getView<TextView>(R.id.tvName)
        tvTag.text = item.name
        // A null isSelect throws here.
        if (item.isSelect!!) {
            tvTag.setTextColor(context.getColor(R.color.primary_blue_color))
        }else {
            tvTag.setTextColor(context.getColor(R.color.primary_text_gray_color_666))
        }
    }
}
