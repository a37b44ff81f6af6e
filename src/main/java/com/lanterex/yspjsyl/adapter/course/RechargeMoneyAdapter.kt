/*
 * Binds a recharge option: the title, the price with the 元 suffix, and a selected or plain
 * background on the root view chosen by isSelect.
 */
package com.lanterex.yspjsyl.adapter.course

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.RechageMoneyInfo

class RechargeMoneyAdapter(data: ArrayList<RechageMoneyInfo>) : BaseQuickAdapter<RechageMoneyInfo, BaseViewHolder>(R.layout.item_recharge_money_list, data) {
    override fun convert(holder: BaseViewHolder, item: RechageMoneyInfo) {
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_money,"${item.price}元")

        // Both branches set the background, so recycled rows don't keep the previous option's
        // highlight.
        if (item.isSelect)
            holder.setBackgroundResource(R.id.root,R.drawable.shape_recharge_input_selected_bg)
        else
            holder.setBackgroundResource(R.id.root,R.drawable.shape_recharge_input_bg)
    }

}
