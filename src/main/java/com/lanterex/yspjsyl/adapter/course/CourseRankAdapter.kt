/*
 * Binds the ranked course rows used inside each banner page: a rank badge picked from the item's
 * position, the cover image, the title, and an author line built from real_name and hospital.
 */
package com.lanterex.yspjsyl.adapter.course

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.course.CourseDetailInfo
import com.lanterex.yspjsyl.utils.GlideUtils

class CourseRankAdapter(private val mContext: Activity, data: ArrayList<CourseDetailInfo>) : BaseQuickAdapter<CourseDetailInfo, BaseViewHolder>(R.layout.item_banner_course_rank_list, data) {
    override fun convert(holder: BaseViewHolder, item: CourseDetailInfo) {
        // The badge is forced visible on every bind, so each row shows one.
        holder.getView<ImageView>(R.id.iv_tag).visibility = View.VISIBLE
        // Index 0 gets course_bank_one and index 1 gets course_bank_two. Index 2 and every later
        // index get course_bank_three.
        if (getItemPosition(item)==0){
            holder.setImageResource(R.id.iv_tag,R.drawable.course_bank_one)
        }else if (getItemPosition(item)==1){
            holder.setImageResource(R.id.iv_tag,R.drawable.course_bank_two)
        }else{
            holder.setImageResource(R.id.iv_tag,R.drawable.course_bank_three)
        }
        // A null cover URL shows the default cover.
        if (item.cover.cover!=null){
            Glide.with(context).load(GlideUtils.getUrl(item.cover.cover))
                    .placeholder(R.mipmap.bg_default)
                    .fallback(R.mipmap.bg_default)
                    .error(R.mipmap.bg_default).into(holder.getView<ImageView>(R.id.iv_pic))
        }else{
            // Clearing cancels any load still pending from the holder's earlier item. Without it,
            // that load could replace the default image when it finishes.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_pic))
            holder.setImageResource(R.id.iv_pic,R.mipmap.bg_default)
        }

        holder.getView<TextView>(R.id.tv_title).text = item.title
        // Joins the author fields as "real_name | hospital".
        holder.setText(R.id.tv_desc,item.author.real_name+" | "+item.author.hospital)
    }
}
