/*
 * Shows course sections as rows, each with a title, an arrow and a nested list of its chapters
 * drawn by CourseTableListTwoDialogAdapter. A section's chapter list is visible only while that
 * section's select flag is set. When a chapter is tapped, access depends on fee_type: "normal"
 * requires limit_free == 1, a paid course or a free chapter, and "vip" also accepts a VIP user. If
 * access is granted, the selection moves to that chapter across all sections and a
 * ChapterSelectEvent is posted on the bus. Otherwise a toast asks the user to buy.
 */
package com.ralreza.health.ui.adapter.course

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.event.course.ChapterSelectEvent
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.content.AndroidBus
import com.lanterex.yspjsyl.network.models.course.Section
import com.lanterex.yspjsyl.network.models.course.StudyRecord
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.ToastUtil

class CourseTableListOneDialogAdapter : BaseQuickAdapter<Section,BaseViewHolder> {

    private  var paid : Boolean = false //课程是否已经购买 true 已经购买
    /**
     * Only the five-argument constructor sets this, so that constructor is required before any
     * allowed tap reaches mBus.post.
     */
    private lateinit var mBus : AndroidBus
    private var fee_type : String = ""    //收费方式：普通收费normal，会员vip
    /**
     * A value of 1 opens every chapter whatever the purchase or VIP state is; it starts at -1.
     */
    private var limit_free : Int = -1
    /**
     * The five-argument constructor sets this to the same list it passes to super, so a tap can
     * clear the selection in every section, not only the tapped one.
     */
    private  var dataList = arrayListOf<Section>()
    constructor(data: ArrayList<Section>) : super(R.layout.item_course_play_table_one_dialog,data){

    }

    constructor(dataList : ArrayList<Section>, paid : Boolean,mBus : AndroidBus,fee_type : String,limit_free : Int) : this(dataList){
        this.paid = paid
        this.mBus = mBus
        this.fee_type = fee_type
        this.limit_free = limit_free
        this.dataList = dataList
    }

    override fun convert(holder: BaseViewHolder, item: Section) {
        holder.setText(R.id.tv_title,item.title)
        val recyclerView: androidx.recyclerview.widget.RecyclerView = holder.getView(R.id.rv)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        // A new child adapter is built on each bind, so its click listener captures this holder
        // and this section's chapters.
        var adapter = CourseTableListTwoDialogAdapter(item.chapters,paid,fee_type,limit_free)
        // A fee_type other than "normal" or "vip" matches neither branch, so the tap does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            when(fee_type){
                "normal" -> {
                    if (limit_free == 1 || paid || adapter.data[position].is_free()){
                        // Clearing every section first means at most one chapter in the whole
                        // dialog keeps select = true after the loop below.
                        for (item in dataList) {//把其它 设置成未选中
                            for (chapter in item.chapters) {
                                chapter.select = false
                            }
                        }

                        for (item in adapter.data) {//把其它 设置成未选中
                            item.select = item.id == adapter.data[position].id

                            // Gives the chosen chapter a StudyRecord, so the child adapter no
                            // longer shows it with the not-studied label.
                            if (null == item.study_record && item.id == adapter.data[position].id){
                                item.study_record = StudyRecord()
                            }
                            adapter.notifyDataSetChanged()
                        }
                        // Shows the play icon on the row of the section that holds the chosen
                        // chapter.
                        holder.setGone(R.id.iv_play,false)
                        mBus.post(ChapterSelectEvent(adapter.data[position].id))
                    }else{
                        ToastUtil.showToast("请先购买课程哦~")
                    }
                }

                "vip" -> {
                    // This is the same rule as "normal", with a VIP status read from CacheUtil
                    // added as one more way to gain access.
                    if (limit_free == 1 || CacheUtil.isVip() || paid || adapter.data[position].is_free()){
                        for (item in dataList) {//把其它 设置成未选中
                            for (chapter in item.chapters) {
                                chapter.select = false
                            }
                        }

                        for (item in adapter.data) {//把其它 设置成未选中
                            item.select = item.id == adapter.data[position].id

                            if (null == item.study_record && item.id == adapter.data[position].id){
                                item.study_record = StudyRecord()
                            }
                            adapter.notifyDataSetChanged()
                        }
                        holder.setGone(R.id.iv_play,false)
                        mBus.post(ChapterSelectEvent(adapter.data[position].id))
                    }else{
                        ToastUtil.showToast("请先购买会员哦~")
                    }
                }
            }

        }
        recyclerView.adapter = adapter
        // The section's select flag sets both the chapter list's visibility and whether the arrow
        // points up or down.
        if (item.select){
            recyclerView.visibility = View.VISIBLE
            holder.setImageResource(R.id.iv_arrow,R.drawable.icon_dialog_table_up)
        }else{
            recyclerView.visibility = View.GONE
            holder.setImageResource(R.id.iv_arrow,R.drawable.icon_dialog_table_down)
        }
    }


}
