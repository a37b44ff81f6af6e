/*
 * Lists past search keywords by writing each HistoryInfo keyword into the tv_history view of
 * item_search_history_list. The constructor takes an AndroidBus, kept as mBus, alongside the data
 * list it passes to BaseQuickAdapter.
 */
package com.lanterex.yspjsyl.adapter.home

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.content.AndroidBus
import com.lanterex.yspjsyl.network.models.SearchInfo

class SearchHistoryAdapter(val mBus: AndroidBus, data: ArrayList<SearchInfo.HistoryInfo>) :
    BaseQuickAdapter<SearchInfo.HistoryInfo, BaseViewHolder>(R.layout.item_search_history_list, data) {
    override fun convert(holder: BaseViewHolder, item: SearchInfo.HistoryInfo) {
        holder.setText(R.id.tv_history, item.keyword)
        val ivDelete: ImageView = holder.getView(R.id.iv_delete)
    }

}
