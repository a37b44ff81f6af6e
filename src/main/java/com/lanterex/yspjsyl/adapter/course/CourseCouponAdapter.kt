/*
 * Shows each coupon's name with a check image chosen by isSelect. Both branches set the image, so
 * a recycled row never keeps the previous item's selection state.
 */
package com.lanterex.yspjsyl.adapter.course

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.CouponInfo

class CourseCouponAdapter(data: ArrayList<CouponInfo>) : BaseQuickAdapter<CouponInfo, BaseViewHolder>(R.layout.item_coupon_list, data) {
    override fun convert(holder: BaseViewHolder, item: CouponInfo) {
        holder.setText(R.id.tv_title, item.name)
        if (item.isSelect)
            holder.setImageResource(R.id.iv_check, R.drawable.course_coupon_selected)
        else
            holder.setImageResource(R.id.iv_check, R.drawable.course_coupon_unselect)
    }

}
