/*
 * Renders department names styled by each item's own isSelected flag, so selection state lives in
 * the data items. The caller flips the flags and rebinds. Nothing here limits how many items are
 * highlighted at once.
 */
package com.lanterex.yspjsyl.adapter.video

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.DepartmentInfo

class DepartmentAdapter(data: ArrayList<DepartmentInfo>) :
    BaseQuickAdapter<DepartmentInfo, BaseViewHolder>(R.layout.item_department_list, data) {


    override fun convert(holder: BaseViewHolder, item: DepartmentInfo) {
        val textView = holder.getView<TextView>(R.id.tvName)
        // Both branches set the background and text color, so a recycled row never carries the
        // previous row's style.
        if (item.isSelected) {
            textView.background = context.getDrawable(R.drawable.ic_select_bg)
            textView.setTextColor(context.getColor(R.color.primary_blue_color))
        } else {
            textView.setBackgroundColor(context.getColor(R.color.white))
            textView.setTextColor(context.getColor(R.color.primary_text_black_color_333))
        }
        textView.text = item.name
    }
}
