/*
 * Binds invoice records into rows. Numeric status and method codes are turned into fixed labels,
 * the amount gets a currency suffix, and the address block is hidden when there is no receiver
 * address.
 */
package com.lanterex.yspjsyl.adapter.my

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.InvoiceInfo

class BillHistoryListAdapter(data: ArrayList<InvoiceInfo>) :
    BaseQuickAdapter<InvoiceInfo, BaseViewHolder>(R.layout.item_bill_history_list, data) {
    override fun convert(holder: BaseViewHolder, item: InvoiceInfo) {
        holder.setText(R.id.tv_title, item.title)
        // Status codes 1, 2 and 3 map to fixed labels, and any other code shows empty text.
        holder.setText(
            R.id.tv_status, when (item.status) {
                1 -> "开票中"
                2 -> "开票失败"
                3 -> "开票成功"
                else -> ""
            }
        )
        holder.setText(R.id.tv_apply_time, item.created_at)
        holder.setText(R.id.tv_content_type, "服务费")
        // Only the method "normal" gets the first label; any other value, null included, gets the
        // second.
        holder.setText(
            R.id.tv_type, if (item.method == "normal") {
                "纸质"
            } else {
                "电子发票"
            }
        )
        // For example, an amount of 12.5 shows as "12.5元".
        holder.setText(R.id.tv_money, "${item.amount}元")
        // Visibility is set in both branches because rows are recycled.
        if (item.receiver_address.isNullOrEmpty()) {
            holder.getView<View>(R.id.addressLayout).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.addressLayout).visibility = View.VISIBLE
            holder.setText(R.id.tv_address, item.receiver_address)
        }
    }
}
