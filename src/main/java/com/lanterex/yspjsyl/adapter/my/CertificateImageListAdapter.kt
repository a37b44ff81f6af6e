/*
 * Binds a list of strings into certificate image slots, in one of two modes picked by index. With
 * index 1 the list is only displayed. Each entry shows as an image, except that a single entry
 * without "http" shows as a text label, and the delete icon is hidden. In the other mode, position
 * 0 is the upload tile and later positions show images from a URL or a local file. The tile's icon
 * and label depend on the size of the list.
 */
package com.lanterex.yspjsyl.adapter.my

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import java.io.File

/**
 * index is fixed at construction and picks the mode for every row; data is the list that
 * BaseQuickAdapter exposes.
 */
class CertificateImageListAdapter(data: ArrayList<String>, val index: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_certificate_image_list, data
    ) {
    override fun convert(holder: BaseViewHolder, item: String) {
        if (index == 1) {
            // A lone entry containing "http" is treated as an image URL. A lone entry without it
            // is shown as text in the choose view.
            if (data.size == 1) {
                if (item.contains("http")) {
                    holder.getView<LinearLayout>(R.id.chooseImageView).visibility = View.GONE
                    holder.getView<RelativeLayout>(R.id.imageView).visibility = View.VISIBLE
                    Glide.with(context).load(item).into(holder.getView(R.id.iv_image) as ImageView)
                } else {
                    holder.getView<LinearLayout>(R.id.chooseImageView).visibility = View.VISIBLE
                    holder.getView<RelativeLayout>(R.id.imageView).visibility = View.GONE
                    holder.getView<TextView>(R.id.tv_name).setText(item)
                }
            } else {
                holder.getView<LinearLayout>(R.id.chooseImageView).visibility = View.GONE
                holder.getView<RelativeLayout>(R.id.imageView).visibility = View.VISIBLE
                Glide.with(context).load(item).into(holder.getView(R.id.iv_image) as ImageView)
            }
            // The delete icon is hidden for every row in this mode.
            holder.getView<ImageView>(R.id.iv_delete).visibility = View.GONE

        } else {
            // The position comes from indexOf, which returns the first equal string, so only the
            // first copy of a duplicated entry at the front counts as the tile.
            if (data.indexOf(item) == 0) {
                holder.getView<LinearLayout>(R.id.chooseImageView).visibility = View.VISIBLE
                holder.getView<RelativeLayout>(R.id.imageView).visibility = View.GONE
                // This text is replaced below by the size-based label.
                holder.getView<TextView>(R.id.tv_name).setText(item)
            } else {
                holder.getView<LinearLayout>(R.id.chooseImageView).visibility = View.GONE
                holder.getView<RelativeLayout>(R.id.imageView).visibility = View.VISIBLE
                // Strings containing "https:" are loaded as URLs; every other string is opened as
                // a local File path.
                if (item.contains("https:")) {
                    Glide.with(context).load(item).into(holder.getView(R.id.iv_image) as ImageView)
                } else {
                    Glide.with(context).load(File(item)).into(holder.getView(R.id.iv_image) as ImageView)
                }
            }

            var ivDefault = holder.getView<ImageView>(R.id.iv_default)
            var tvName = holder.getView<TextView>(R.id.tv_name)
            // The size includes the tile at position 0. So 2 to 5 entries mean 1 to 4 images with
            // the active icon, and exactly 6 means 5 images with the disabled icon and gray text.
            // One entry, or more than 6, gives the other label. Every row runs this, but
            // chooseImageView is visible only at position 0.
            when (data.size) {
                in 2..5 -> {
                    ivDefault.setImageResource(R.drawable.ic_upload_image)
                    tvName.setText("上传图片")
                    tvName.setTextColor(context.resources.getColor(R.color.primary_text_black_color_333))
                }

                6 -> {
                    ivDefault.setImageResource(R.drawable.ic_disable_upload_image)
                    tvName.setText("上传图片")
                    tvName.setTextColor(context.resources.getColor(R.color.primary_text_gray_color_999))

                }

                else -> {
                    ivDefault.setImageResource(R.drawable.ic_upload_image)
                    tvName.setText("前往认证")
                    tvName.setTextColor(context.resources.getColor(R.color.primary_text_black_color_333))
                }
            }
        }
    }
}
