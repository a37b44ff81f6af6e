/*
 * Renders plain strings as type tabs and highlights those equal to name. While name is empty, the
 * first position is highlighted as the default. A change to name shows only after the rows are
 * rebound.
 */
package com.lanterex.yspjsyl.adapter.video

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R

class LatestTypeAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_latest_type_list, data) {

    var name = ""

    override fun convert(holder: BaseViewHolder, item: String) {
        val textView = holder.getView<TextView>(R.id.tvName)
        textView.text = item

        if (TextUtils.isEmpty(name)) {
            // indexOf returns the first equal string, so duplicates count as position 0. With data
            // ["A","B","A"] and an empty name, rows 0 and 2 are both highlighted.
            if (data.indexOf(item) == 0) {
                textView.background = context.getDrawable(R.drawable.ic_select_bg)
                textView.setTextColor(context.getColor(R.color.primary_blue_color))
            } else {
                textView.setBackgroundColor(context.getColor(R.color.white))
                textView.setTextColor(context.getColor(R.color.primary_text_black_color_333))
            }
        } else {
            // For example, name "B" highlights every "B" row, and a name not in the list
            // highlights none.
            if (name == item) {
                textView.background = context.getDrawable(R.drawable.ic_select_bg)
                textView.setTextColor(context.getColor(R.color.primary_blue_color))
            } else {
                textView.setBackgroundColor(context.getColor(R.color.white))
                textView.setTextColor(context.getColor(R.color.primary_text_black_color_333))
            }
        }
    }
}
