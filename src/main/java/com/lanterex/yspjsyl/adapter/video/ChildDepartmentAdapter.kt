/*
 * Renders child-department names as a single-choice list that compares each item's name with
 * selectedName. The matching row gets the selected background and blue text. Every other row, and
 * every row while selectedName is empty, gets a white background and dark text. Because the match
 * is by name, items with equal names all highlight together.
 */
package com.lanterex.yspjsyl.adapter.video

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.ChildDepartmentInfo

class ChildDepartmentAdapter(
    data: ArrayList<ChildDepartmentInfo>,
    private val selectedParentID: Int
) :
    BaseQuickAdapter<ChildDepartmentInfo, BaseViewHolder>(
        R.layout.item_child_department_list,
        data
    ) {

    /**
     * Set by the caller, and read only when a row is bound, so the list must be rebound before a
     * change shows.
     */
    var selectedName = ""

    var parentID = 0

    override fun convert(holder: BaseViewHolder, item: ChildDepartmentInfo) {
        val textView = holder.getView<TextView>(R.id.tvName)
        // Both branches reset the background and color, so a recycled view never keeps the style
        // of the row it showed before.
        if (TextUtils.isEmpty(selectedName)) {
            textView.setBackgroundColor(context.getColor(R.color.white))
            textView.setTextColor(context.getColor(R.color.primary_text_black_color_333))
            textView.text = item.name
        } else {
            if (selectedName == item.name) {
                textView.background = context.getDrawable(R.drawable.ic_select_bg)
                textView.setTextColor(context.getColor(R.color.primary_blue_color))
                textView.text = item.name
            } else {
                textView.setBackgroundColor(context.getColor(R.color.white))
                textView.setTextColor(context.getColor(R.color.primary_text_black_color_333))
                textView.text = item.name
            }
        }
    }
}
