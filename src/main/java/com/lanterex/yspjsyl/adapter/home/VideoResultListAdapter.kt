/*
 * Binds video search results into rows that each contain two layouts, the small card type1 and the
 * large card video_type2, and shows exactly one of them per row by setting visibility. The item's
 * position in data, found with indexOf, chooses the layout: position modulo 4 equal to 0 picks the
 * large card. Both branches fill the title, play count, duration and cover, and set a fee tag from
 * fee_type. Each branch then replaces the title with a version highlighted by MatchTermsUtil,
 * using the shared searchTerms field. Callers set that field through setSearchTerms, and rows pick
 * up a new value only when they are bound again.
 */
package com.lanterex.yspjsyl.adapter.home

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.utils.MatchTermsUtil
import com.lanterex.yspjsyl.utils.TimeUtils

/**
 * The list given here is held by BaseQuickAdapter as data, and convert searches that same list to
 * find each item's position.
 */
class VideoResultListAdapter(data: ArrayList<VideoInfo>) :
    BaseQuickAdapter<VideoInfo, BaseViewHolder>(
        R.layout.item_video_result_list, data
    ) {
    /**
     * Holds the term highlighted in titles. It starts empty and is never null, because the setter
     * turns null into an empty string.
     */
    private var searchTerms = ""

    fun getSearchTerms(): String {
        return searchTerms
    }

    /**
     * Null becomes an empty string. This method does not refresh rows, so rows already on screen
     * keep their old highlight until they are bound again.
     */
    fun setSearchTerms(searchTerms: String?) {
        this.searchTerms = searchTerms ?: ""
    }

    override fun convert(holder: BaseViewHolder, item: VideoInfo) {
        // Every fourth item uses the large card layout
        if (data.indexOf(item) % 4 == 0) {
            // Positions 0, 4 and 8 take this branch, while 1, 2, 3 and 5 take type1. Rows are
            // recycled, so both containers get an explicit visibility here; otherwise a reused row
            // could show both layouts or neither.
            holder.getView<View>(R.id.type1).visibility = View.GONE
            holder.getView<View>(R.id.video_type2).visibility = View.VISIBLE
            holder.getView<View>(R.id.video_type2).findViewById<TextView>(R.id.tv_title).text =
                item.title
            holder.getView<View>(R.id.video_type2).findViewById<TextView>(R.id.tv_total).text =
                item.play_num.toString()
            holder.getView<View>(R.id.video_type2)
                .findViewById<TextView>(R.id.tv_sub_title).text =
                "${item.play_num.toString()}"
            // media and its duration must both be non-null, or !! throws while binding.
            holder.getView<View>(R.id.video_type2).findViewById<TextView>(R.id.tv_duration).text =
                TimeUtils.second2Time(
                    item.media!!.duration!!
                )
            // The subtitle becomes the department names joined by "·", and null or empty names are
            // skipped. For example, names "A", null and "B" give "A·B", and an empty list gives
            // empty text. departments itself must be non-null.
            holder.getView<View>(R.id.video_type2).findViewById<TextView>(R.id.tv_sub_title).text =
                buildList {
                    item.departments!!.forEach {
                        if (!it.name.isNullOrEmpty()) {
                            this.add(it.name!!)
                        }
                    }
                }.joinToString("·")
            // A present, non-empty cover URL is loaded. Every other case loads the mipmap
            // placeholder into the same view, so a recycled row always gets a new image.
            if (item.cover != null) {

                // When item.cover exists, its inner cover must be non-null for !! to pass; after
                // that, only emptiness is checked.
                val cover = item.cover!!.cover!!
                if (!TextUtils.isEmpty(cover)) {
                    context.let {
                        Glide.with(it).load(cover).into(
                            holder.getView<View>(R.id.video_type2).findViewById<ImageView>(R.id.iv_image)
                        )
                    }
                } else {
                    context.let {
                        Glide.with(it).load(it.getDrawable(com.lanterex.yspjsyl.R.mipmap.icon_image_bg)).into(
                            holder.getView<View>(R.id.video_type2).findViewById(R.id.iv_image) as ImageView
                        )
                    }
                }
            } else {
                context.let {
                    Glide.with(it).load(it.getDrawable(com.lanterex.yspjsyl.R.mipmap.icon_image_bg)).into(
                        holder.getView<View>(R.id.video_type2).findViewById(R.id.iv_image) as ImageView
                    )
                }
            }

            val tvVideoType = holder.getView<View>(R.id.video_type2)
                .findViewById<TextView>(R.id.tv_video_type)
            // Only the exact string "vip" gets the VIP background and dark text. Any other value,
            // null included, gets the free-tag background, the fixed label and white text.
            if (item.fee_type == "vip") {
                tvVideoType.background = context.resources.getDrawable(
                    com.lanterex.yspjsyl.R.drawable.shape_vip_tag_bg,
                    null
                )
                tvVideoType.text = "VIP"
                tvVideoType.setTextColor(
                    context.resources.getColor(
                        com.lanterex.yspjsyl.R.color.primary_text_black,
                        null
                    )
                )
            } else {
                tvVideoType.background = context.resources.getDrawable(
                    com.lanterex.yspjsyl.R.drawable.shape_free_tag_bg,
                    null
                )
                tvVideoType.text = "限免"
                tvVideoType.setTextColor(
                    context.resources.getColor(
                        com.lanterex.yspjsyl.R.color.white,
                        null
                    )
                )
            }

            // The highlighted result is written over the plain title set earlier. It is colored
            // with primary_blue_color and uses whatever searchTerms holds at bind time.
            val findSpecWordAndHighLight = MatchTermsUtil.findSpecWordAndHighLight(
                item.title,
                searchTerms,
                context.getColor(com.lanterex.yspjsyl.R.color.primary_blue_color)
            )
            holder.getView<View>(R.id.video_type2).findViewById<TextView>(R.id.tv_title)
                .setText(findSpecWordAndHighLight)
        } else {
            // This is the small-card branch. It mirrors the large card, but the play count goes to
            // tv_view_count and covers are cropped with 20-pixel rounded corners.
            holder.getView<View>(R.id.type1).visibility = View.VISIBLE
            holder.getView<View>(R.id.video_type2).visibility = View.GONE
            holder.getView<View>(R.id.type1).findViewById<TextView>(R.id.tv_title).text =
                item.title
            holder.getView<View>(R.id.type1).findViewById<TextView>(R.id.tv_view_count).text =
                item.play_num.toString()
            holder.getView<View>(R.id.type1).findViewById<TextView>(R.id.tv_title).text =
                item.title
            holder.getView<View>(R.id.type1).findViewById<TextView>(R.id.tv_duration).text =
                TimeUtils.second2Time(item.media!!.duration!!)
            // cover is null when item.cover is null. When item.cover exists, its inner cover must
            // be non-null or !! throws.
            val cover = item.cover?.let { it.cover!! }
            // Both a missing cover and an empty URL fall back to the rounded placeholder, so a
            // recycled view never keeps the previous item's picture.
            if (item.cover == null || TextUtils.isEmpty(cover)) {
                context.let {
                    Glide.with(it).load(it.getDrawable(com.lanterex.yspjsyl.R.mipmap.icon_image_bg))
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(20))).into(
                            holder.getView<View>(R.id.type1).findViewById(R.id.iv_img) as ImageView
                        )
                }
            } else {
                context.let {
                    Glide.with(it).load(cover).apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(20)
                        )
                    ).into(
                        holder.getView<View>(R.id.type1).findViewById(R.id.iv_img) as ImageView
                    )
                }
            }

            // Same fee rule as the large card: only "vip" gets VIP styling, and anything else gets
            // the free tag.
            val tvVideoType =
                holder.getView<View>(R.id.type1).findViewById<TextView>(R.id.tv_video_type)
            if (item.fee_type == "vip") {
                tvVideoType.background = context.resources.getDrawable(
                    com.lanterex.yspjsyl.R.drawable.shape_vip_tag_bg,
                    null
                )
                tvVideoType.text = "VIP"
                tvVideoType.setTextColor(
                    context.resources.getColor(
                        com.lanterex.yspjsyl.R.color.primary_text_black,
                        null
                    )
                )
            } else {
                tvVideoType.background = context.resources.getDrawable(
                    com.lanterex.yspjsyl.R.drawable.shape_free_tag_bg,
                    null
                )
                tvVideoType.text = "限免"
                tvVideoType.setTextColor(
                    context.resources.getColor(
                        com.lanterex.yspjsyl.R.color.white,
                        null
                    )
                )
            }

            // Highlighting runs last, so its result replaces the plain title set above.
            val findSpecWordAndHighLight = MatchTermsUtil.findSpecWordAndHighLight(
                item.title,
                searchTerms,
                context.getColor(com.lanterex.yspjsyl.R.color.primary_blue_color)
            )

            holder.getView<View>(R.id.type1).findViewById<TextView>(R.id.tv_title)
                .setText(findSpecWordAndHighLight)
        }
    }
}
