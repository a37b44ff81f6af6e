/*
 * Binds each portal entry to a menu cell with its name and an icon. Glide loads either the logo
 * URL or a bundled drawable, rounding the corners by 20 pixels.
 */
package com.lanterex.yspjsyl.adapter.home

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.PortalsInfo

class HomeMenuListAdapter(data: ArrayList<PortalsInfo>) :
    BaseQuickAdapter<PortalsInfo, BaseViewHolder>(R.layout.item_home_menu_list, data) {
    override fun convert(holder: BaseViewHolder, item: PortalsInfo) {
        holder.getView<TextView>(R.id.tvName).text = item.name
        // TextUtils.isEmpty is true for both null and empty logo strings, so either case uses the
        // icon_home_selected drawable instead of a URL.
        if (TextUtils.isEmpty(item.logo)) {
            Glide.with(context).load(context.getDrawable(R.drawable.icon_home_selected))
                .apply(
                    RequestOptions.bitmapTransform(RoundedCorners(20))
                ).into(holder.getView<ImageView>(R.id.iv_icon))
        } else {
            Glide.with(context).load(item.logo)
                .apply(
                    RequestOptions.bitmapTransform(RoundedCorners(20))
                ).into(holder.getView<ImageView>(R.id.iv_icon))
        }
    }
}
