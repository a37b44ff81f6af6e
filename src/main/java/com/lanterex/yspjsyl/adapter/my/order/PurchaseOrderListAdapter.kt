/*
 * Binds plain strings into item_purchase_order_list rows. The string itself is never written to a
 * view and only decides the row's position. Every row has its old price struck through, and the
 * first row's action button is styled differently from the rest.
 */
package com.lanterex.yspjsyl.adapter.my.order

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import java.util.ArrayList

class PurchaseOrderListAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_purchase_order_list,data
){

    override fun convert(holder: BaseViewHolder, item: String) {
        // 添加删除线
        holder.getView<TextView>(R.id.tv_old_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        // indexOf compares by equality, so with ["a","b","a"] both "a" rows count as index 0 and
        // get the blue 去支付 style; all other rows get the outlined 评价 style.
        if (data.indexOf(item) == 0){
            holder.getView<View>(R.id.actionView).setBackgroundResource(R.drawable.shape_common_blue_bg)
            holder.getView<TextView>(R.id.tvAction).setTextColor(context.resources.getColor(R.color.white,null))
            holder.getView<TextView>(R.id.tvAction).text = "去支付"
        }else{
            holder.getView<View>(R.id.actionView).setBackgroundResource(R.drawable.shape_reservation_bg)
            holder.getView<TextView>(R.id.tvAction).setTextColor(context.resources.getColor(R.color.primary_blue_color,null))
            holder.getView<TextView>(R.id.tvAction).text = "评价"
        }
    }
}
