/*
 * Fills one review row from a CourseCommonInfo: the reviewer's name, avatar and VIP badge, a short
 * form of created_at, the like count and icon, the star rating as a bar and as text, and the
 * collapsible review body.
 */
package com.lanterex.yspjsyl.adapter.course

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.course.CourseCommonInfo
import me.zhanghai.android.materialratingbar.MaterialRatingBar

class CourseCommonAdapter(data: ArrayList<CourseCommonInfo>) : BaseQuickAdapter<CourseCommonInfo, BaseViewHolder>(R.layout.item_course_common_list, data) {
    override fun convert(holder: BaseViewHolder, item: CourseCommonInfo) {
        // When user is null, the name, avatar and VIP views are left as the recycled holder last
        // set them.
        if (item.user != null) {
            // An empty name is shown as a single space.
            holder.setText(R.id.tv_user_name, if (TextUtils.isEmpty(item.user.name)) " " else item.user.name)
            // Glide shows the logo both for a null avatar (fallback) and for a failed load
            // (error).
            Glide.with(context).load(item.user.avatar)
                    .fallback(R.mipmap.logo)
                    .error(R.mipmap.logo).into(holder.getView<ImageView>(R.id.iv_header))
            if (item.user.is_vip)
                holder.setVisible(R.id.iv_vip_status, true)
            else
                holder.setVisible(R.id.iv_vip_status, false)
        }

        // Keeps the characters at indices 5 through 9. created_at must be at least 10 characters
        // long, or substring throws StringIndexOutOfBoundsException.
        val timeStr = item.created_at.substring(5, 10)
        holder.setText(R.id.tv_time, timeStr)

        //评价相关
        holder.setText(R.id.tv_like, item.like_counts.toString())
        // The like icon switches between the blue and normal drawables on commended.
        holder.setImageResource(R.id.iv_like, if (item.commended) R.drawable.ic_like_blue else R.drawable.ic_like_normal)
        holder.getView<MaterialRatingBar>(R.id.ratingBar).rating = item.star

        holder.setText(R.id.tv_fen, item.star.toString() + "分")

        //创建展开-收缩状态改变的监听
        holder.getView<ExpandableTextView>(R.id.tv_content).setContent(item.content)
        holder.getView<ExpandableTextView>(R.id.tv_content).setExpandOrContractClickListener { type ->
            type.equals(StatusType.STATUS_CONTRACT)
        }

        holder.setText(R.id.tv_day_num, "学习6天后评价")
    }

}
