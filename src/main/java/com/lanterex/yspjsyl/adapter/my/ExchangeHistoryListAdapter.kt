/*
 * Fills each exchange-record row with the title, the duration in days with a "天" suffix, the
 * redeem code, and exchanged_at exactly as received.
 */
package com.lanterex.yspjsyl.adapter.my

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.RecordInfo

class ExchangeHistoryListAdapter : BaseQuickAdapter<RecordInfo, BaseViewHolder> {
    constructor(dataList: ArrayList<RecordInfo>)
            : super(R.layout.item_exchange_history_list, dataList)

    override fun convert(holder: BaseViewHolder, item: RecordInfo) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_duration, item.days.toString() + "天")
        holder.setText(R.id.tv_code, item.code)
        holder.setText(R.id.tv_time, item.exchanged_at)
    }
}
