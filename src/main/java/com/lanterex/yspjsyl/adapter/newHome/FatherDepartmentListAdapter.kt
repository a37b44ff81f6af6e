/*
 * Binds DepartmentInfo into item_father_department_list rows that show the department name. The
 * selected row is marked by a white background, a visible indicator view, bold type and darker
 * text. Selection is read from each item's isSelect flag, so the host flips those flags and
 * rebinds to move it.
 */
package com.lanterex.yspjsyl.adapter.newHome

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.DepartmentInfo
import java.util.ArrayList

class FatherDepartmentListAdapter(data: ArrayList<DepartmentInfo>) : BaseQuickAdapter<
        DepartmentInfo, BaseViewHolder>(
    R.layout.item_father_department_list,data
){

    override fun convert(holder: BaseViewHolder, item: DepartmentInfo) {
        val root = holder.getView<View>(R.id.root)
        val tvName = holder.getView<TextView>(R.id.tvName)
        val view = holder.getView<View>(R.id.view)

        tvName.text = item.name
        // Each branch sets background, indicator visibility, typeface and text color, so a
        // recycled row never keeps the previous row's styling.
        if (item.isSelect){
            root.setBackgroundColor(context.getColor(R.color.white))
            view.visibility = View.VISIBLE
            tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tvName.setTextColor(context.getColor(R.color.primary_text_black_color_333))
        }else{
            root.setBackgroundColor(context.getColor(R.color.line_color_f5))
            view.visibility = View.GONE
            tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tvName.setTextColor(context.getColor(R.color.primary_text_gray_color_666))
        }
    }
}
