/*
 * Styles each sign row from a status string between "1" and "7". The status sets the text color of
 * tv_num, the background of ll_top, the iv_img drawable, and which of iv_sign and tv_time is
 * visible. Several codes share a style: "2" and "3" look the same, as do "5", "6" and "7", so the
 * rows fall into four looks. Only "4" shows iv_sign and hides tv_time.
 */
package com.lanterex.yspjsyl.adapter.course

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R

class CourseSignAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_course_sign_list, data) {
    override fun convert(holder: BaseViewHolder, item: String) {

        // A string outside "1".."7" matches no branch, so none of these views are touched and the
        // row keeps whatever the recycled holder last showed.
        when(item){
            "1"-> {
                // Only code "1" uses the gray text color with the last_no background and image.
                holder.setTextColor(R.id.tv_num,context.resources.getColor(R.color.primary_text_gray_color_97,null))
                holder.getView<LinearLayout>(R.id.ll_top).setBackgroundResource(R.drawable.shape_sign_last_no_bg)
                holder.setImageResource(R.id.iv_img,R.drawable.course_sign_last_no)
                holder.getView<ImageView>(R.id.iv_sign).visibility = View.GONE
                // Every branch sets both visibilities, so a recycled row that switches between
                // codes never keeps a stale sign icon or time.
                holder.getView<TextView>(R.id.tv_time).visibility = View.VISIBLE
            }
            "2"-> {
                // Codes "2" and "3" share text_sign_last_yes_color, the last_yes background and
                // the last_yes image.
                holder.setTextColor(R.id.tv_num,context.resources.getColor(R.color.text_sign_last_yes_color,null))
                holder.getView<LinearLayout>(R.id.ll_top).setBackgroundResource(R.drawable.shape_sign_last_yes_bg)
                holder.setImageResource(R.id.iv_img,R.drawable.course_sign_last_yes)
                holder.getView<ImageView>(R.id.iv_sign).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_time).visibility = View.VISIBLE
            }
            "3"->{
                holder.setTextColor(R.id.tv_num,context.resources.getColor(R.color.text_sign_last_yes_color,null))
                holder.getView<LinearLayout>(R.id.ll_top).setBackgroundResource(R.drawable.shape_sign_last_yes_bg)
                holder.setImageResource(R.id.iv_img,R.drawable.course_sign_last_yes)
                holder.getView<ImageView>(R.id.iv_sign).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_time).visibility = View.VISIBLE
            }
            "4"-> {
                // Code "4" pairs orange text and the yellow image with the last_will background.
                holder.setTextColor(R.id.tv_num,context.resources.getColor(R.color.primary_orange_color,null))
                holder.getView<LinearLayout>(R.id.ll_top).setBackgroundResource(R.drawable.shape_sign_last_will_bg)
                holder.setImageResource(R.id.iv_img,R.drawable.course_sign_yelow)
                holder.getView<ImageView>(R.id.iv_sign).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_time).visibility = View.GONE
            }
            "5"->{
                // Codes "5" through "7" are identical: orange text, the will_no background and the
                // yellow image, with the time shown and iv_sign hidden.
                holder.setTextColor(R.id.tv_num,context.resources.getColor(R.color.primary_orange_color,null))
                holder.getView<LinearLayout>(R.id.ll_top).setBackgroundResource(R.drawable.shape_sign_will_no_bg)
                holder.setImageResource(R.id.iv_img,R.drawable.course_sign_yelow)
                holder.getView<ImageView>(R.id.iv_sign).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_time).visibility = View.VISIBLE
            }
            "6"-> {
                holder.setTextColor(R.id.tv_num,context.resources.getColor(R.color.primary_orange_color,null))
                holder.getView<LinearLayout>(R.id.ll_top).setBackgroundResource(R.drawable.shape_sign_will_no_bg)
                holder.setImageResource(R.id.iv_img,R.drawable.course_sign_yelow)
                holder.getView<ImageView>(R.id.iv_sign).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_time).visibility = View.VISIBLE
            }
            "7"-> {
                holder.setTextColor(R.id.tv_num,context.resources.getColor(R.color.primary_orange_color,null))
                holder.getView<LinearLayout>(R.id.ll_top).setBackgroundResource(R.drawable.shape_sign_will_no_bg)
                holder.setImageResource(R.id.iv_img,R.drawable.course_sign_yelow)
                holder.getView<ImageView>(R.id.iv_sign).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_time).visibility = View.VISIBLE
            }
        }
    }

}
