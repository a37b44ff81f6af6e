/*
 * Shows home-page video groups, where each adapter item is a list of up to five VideoInfo laid out
 * in fixed slots. Slot 0 is the large card, which is the only one with department text and a
 * prefixed read count. Slots 1 to 4 use the views whose ids end in the matching digit. convert
 * fills each slot the list actually has, then sets the visibility of item1 to item4 and the
 * subView1 and subView2 containers from the list size.
 */
package com.lanterex.yspjsyl.adapter.newHome

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.utils.TimeUtils

/**
 * 首页 知识精选 适配器
 */

class KnowledgeListAdapter(data: MutableList<List<VideoInfo>>) : BaseQuickAdapter<List<VideoInfo>, BaseViewHolder>(
    R.layout.item_knowledge_group_list,data) {
    override fun convert(holder: BaseViewHolder, item: List<VideoInfo>) {
        val index = data.indexOf(item)
        val subView = holder.getView<View>(R.id.item)
        val itemView1 = holder.getView<View>(R.id.item1)
        val itemView2:View = holder.getView(R.id.item2)
        val itemView3:View = holder.getView(R.id.item3)
        val itemView4:View = holder.getView(R.id.item4)
        val itemView5:View = holder.getView(R.id.subView1)
        val itemView6:View = holder.getView(R.id.subView2)
        // Slot 0 is filled only for a non-empty group, and each later slot only when the list
        // reaches it. Slots beyond the size are not cleared, so their visibility is left to the
        // block at the end.
        if (item.isNotEmpty()) {
            // Any fee_type other than "vip", null included, gets the "限免" label.
            if (item[0].fee_type=="vip") {
               holder.getView<TextView>(R.id.tvTag).text = "VIP"
            }else {
                holder.getView<TextView>(R.id.tvTag).text = "限免"
            }
            // The media and its duration are forced non-null, so a video without them throws while
            // binding.
            holder.getView<TextView>(R.id.tvDuration).text = TimeUtils.second2Time(item[0].media!!.duration!!)

            // With no cover, clear() cancels a pending load for the recycled view. Unlike the
            // course list, no placeholder image is set afterwards.
            if (item[0].cover!=null && !item[0].cover!!.cover.isNullOrEmpty()) {
                Glide.with(context).load(item[0].cover!!.cover!!).into(holder.getView<ImageView>(R.id.ivImage))
            } else {
                Glide.with(context).clear(holder.getView<ImageView>(R.id.ivImage))
            }
            holder.getView<TextView>(R.id.tvDepart).text = getDepart(item[0].departments)
            // The read count is play_num plus virtual_play, so 120 and 30 give "阅读 150". Both
            // fields are forced non-null.
            holder.getView<TextView>(R.id.tvReadCount).text = "阅读 ${item[0].play_num!!.plus(item[0].virtual_play!!)}"
            holder.getView<TextView>(R.id.tvTitle).text = item[0].title

        }
        if (item.size>1) {
            if (item[1].fee_type=="vip") {
                holder.getView<TextView>(R.id.tvTag1).text = "VIP"
            }else {
                holder.getView<TextView>(R.id.tvTag1).text = "限免"
            }
            holder.getView<TextView>(R.id.tvDuration1).text = TimeUtils.second2Time(item[1].media!!.duration!!)

            if (item[1].cover!=null && !item[1].cover!!.cover.isNullOrEmpty()) {
                Glide.with(context).load(item[1].cover!!.cover!!).into(holder.getView<ImageView>(R.id.ivImage1))
            } else {
                Glide.with(context).clear(holder.getView<ImageView>(R.id.ivImage1))
            }
            // The smaller slots show the bare sum with no "阅读" prefix.
            holder.getView<TextView>(R.id.tvReadCount1).text = (item[1].play_num!!.plus(item[1].virtual_play!!)).toString()
            holder.getView<TextView>(R.id.tvTitle1).text = item[1].title

        }
        if (item.size>2) {
            if (item[2].fee_type=="vip") {
                holder.getView<TextView>(R.id.tvTag2).text = "VIP"
            }else {
                holder.getView<TextView>(R.id.tvTag2).text = "限免"
            }
            holder.getView<TextView>(R.id.tvDuration2).text = TimeUtils.second2Time(item[2].media!!.duration!!)

            if (item[2].cover!=null && !item[2].cover!!.cover.isNullOrEmpty()) {
                Glide.with(context).load(item[2].cover!!.cover!!).into(holder.getView<ImageView>(R.id.ivImage2))
            } else {
                Glide.with(context).clear(holder.getView<ImageView>(R.id.ivImage2))
            }
            holder.getView<TextView>(R.id.tvReadCount2).text = (item[2].play_num!!.plus(item[2].virtual_play!!)).toString()
            holder.getView<TextView>(R.id.tvTitle2).text = item[2].title

        }
        if (item.size>3) {
            if (item[3].fee_type=="vip") {
                holder.getView<TextView>(R.id.tvTag3).text = "VIP"
            }else {
                holder.getView<TextView>(R.id.tvTag3).text = "限免"
            }
            holder.getView<TextView>(R.id.tvDuration3).text = TimeUtils.second2Time(item[3].media!!.duration!!)

            if (item[3].cover!=null && !item[3].cover!!.cover.isNullOrEmpty()) {
                Glide.with(context).load(item[3].cover!!.cover!!).into(holder.getView<ImageView>(R.id.ivImage3))
            } else {
                Glide.with(context).clear(holder.getView<ImageView>(R.id.ivImage3))
            }
            holder.getView<TextView>(R.id.tvReadCount3).text = (item[3].play_num!!.plus(item[3].virtual_play!!)).toString()
            holder.getView<TextView>(R.id.tvTitle3).text = item[3].title

        }
        if (item.size>4) {
            if (item[4].fee_type=="vip") {
                holder.getView<TextView>(R.id.tvTag4).text = "VIP"
            }else {
                holder.getView<TextView>(R.id.tvTag4).text = "限免"
            }
            holder.getView<TextView>(R.id.tvDuration4).text = TimeUtils.second2Time(item[4].media!!.duration!!)

            if (item[4].cover!=null && !item[4].cover!!.cover.isNullOrEmpty()) {
                Glide.with(context).load(item[4].cover!!.cover!!).into(holder.getView<ImageView>(R.id.ivImage4))
            } else {
                Glide.with(context).clear(holder.getView<ImageView>(R.id.ivImage4))
            }
            holder.getView<TextView>(R.id.tvReadCount4).text = (item[4].play_num!!.plus(item[4].virtual_play!!)).toString()
            holder.getView<TextView>(R.id.tvTitle4).text = item[4].title

        }
        // A size of 1 hides both subView containers and leaves item1 to item4 as they were. Sizes
        // 0 or above 5 match no branch, so a recycled row keeps its earlier visibility.
        if(item.size == 1) {//显示视频1

            itemView5.visibility = View.GONE
            itemView6.visibility = View.GONE

        }else if(item.size == 2) {//显示 视频1 和 2

            itemView5.visibility = View.VISIBLE
            itemView1.visibility = View.VISIBLE
            // INVISIBLE, unlike GONE, keeps the view's space in the layout while showing nothing.
            // With two videos, item2 stays empty but sized.
            itemView2.visibility = View.INVISIBLE
            itemView6.visibility = View.GONE

        }else if(item.size == 3) {//显示 视频1 和 2 , 3

            itemView5.visibility = View.VISIBLE
            itemView1.visibility = View.VISIBLE
            itemView2.visibility = View.VISIBLE
            itemView6.visibility = View.GONE

        }else if(item.size == 4) {// 显示 视频1 , 2 .3,和4

            itemView5.visibility = View.VISIBLE
            itemView1.visibility = View.VISIBLE
            itemView2.visibility = View.VISIBLE
            itemView6.visibility = View.VISIBLE
            itemView3.visibility = View.VISIBLE
            // With four videos, both containers show and item4 is kept as an invisible gap.
            itemView4.visibility = View.INVISIBLE

        }else if(item.size == 5) {//原数据

            // Five videos is the full group, so every slot and container is visible.
            itemView5.visibility = View.VISIBLE
            itemView1.visibility = View.VISIBLE
            itemView2.visibility = View.VISIBLE
            itemView6.visibility = View.VISIBLE
            itemView3.visibility = View.VISIBLE
            itemView4.visibility = View.VISIBLE

        }

    }

    /**
     * 处理科室
     */
    private fun getDepart(departments: ArrayList<VideoInfo.DepartmentInfo>?): String {
        // Collects the non-empty department names in list order and joins them with " · ". A null
        // or empty list gives "", and names "A", "" and "B" give "A · B".
        val departs = ArrayList<String>()
        if (departments != null) {
            for (department in departments) {
                if (!department.name.isNullOrEmpty()) {
                    departs.add(department.name!!)
                }
            }
        }
        return departs.joinToString(" · ")

    }

}
