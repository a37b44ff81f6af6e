/*
 * Lists VIP purchase records for invoice selection. Each row's check icon follows isChecked, and
 * the row also shows the title, the "￥"-prefixed real_pay, the channel and the formatted payment
 * time.
 */
package com.lanterex.yspjsyl.adapter.my

import android.widget.ImageView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.VipHistoryInfo

import java.text.SimpleDateFormat

class InvoiceListAdapter : BaseQuickAdapter<VipHistoryInfo, BaseViewHolder> {
    constructor(dataList: ArrayList<VipHistoryInfo>)
            : super(R.layout.item_invoice_list, dataList)

    override fun convert(holder: BaseViewHolder, item: VipHistoryInfo) {
        val img_check = holder.getView<ImageView>(R.id.iv_check)
        // isChecked must be non-null, or the !! throws. The adapter only reflects this flag, so
        // whoever toggles it must also refresh the row.
        if (!item.isChecked!!) {
            img_check.setImageResource(R.drawable.ic_icon_unchecked)
        } else {
            img_check.setImageResource(R.drawable.ic_checkbox_checked)
        }
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_money, "￥" + item.real_pay)
        holder.setText(R.id.tv_pay_type, item.channel)
        // pay_time is treated as seconds and multiplied by 1000L into milliseconds, so 1 becomes
        // 1000 ms. The formatter uses the default locale and time zone.
        holder.setText(
            R.id.tv_pay_time, TimeUtils.millis2String(
                item.pay_time * 1000L,
                SimpleDateFormat("yyyy-MM-dd HH:mm")
            )
        )
    }
}
