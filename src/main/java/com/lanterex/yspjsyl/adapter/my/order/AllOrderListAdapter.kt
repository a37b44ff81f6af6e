/*
 * Renders one order-history row from OrderInfo using two sub-layouts in the same item, a recharge
 * view and a purchase view, with exactly one visible. An order_trype of "recharge" picks the
 * recharge view, and any other value picks the purchase view. The purchase view shows the course
 * title, cover, prices and a status-driven set of cancel, delete and action buttons. Purchase
 * status codes handled are 1, 2 and -1.
 */
package com.lanterex.yspjsyl.adapter.my.order

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.OrderInfo
import java.util.ArrayList

class AllOrderListAdapter(data: ArrayList<OrderInfo>) : BaseQuickAdapter<OrderInfo, BaseViewHolder>(
    R.layout.item_all_order_list,data
){

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        // Both sub-views are fetched first because each branch shows one and hides the other; each
        // holds its own tv_time and tv_status, so those lookups go through the parent view rather
        // than the holder.
        val rechargeView = holder.getView<View>(R.id.rechargeView)
        val purchaseView = holder.getView<View>(R.id.purchaseView)
        // 添加删除线
        holder.getView<TextView>(R.id.tv_old_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        if (item.order_trype == "recharge"){

            rechargeView.visibility = View.VISIBLE
            purchaseView.visibility = View.GONE
            rechargeView.findViewById<TextView>(R.id.tv_time).text = item.created_at
            rechargeView.findViewById<TextView>(R.id.tvPrice).text = item.price.toString()

            // Only status 2 reads as a successful recharge (充值成功); status 1 and every other value
            // show the failure text 充值失败.
            if (item.status == 1){
                rechargeView.findViewById<TextView>(R.id.tv_status).text = "充值失败"
            }else if (item.status == 2){
                rechargeView.findViewById<TextView>(R.id.tv_status).text = "充值成功"
            }else{
                rechargeView.findViewById<TextView>(R.id.tv_status).text = "充值失败"
            }

        }else{
            rechargeView.visibility = View.GONE
            purchaseView.visibility = View.VISIBLE
            // courseInfo is a nested block inside purchaseView holding the course title, new and
            // old prices, and the cover image.
            val courseInfo = purchaseView.findViewById<View>(R.id.courseInfo)

            purchaseView.findViewById<TextView>(R.id.tv_time).text = item.created_at
            courseInfo.findViewById<TextView>(R.id.tv_title).text = item.course.title
            courseInfo.findViewById<TextView>(R.id.tv_new_price).text = item.price.toString()
            courseInfo.findViewById<TextView>(R.id.tv_old_price).text = "原价: ${item.bid_price} 医学金"

            purchaseView.findViewById<TextView>(R.id.tv_real_pay).text = item.real_pay.toString()
            // With no cover object, the pending Glide request on iv_img is cleared so a recycled
            // row does not keep another order's picture; a failed load falls back to
            // icon_image_bg.
            if (item.course.cover != null){
                Glide.with(context).load(item.course.cover.cover).error(
                    context.getDrawable(
                        R.mipmap.icon_image_bg)).into(courseInfo.findViewById<ImageView>(R.id.iv_img))
            } else {
                Glide.with(context).clear(courseInfo.findViewById<ImageView>(R.id.iv_img))
            }

            // Status 1, awaiting payment: the action button is blue with white 去支付 text, cancel is
            // shown and delete is hidden.
            if (item.status == 1){
                holder.getView<View>(R.id.actionView).setBackgroundResource(R.drawable.shape_common_blue_bg)
                holder.getView<TextView>(R.id.tvAction)
                    .setTextColor(context.resources.getColor(R.color.white,null))
                holder.getView<TextView>(R.id.tvAction).text = "去支付"

                holder.getView<LinearLayout>(R.id.cancleView).visibility = View.VISIBLE
                holder.getView<LinearLayout>(R.id.delView).visibility = View.GONE
                holder.getView<LinearLayout>(R.id.actionView).visibility = View.VISIBLE

                purchaseView.findViewById<TextView>(R.id.tv_status).text = "待付款"

            }else if (item.status == 2){
                // Status 2, completed: the action becomes an outlined 评价 review button, hidden
                // once comment_count is 1; cancel and delete are both hidden.
                holder.getView<View>(R.id.actionView).setBackgroundResource(R.drawable.shape_reservation_bg)
                holder.getView<TextView>(R.id.tvAction)
                    .setTextColor(context.resources.getColor(R.color.primary_blue_color,null))
                holder.getView<TextView>(R.id.tvAction).text = "评价"

                // 判断是否已经评论过
                if (item.comment_count == 1){
                    holder.getView<LinearLayout>(R.id.actionView).visibility = View.GONE
                }else{
                    holder.getView<LinearLayout>(R.id.actionView).visibility = View.VISIBLE
                }

                holder.getView<LinearLayout>(R.id.cancleView).visibility = View.GONE
                holder.getView<LinearLayout>(R.id.delView).visibility = View.GONE

                purchaseView.findViewById<TextView>(R.id.tv_status).text = "交易成功"

            }
            else if (item.status == -1){
                // Status -1, cancelled: only the delete button remains visible and the status
                // reads 已取消.
                holder.getView<LinearLayout>(R.id.delView).visibility = View.VISIBLE
                holder.getView<LinearLayout>(R.id.cancleView).visibility = View.GONE
                holder.getView<LinearLayout>(R.id.actionView).visibility = View.GONE

                purchaseView.findViewById<TextView>(R.id.tv_status).text = "已取消"
            }
        }
    }
}
