/*
 * Binds each SaleInfo into an item_vip_card row with its title, price, optional detail text and a
 * background pair for selected or unselected. A spacer is hidden only on the first row. Selection
 * comes from each item's select flag, so the host changes that flag and rebinds the row to move
 * the highlight.
 */
package com.lanterex.yspjsyl.adapter.my

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.SaleInfo
import java.util.ArrayList

class VipCardListAdapter(data: ArrayList<SaleInfo>) : BaseQuickAdapter<SaleInfo, BaseViewHolder>(
    R.layout.item_vip_card,data
){


    override fun convert(holder: BaseViewHolder, item: SaleInfo) {

        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_money,item.price.toString())
        // Both the outer ll and inner ll_in backgrounds are set in each branch, so a recycled row
        // never keeps the selected shapes of a previous card.
        if (item.select){
            holder.setBackgroundResource(R.id.ll,R.drawable.shape_selected_big_vip_item_bg)
            holder.setBackgroundResource(R.id.ll_in,R.drawable.shape_selected_vip_item_bg)
        }else{
            holder.setBackgroundResource(R.id.ll,R.drawable.shape_select_vip_no_item)
            holder.setBackgroundResource(R.id.ll_in,R.drawable.shape_select_vip_no_item)
        }

        if (item.detail != null){
            holder.getView<TextView>(R.id.tv_num_no).setText(item.detail)
        }

        // indexOf scans the adapter's list by equality, so the row whose item matches position 0
        // drops the leading spacer and every later row shows it.
        if (data.indexOf(item) == 0){
            holder.getView<View>(R.id.viewSpace).visibility = View.GONE
        }else{
            holder.getView<View>(R.id.viewSpace).visibility = View.VISIBLE
        }
    }
}
