/*
 * Fills an item_vip_history_list row from a VipHistoryInfo purchase record: title, amount paid,
 * payment channel, formatted payment time and the validity start and end strings as received.
 */
package com.lanterex.yspjsyl.adapter.my

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.VipHistoryInfo
import java.text.SimpleDateFormat
import java.util.ArrayList

class VipHistoryListAdapter(data: ArrayList<VipHistoryInfo>) : BaseQuickAdapter<VipHistoryInfo, BaseViewHolder>(
    R.layout.item_vip_history_list,data
) {

    override fun convert(holder: BaseViewHolder, item: VipHistoryInfo) {
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_money,"\uffe5${item.real_pay}")
        holder.setText(R.id.tv_pay_type,item.channel_text)
        // pay_time is treated as seconds and multiplied by 1000, so 60 becomes 60000 ms, which is
        // then formatted as yyyy-MM-dd HH:mm.
        holder.setText(R.id.tv_pay_time, TimeUtils.millis2String(item.pay_time * 1000L, SimpleDateFormat("yyyy-MM-dd HH:mm")))
        holder.setText(R.id.tv_do_time,item.time_from)
        holder.setText(R.id.tv_due_to_time,item.time_to)
    }
}
