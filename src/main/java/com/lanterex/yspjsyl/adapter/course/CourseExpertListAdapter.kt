/*
 * Binds an expert row: the name comes from the Expert itself, the hospital and title from its
 * app_user, and the avatar is loaded through Glide.
 */
package com.lanterex.yspjsyl.adapter.course

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.course.Expert

class CourseExpertListAdapter(data: ArrayList<Expert>) : BaseQuickAdapter<Expert, BaseViewHolder>(R.layout.item_course_expert_list, data) {
    override fun convert(holder: BaseViewHolder, item: Expert) {
        holder.setText(R.id.tv_name,item.name)
        holder.setText(R.id.tv_hospital_name,item.app_user.hospital)
        holder.setText(R.id.tv_department,item.app_user.title)

        // If the avatar load fails, the icon_head_expert drawable is shown instead.
        Glide.with(context).load(item.avatar)
                .error(context.getDrawable(R.mipmap.icon_head_expert))
                .into(holder.getView<ImageView>(R.id.iv_img))
    }
}
