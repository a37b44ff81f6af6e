/*
 * Supplies pages to a banner view. Each page inflates item_home_banner_image_list and uses Glide
 * with the constructor's context to load its URL string into a rounded image.
 */
package com.lanterex.yspjsyl.adapter.newHome

import android.content.Context
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.lanterex.yspjsyl.R

class BannerImageListAdapter(private val context: Context) : BaseBannerAdapter<String>() {

    override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {
        val imageView = holder?.findViewById<RoundedImageView>(R.id.banner_image)


        val builder = Glide.with(context).load(data)
        // imageView!! throws if the holder is null or the layout has no banner_image view.
        builder.into(imageView!!)
    }

    /**
     * The same layout is returned for every viewType.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner_image_list
    }
}
