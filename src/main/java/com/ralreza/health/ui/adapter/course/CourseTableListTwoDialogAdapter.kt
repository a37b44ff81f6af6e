/*
 * Binds one chapter row: its title, its duration, a separator, the preview and lock badges, a
 * study status label and the selection colours. Which of ll_pre_look, iv_lock, line1 and tv_status
 * are visible depends on fee_type, the purchase flag, limit_free, CacheUtil.isVip() and the
 * chapter's is_free(). These follow the same access rules that CourseTableListOneDialogAdapter
 * checks on a tap. The status text comes from study_record. The select flag, which the parent
 * adapter sets, switches the row to the app colours and shows iv_img. The constructor fixes
 * fee_type, the purchase flag and limit_free, so only Chapter fields change the row between binds.
 */
package com.ralreza.health.ui.adapter.course

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.util.Log
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.course.Chapter
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.TimeUtils

class CourseTableListTwoDialogAdapter : BaseQuickAdapter<Chapter, BaseViewHolder> {

    /**
     * This is true when the course has been bought; the parent adapter passes it as paid.
     */
    private  var paidd : Boolean = false
    private var fee_type : String = ""    //收费方式：普通收费normal，会员vip
    private var limit_free : Int = -1
    constructor(data: ArrayList<Chapter>) : super(R.layout.item_course_play_table_two_dialog,data){

    }

    constructor(data : ArrayList<Chapter>,paid : Boolean,fee_type : String,limit_free : Int) : this(data){
        this.paidd = paid
        this.fee_type = fee_type
        this.limit_free = limit_free
    }

    override fun convert(holder: BaseViewHolder, item: Chapter) {
        holder.setText(R.id.tv_title,item.title)
        // The duration is in seconds and is scaled to milliseconds for TimeUtils; for example, 90
        // becomes 90000.
        holder.setText(R.id.tv_time, TimeUtils.millisecondsToTime(item.media.duration.toLong() * 1000))
        // Only the row whose item is found first in data hides R.id.line. indexOf scans the list
        // on every bind.
        if (data.indexOf(item)  == 0){
            holder.setGone(R.id.line,true)
        }else{
            holder.setGone(R.id.line,false)
        }

        // Logs the purchase flag with an empty tag on every bind.
        Log.i("","--paidd---"+paidd)

        // For a fee_type other than "normal" or "vip", these views keep whatever visibility the
        // recycled holder had before.
        when(fee_type){
            "normal" -> {//没有会员
                // A bought course hides the lock and preview badges and shows line1 and the status
                // label.
                if (paidd){ //已经购买课程
                    holder.setGone(R.id.ll_pre_look,true)
                    holder.setGone(R.id.iv_lock,true)
                    holder.setGone(R.id.line1,false)
                    holder.setGone(R.id.tv_status,false)
                }else if (!paidd){ //没有购买
                    if(limit_free == 1){ //免费的
                        holder.setGone(R.id.ll_pre_look,true)
                        holder.setGone(R.id.iv_lock,true)
                        holder.setGone(R.id.line1,false)
                        holder.setGone(R.id.tv_status,false)
                    }else {
                        // In "normal" mode a free chapter of an unbought course shows the preview
                        // badge but no lock.
                        if(item.is_free()){ ////试听课程  可点击可播放
                            holder.setGone(R.id.ll_pre_look,false)
                            holder.setGone(R.id.iv_lock,true)
                            holder.setGone(R.id.line1,false)
                            holder.setGone(R.id.tv_status,false)
                        }else{//收费课程  购买会员 不可点击
                            // A paid chapter the user cannot open shows the lock and hides line1
                            // and the status label.
                            holder.setGone(R.id.ll_pre_look,true)
                            holder.setGone(R.id.iv_lock,false)
                            holder.setGone(R.id.line1,true)
                            holder.setGone(R.id.tv_status,true)
                        }
                    }

                }
            }
            "vip" -> {
                if (paidd){ //已经购买课程
                    holder.setGone(R.id.ll_pre_look,true)
                    holder.setGone(R.id.iv_lock,true)
                    holder.setGone(R.id.line1,false)
                    holder.setGone(R.id.tv_status,false)
                }else if (!paidd){
                    // In "vip" mode, VIP status unlocks every chapter without a purchase, and this
                    // is checked before limit_free.
                    if (CacheUtil.isVip()){ //如果购买了会员
                        holder.setGone(R.id.ll_pre_look,true)
                        holder.setGone(R.id.iv_lock,true)
                        holder.setGone(R.id.line1,false)
                        holder.setGone(R.id.tv_status,false)
                    }else{ //没有购买会员
                        if (limit_free == 1){     //免费课程
                            holder.setGone(R.id.ll_pre_look,true)
                            holder.setGone(R.id.iv_lock,true)
                            holder.setGone(R.id.line1,false)
                            holder.setGone(R.id.tv_status,false)
                        }else{
                            if(item.is_free()){ ////试听课程  可点击可播放
                                // In the "vip" branch a free chapter looks the same as an unlocked
                                // one and shows no preview badge.
                                holder.setGone(R.id.ll_pre_look,true)
                                holder.setGone(R.id.iv_lock,true)
                                holder.setGone(R.id.line1,false)
                                holder.setGone(R.id.tv_status,false)
                            }else{ //收费课程  购买会员 不可点击
                                // A locked chapter in this branch shows ll_pre_look together with
                                // iv_lock.
                                holder.setGone(R.id.ll_pre_look,false)
                                holder.setGone(R.id.iv_lock,false)
                                holder.setGone(R.id.line1,true)
                                holder.setGone(R.id.tv_status,true)
                            }
                        }
                    }
                }
            }
        }

        // The status text has three cases: no record gives "未学习", over equal to "no" gives "学习中",
        // and any other over value, null included, gives "已完成".
        if (null == item.study_record){
            holder.setText(R.id.tv_status,"未学习")
        }else if (item.study_record?.over.equals("no")){
            holder.setText(R.id.tv_status,"学习中")
        }else{
            holder.setText(R.id.tv_status,"已完成")
        }

        // Selected rows use the app colour for status, time and line1 and the blue colour for the
        // title, and they show iv_img; other rows use gray and hide iv_img.
        if (item.select){
            holder.getView<TextView>(R.id.tv_status).setTextColor(context.resources.getColor(R.color.app_color))
            holder.getView<TextView>(R.id.tv_time).setTextColor(context.resources.getColor(R.color.app_color))
            holder.getView<View>(R.id.line1).setBackgroundColor(context.resources.getColor(R.color.app_color))
            holder.getView<TextView>(R.id.tv_title).setTextColor(context.resources.getColor(R.color.primary_blue_color))
            holder.setGone(R.id.iv_img,false)
        }else{
            holder.getView<TextView>(R.id.tv_status).setTextColor(context.resources.getColor(R.color.course_tag_text_color))
            holder.getView<TextView>(R.id.tv_time).setTextColor(context.resources.getColor(R.color.course_tag_text_color))
            holder.getView<View>(R.id.line1).setBackgroundColor(context.resources.getColor(R.color.course_tag_text_color))
            holder.getView<TextView>(R.id.tv_title).setTextColor(context.resources.getColor(R.color.primary_text_gray_color_666))
            holder.setGone(R.id.iv_img,true)
        }
    }


}
