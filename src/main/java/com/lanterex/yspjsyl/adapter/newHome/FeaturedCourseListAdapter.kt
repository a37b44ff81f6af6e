/*
 * Binds each CourseDetailInfo into an item_featured_course_list row, and the constructor's fixed
 * index picks the row variant. When index is 7 or 8, the more-action icon shows and actionView
 * hides. When index is 3, the course tag and more-action icon hide and the row becomes a ranked
 * entry with a 1-based number. Any other index shows actionView and hides the more-action icon.
 * The course's fee_type, limit_free and paid fields, plus the user's VIP state, choose the tag
 * text and the play-button label. When index is 2, the title is also re-rendered with searchTerms
 * highlighted.
 */
package com.lanterex.yspjsyl.adapter.newHome

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.course.CourseDetailInfo
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.MatchTermsUtil

/**
 * 课程列表
 */
class FeaturedCourseListAdapter(var index: Int,data: ArrayList<CourseDetailInfo>) : BaseQuickAdapter<CourseDetailInfo, BaseViewHolder>(R.layout.item_featured_course_list,data) {
    /**
     * Read only when index is 2. setSearchTerms just stores the value, so rows already on screen
     * keep the old highlight until they are bound again.
     */
    @JvmField var searchTerms: String? = ""
    fun setSearchTerms(terms: String?) { searchTerms = terms }

    override fun convert(holder: BaseViewHolder, item: CourseDetailInfo) {
        // This assigns the whole flag set rather than adding to it, and it runs on every bind, so
        // recycled views keep the old-price strike-through.
        holder.getView<TextView>(R.id.tv_old_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        when(index){
            7,8 ->{
                holder.setGone(R.id.ivMoreAction,false)
                holder.setGone(R.id.actionView,true)

            }
            // actionView is left alone here, so its visibility is whatever the layout declares.
            3 ->{
                holder.setGone(R.id.tv_course_tag,true)
                holder.setGone(R.id.ivMoreAction,true)
                holder.setGone(R.id.rl_tag,false)
                // The rank is the adapter position plus one. For example, position 0 shows "1" and
                // position 2 shows "3".
                holder.setText(R.id.tv_num, (getItemPosition(item) + 1).toString())
                // The first three positions (ranks 1 to 3) get the yellow tag and dark text, and
                // rank 4 onward gets the gray ones. Both branches set every colour, so recycled
                // rows never keep a stale style.
                if(getItemPosition(item)<3){
                    holder.setImageResource(R.id.iv_rank_tag,R.drawable.rang_yellow)
                    holder.setTextColor(R.id.tv_top,context.resources.getColor(R.color.primary_text_black_color_333,null))
                    holder.setTextColor(R.id.tv_num,context.resources.getColor(R.color.primary_text_black_color_333,null))
                }else{
                    holder.setImageResource(R.id.iv_rank_tag,R.drawable.rang_gray)
                    holder.setTextColor(R.id.tv_top,context.resources.getColor(R.color.primary_text_gray_color_77,null))
                    holder.setTextColor(R.id.tv_num,context.resources.getColor(R.color.primary_text_gray_color_77,null))
                }

            }
            else ->{
                holder.setGone(R.id.ivMoreAction,true)
                holder.setGone(R.id.actionView,false)
            }
        }


        holder.setText(R.id.tv_title,item.title)


        // Clearing the ImageView cancels any Glide load still pending for the item this view
        // showed before. Without it, a late image could replace the placeholder.
        if(item.cover.cover!=null){
            Glide.with(context).load(item.cover.cover).error(context.getDrawable(R.mipmap.icon_image_bg)).into(holder.getView(R.id.iv_img))
        }else{
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_img))
            holder.setImageResource(R.id.iv_img,R.mipmap.icon_image_bg)
        }

        holder.setText(R.id.tv_old_price,"${item.bid_price}医学金")
        holder.setText(R.id.tv_new_price,item.price.toString())
        holder.setText(R.id.tv_learn_num,"${item.study_num}人在学")
        holder.setText(R.id.tv_table_num,"共${item.chapters_count}讲")
        holder.setText(R.id.tv_desc,"${item.author.real_name} | ${item.author.hospital}")

        // A fee_type other than "normal" or "vip" sets neither label, so a recycled row keeps the
        // texts of its previous item.
        when(item.fee_type){
            "normal" ->{
                // limit_free equal to 1 wins over paid, so a free-for-now course reads the same
                // whether bought or not.
                if(item.limit_free==1){
                    holder.getView<TextView>(R.id.tv_course_tag).text = "限免"
                    holder.getView<TextView>(R.id.tv_play_name).text = "播放"
                }else{
                   if(item.paid){
                       holder.getView<TextView>(R.id.tv_course_tag).text = "已购"
                       holder.getView<TextView>(R.id.tv_play_name).text = "播放"
                   }else{
                       holder.getView<TextView>(R.id.tv_course_tag).text = "付费"
                       holder.getView<TextView>(R.id.tv_play_name).text = "试看"
                   }
                }
            }
            "vip" ->{
                if(item.limit_free==1){
                    holder.getView<TextView>(R.id.tv_course_tag).text = "限免"
                    holder.getView<TextView>(R.id.tv_play_name).text = "播放"
                }else{
                    if(item.paid){
                        holder.getView<TextView>(R.id.tv_course_tag).text = "已购"
                        holder.getView<TextView>(R.id.tv_play_name).text = "播放"
                    }else{
                        holder.getView<TextView>(R.id.tv_course_tag).text = "VIP"
                        // CacheUtil.isVip() is checked at bind time. A change in VIP state only
                        // shows on rows after they are bound again.
                        if(CacheUtil.isVip()){
                            holder.getView<TextView>(R.id.tv_play_name).text = "播放"
                        }else{
                            holder.getView<TextView>(R.id.tv_play_name).text = "试看"
                        }
                    }
                }

            }
        }

        // This overwrites the plain title set earlier with the highlighted version, so the
        // ordering matters: this step must come after that one.
        if(index==2){
            holder.setText(R.id.tv_title,MatchTermsUtil.findSpecWordAndHighLight(item.title, searchTerms, context.getColor(R.color.primary_blue_color)))

        }
    }
}
