/*
 * Renders TabInfo names as a row of type tabs and highlights the tab whose id equals typeID. While
 * typeID is 0, the item at position 0 of data is highlighted as the default. A change to typeID
 * shows only after the rows are rebound.
 */
package com.lanterex.yspjsyl.adapter.video

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.TabInfo

class CustomTypeAdapter(data: ArrayList<TabInfo>) :
    BaseQuickAdapter<TabInfo, BaseViewHolder>(R.layout.item_latest_type_list, data) {

    var typeID = 0

    override fun convert(holder: BaseViewHolder, item: TabInfo) {
        val textView = holder.getView<TextView>(R.id.tvName)
        textView.text = item.name

        // Position comes from data.indexOf, a linear equality search, so an item equal to the
        // first one also resolves to 0 and is highlighted.
        if (typeID == 0) {
            if (data.indexOf(item) == 0) {
                textView.background = context.getDrawable(R.drawable.ic_select_bg)
                textView.setTextColor(context.getColor(R.color.primary_blue_color))
            } else {
                textView.setBackgroundColor(context.getColor(R.color.white))
                textView.setTextColor(context.getColor(R.color.primary_text_black_color_333))
            }
        } else {
            // For example, typeID 7 highlights every tab with id 7, and an id missing from the
            // list leaves every tab unhighlighted.
            if (typeID == item.id) {
                textView.background = context.getDrawable(R.drawable.ic_select_bg)
                textView.setTextColor(context.getColor(R.color.primary_blue_color))
            } else {
                textView.setBackgroundColor(context.getColor(R.color.white))
                textView.setTextColor(context.getColor(R.color.primary_text_black_color_333))
            }
        }
    }
}
