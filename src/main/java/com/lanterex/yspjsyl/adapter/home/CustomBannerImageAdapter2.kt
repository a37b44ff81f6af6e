/*
 * Loads each carousel entry's content_to value into the row's image view through Glide, using the
 * context passed in, so the banner list renders one image per CarouselsInfo item.
 */
package com.lanterex.yspjsyl.adapter.home

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.CarouselsInfo

import java.util.ArrayList

class CustomBannerImageAdapter2(
    val mContext: Context,
    data: ArrayList<CarouselsInfo>
) : BaseQuickAdapter<CarouselsInfo, BaseViewHolder>(R.layout.item_banner_image_list, data) {



    override fun convert(holder: BaseViewHolder, item: CarouselsInfo) {
        Glide.with(mContext).load(item.content_to)
            .into(holder.getView<ImageView>(R.id.iv_img))

    }
}
