/*
 * Renders a course's episode list from VideoDetailsInfo with title, duration, study-progress
 * status and a playing indicator. Colors are applied in order, and the playing check comes last so
 * it overrides the title color chosen from study progress.
 */
package com.lanterex.yspjsyl.adapter.newHome

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.VideoDetailsInfo
import com.lanterex.yspjsyl.utils.TimeUtils
import java.util.ArrayList

class CourseContentsListAdapter(data: ArrayList<VideoDetailsInfo>) : BaseQuickAdapter<VideoDetailsInfo, BaseViewHolder>(
    R.layout.item_course_contents_list,data
){

    override fun convert(holder: BaseViewHolder, item: VideoDetailsInfo) {

        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvStatus = holder.getView<TextView>(R.id.tvStatus)
        val tagView = holder.getView<View>(R.id.tagView)
        val tvDuration = holder.getView<TextView>(R.id.tvDuration)

        tvTitle.text = item.title
        // duration is read as seconds and scaled to milliseconds, so 90 becomes 90000 before
        // formatting; a null media or duration throws here.
        tvDuration.text = TimeUtils.millisecondsToTime(item.media!!.duration!!.toLong() * 1000)

        if (item.study_record != null){
            // An over value of "yes" marks the episode finished (已学完) in gray. Any other value
            // shows 上次看到 with the position converted from time_to seconds, and time_to must then
            // be non-null.
            if (item.study_record!!.over == "yes"){
                tvTitle.setTextColor(context.getColor(R.color.primary_text_gray_color_666))
                tvStatus.setTextColor(context.getColor(R.color.primary_text_gray_color_666))
                tagView.visibility = View.VISIBLE
                tvStatus.text = "已学完"
            }else{
                tvTitle.setTextColor(context.getColor(R.color.primary_text_black_color_333))
                tvStatus.setTextColor(context.getColor(R.color.primary_text_black_color_333))
                tagView.visibility = View.VISIBLE
                tvStatus.text = "上次看到 ${TimeUtils.second2Time(item.study_record!!.time_to!!.toLong())}"
            }
        }else{
            // With no study record the status tag is hidden and tvStatus is not given new text.
            tvTitle.setTextColor(context.getColor(R.color.primary_text_black_color_333))
            tagView.visibility = View.GONE
        }

        // Runs after the progress branch, so a playing episode's title turns blue whatever its
        // progress; setGone(false) shows ivPlaying and true hides it.
        if (item.isPlaying){
            tvTitle.setTextColor(context.getColor(R.color.primary_blue_color))
            holder.setGone(R.id.ivPlaying,false)
        }else{
            holder.setGone(R.id.ivPlaying,true)
        }

    }
}
