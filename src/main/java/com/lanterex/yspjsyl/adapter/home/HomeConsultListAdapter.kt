/*
 * Fills a consult row with title, parsed creation time, view and like counts, and a cover loaded
 * by Glide with 20-pixel rounded corners. Separators depend on where the item sits in the backing
 * data list. The first row hides topView. The last row shows its bottom view only when the
 * constructor's index is 2; otherwise that view is INVISIBLE, so it still takes up space.
 */
package com.lanterex.yspjsyl.adapter.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.ConsultInfo
import com.lanterex.yspjsyl.utils.TimeUtils

class HomeConsultListAdapter(data: ArrayList<ConsultInfo>, val index: Int) :
    BaseQuickAdapter<ConsultInfo, BaseViewHolder>(R.layout.item_home_consult_list, data) {
    override fun convert(holder: BaseViewHolder, item: ConsultInfo) {
        holder.getView<TextView>(R.id.tv_title).text = item.title
        // created_at must be non-null here, because !! throws NullPointerException otherwise.
        holder.getView<TextView>(R.id.tv_time).text = TimeUtils.parseDate(item.created_at!!)
        holder.getView<TextView>(R.id.tv_view_count).text = item.views_count.toString()
        holder.getView<TextView>(R.id.tv_like_count).text = item.commends_count.toString()

        // Without a cover the placeholder is still loaded into iv_img, but its container rlImage
        // is hidden, so no image shows.
        if (item.cover.isNullOrEmpty()) {
            Glide.with(context).load(context.getDrawable(R.mipmap.icon_image_bg))
                .apply(
                    RequestOptions.bitmapTransform(RoundedCorners(20))
                ).into(holder.getView<ImageView>(R.id.iv_img))
            holder.getView<View>(R.id.rlImage).visibility = View.GONE
        } else {
            Glide.with(context).load(item.cover)
                .apply(
                    RequestOptions.bitmapTransform(RoundedCorners(20))
                ).into(holder.getView<ImageView>(R.id.iv_img))
            holder.getView<View>(R.id.rlImage).visibility = View.VISIBLE
        }

        // Position comes from indexOf on data, the first element equal to item, not from the
        // holder's adapter position.
        if (data.indexOf(item) == 0) {
            holder.getView<View>(R.id.topView).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.topView).visibility = View.VISIBLE
        }

        // Example: with 5 items and index 2, the item at position 4 keeps its bottom view VISIBLE;
        // with any other index it becomes INVISIBLE.
        if (data.indexOf(item) == data.size - 1) {
            if (index == 2) {
                holder.getView<View>(R.id.view).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.view).visibility = View.INVISIBLE
            }
        } else {
            holder.getView<View>(R.id.view).visibility = View.VISIBLE
        }
    }
}
