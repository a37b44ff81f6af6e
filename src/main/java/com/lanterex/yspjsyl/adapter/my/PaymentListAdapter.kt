/*
 * Renders payment-method choices on a plain RecyclerView adapter. onCreateViewHolder inflates
 * item_payment_list into a ViewHolder that caches the row's views, and onBindViewHolder picks the
 * WeChat or Alipay icon by name and the checked or unchecked icon by isChecked. Taps are forwarded
 * with their position to the listener supplied by the host. Selection lives in each PaymentInfo,
 * so the host must update isChecked and notify the adapter to change what is shown.
 */
package com.lanterex.yspjsyl.adapter.my

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.AbstractBaseRecyclerAdapter
import com.lanterex.yspjsyl.adapter.RecyclerItemClickListener
import com.lanterex.yspjsyl.network.models.PaymentInfo

class PaymentListAdapter(
    private val mContext: Activity,
    private val mOnItemClickListener: RecyclerItemClickListener
) : AbstractBaseRecyclerAdapter<PaymentInfo>(mContext) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_payment_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        // Takes a local copy of the inherited dataList, so a null list binds nothing.
        val dataList = dataList ?: return
        val payment = dataList[position]
        viewHolder.titleTv.setText(payment.payment)
        // Only the exact name "微信支付" shows the WeChat icon. Any other name, including unknown
        // ones, shows the Alipay icon.
        if (this.dataList?.get(position)?.payment == "微信支付") {
            viewHolder.wechatIv.setVisibility(View.VISIBLE)
            viewHolder.alipayIv.setVisibility(View.GONE)
        } else {
            viewHolder.wechatIv.setVisibility(View.GONE)
            viewHolder.alipayIv.setVisibility(View.VISIBLE)
        }
        // Both branches set both icons, because a recycled row would otherwise keep the previous
        // item's state.
        if (payment.isChecked!!) {
            viewHolder.checkedIv.setVisibility(View.VISIBLE)
            viewHolder.uncheckedIv.setVisibility(View.GONE)
        } else {
            viewHolder.checkedIv.setVisibility(View.GONE)
            viewHolder.uncheckedIv.setVisibility(View.VISIBLE)
        }

        viewHolder.rootView.setOnClickListener {
            // The position is captured at bind time. After inserting or removing items, the host
            // must notify the adapter so that rows rebind and report current positions.
            mOnItemClickListener.onRecyclerViewItemClick(viewHolder.rootView, position)
        }
    }

    /**
     * Looks views up once per inflated row, so binding does not repeat findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleTv: TextView
        var wechatIv: ImageView
        var alipayIv: ImageView
        var checkedIv: ImageView
        var uncheckedIv: ImageView
        var rootView: LinearLayout

        init {
            titleTv = itemView.findViewById(R.id.tv_title)
            wechatIv = itemView.findViewById(R.id.iv_wechat)
            alipayIv = itemView.findViewById(R.id.iv_alipay)
            checkedIv = itemView.findViewById(R.id.iv_checked)
            uncheckedIv = itemView.findViewById(R.id.iv_uncheck)
            // The view with id root must be a LinearLayout in the layout, or this assignment fails
            // with a cast error.
            rootView = itemView.findViewById(R.id.root)
        }
    }
}
