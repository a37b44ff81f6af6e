/*
 * Binds department entries that show an icon, a name and a selected state. The icon comes from a
 * remote URL through Glide or from a local image resource. isSelect switches both the background
 * and the text color, and the adapter only reads that flag, so a selection change appears once the
 * row is rebound.
 */
package com.lanterex.yspjsyl.adapter.newHome

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.ChildDepartmentInfo

class SubDepartmentListAdapter(data: ArrayList<ChildDepartmentInfo>) :
    BaseQuickAdapter<ChildDepartmentInfo, BaseViewHolder>(R.layout.item_sub_department_list,data) {

    override fun convert(holder: BaseViewHolder, item: ChildDepartmentInfo) {

        val imageLL = holder.getView<View>(R.id.imageLL)
        val tvName = holder.getView<TextView>(R.id.tvName)
        val ivImage = holder.getView<ImageView>(R.id.ivImage)

        // A null or empty icon URL falls back to item.image, which is used as a drawable resource
        // id.
        if(item.icon.isNullOrEmpty()){
            ivImage.setImageResource(item.image)
        }else{
            Glide.with(context!!).load(item.icon).into(ivImage)
        }
        tvName.text = item.name
        // Both states set the background and the color, so a recycled row never keeps the other
        // state's look.
        if (item.isSelect){
            imageLL.setBackgroundResource(R.drawable.ic_depart_selected)
            tvName.setTextColor(context!!.getColor(R.color.primary_blue_color))
        }else{
            imageLL.setBackgroundResource(R.drawable.ic_depart_default)
            tvName.setTextColor(context!!.getColor(R.color.primary_text_gray_color_666))

        }
    }

}
