/*
 * Binds consult entries into rows showing the title, the date parsed from created_at, view and
 * commend counts, and a rounded cover or a placeholder. When index is 2, rows are grouped by day.
 * A row shows its day header and hides the divider only if it is first or its day differs from the
 * row before it. Any other index hides every header.
 */
package com.lanterex.yspjsyl.adapter.my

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

/**
 * index is set once and decides whether day headers appear. Grouping compares each entry only with
 * the one before it, so entries with the same day that are not adjacent each get their own header.
 */
class CollectionConsultListAdapter(
    data: ArrayList<ConsultInfo>,
    val index: Int
) : BaseQuickAdapter<ConsultInfo, BaseViewHolder>(
    R.layout.item_collection_consult_list, data
) {
    override fun convert(holder: BaseViewHolder, item: ConsultInfo) {
        holder.getView<TextView>(R.id.tv_title).text = item.title
        // created_at must be non-null or !! throws.
        holder.getView<TextView>(R.id.tv_time).text = TimeUtils.parseDate(item.created_at!!)
        holder.getView<TextView>(R.id.tv_view_count).text = item.views_count.toString()
        holder.getView<TextView>(R.id.tv_like_count).text = item.commends_count.toString()

        val day = holder.getView<TextView>(R.id.tv_day)
        val view = holder.getView<View>(R.id.view)

        // Show the day header only on the first item of each day
        if (index == 2) {
            if (data.indexOf(item) == 0) {
                day.text = item.day
                day.visibility = View.VISIBLE
                view.visibility = View.GONE
            } else {
                // Example: with days A, A, B, positions 0 and 2 show headers and position 1 shows
                // the divider. indexOf finds the first equal entry, so duplicates resolve to that
                // position.
                if (data[data.indexOf(item) - 1].day == item.day) {
                    day.visibility = View.GONE
                    view.visibility = View.VISIBLE
                } else {
                    day.visibility = View.VISIBLE
                    view.visibility = View.GONE
                    day.text = item.day
                }
            }
        } else {
            day.visibility = View.GONE
            view.visibility = View.VISIBLE
        }
        // A null or empty cover loads the placeholder, so recycled rows never keep an old image.
        // Both paths use 20-pixel rounded corners.
        if (item.cover.isNullOrEmpty()) {
            context.let {
                Glide.with(it).load(it.getDrawable(com.lanterex.yspjsyl.R.mipmap.icon_image_bg))
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(20))).into(
                        holder.getView(R.id.iv_img) as ImageView
                    )
            }
        } else {
            context.let {
                Glide.with(it).load(item.cover).apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(20)
                    )
                ).into(
                    holder.getView(R.id.iv_img) as ImageView
                )
            }
        }
    }
}
