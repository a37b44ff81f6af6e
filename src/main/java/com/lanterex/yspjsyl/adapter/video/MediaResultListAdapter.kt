/*
 * Binds VideoInfo search results into one layout that holds two sub-layouts, type1 and
 * video_type2, and shows exactly one of them per row. Rows whose list position is a multiple of 4
 * use the video_type2 card, which shows department names and a square cover. All other rows use
 * the compact type1 card with a rounded cover. Both branches fill the text and cover first and
 * finish by overwriting the title with a version highlighted for searchTerms. searchTerms is set
 * through setSearchTerms and read only while binding.
 */
package com.lanterex.yspjsyl.adapter.video

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.utils.MatchTermsUtil
import com.lanterex.yspjsyl.utils.TimeUtils

class MediaResultListAdapter(data: ArrayList<VideoInfo>) :
    BaseQuickAdapter<VideoInfo, BaseViewHolder>(R.layout.item_media_result_list, data) {

    @JvmField var searchTerms: String? = ""
    fun setSearchTerms(terms: String?) { searchTerms = terms }

    override fun convert(holder: BaseViewHolder, item: VideoInfo) {
        // Position comes from data.indexOf, not the holder position. Position 8 gives 8 % 4 = 0
        // and uses the card, while 5 gives 1 and uses type1. Equal items all take the first one's
        // position.
        if (data.indexOf(item) % 4 == 0) {
            holder.getView<View>(R.id.type1).visibility = View.GONE
            holder.getView<View>(R.id.video_type2).visibility = View.VISIBLE
            holder.getView<View>(R.id.video_type2).findViewById<TextView>(R.id.tv_title).text =
                item.title
            holder.getView<View>(R.id.video_type2).findViewById<TextView>(R.id.tv_total).text =
                item.play_num.toString()
            holder.getView<View>(R.id.video_type2).findViewById<TextView>(R.id.tv_sub_title).text =
                item.play_num.toString()
            // media and its duration are asserted non-null, so a missing value throws while
            // binding.
            holder.getView<View>(R.id.video_type2).findViewById<TextView>(R.id.tv_duration).text =
                TimeUtils.second2Time(item.media!!.duration!!)

            val text = holder.getView<View>(R.id.video_type2).findViewById<TextView>(R.id.tv_sub_title)
            val departmentNameList = arrayListOf<String>()
            // departments is asserted non-null, and null or empty names are skipped.
            for (department in item.departments!!) {
                if (!department.name.isNullOrEmpty()) {
                    departmentNameList.add(department.name!!)
                }
            }
            // This replaces the play count written into tv_sub_title above. Departments named X,
            // empty and Y give "X·Y".
            text.text = departmentNameList.joinToString("·")

            // A null cover shows the placeholder, but a present cover whose inner cover field is
            // null throws on the assertion.
            if (item.cover == null || TextUtils.isEmpty(item.cover!!.cover!!)) {
                Glide.with(context).load(context.getDrawable(R.mipmap.icon_image_bg))
                    .into(holder.getView<View>(R.id.video_type2).findViewById<ImageView>(R.id.iv_image))
            } else {
                Glide.with(context).load(item.cover!!.cover!!)
                    .into(holder.getView<View>(R.id.video_type2).findViewById<ImageView>(R.id.iv_image))
            }

            // Must come after the plain title is set, because it replaces that text.
            holder.getView<View>(R.id.video_type2).findViewById<TextView>(R.id.tv_title).text =
                MatchTermsUtil.findSpecWordAndHighLight(item.title, searchTerms, context.getColor(R.color.primary_blue_color))
        } else {
            // Both sub-layouts have their visibility set every time, because a recycled row may
            // have shown the other variant before.
            holder.getView<View>(R.id.type1).visibility = View.VISIBLE
            holder.getView<View>(R.id.video_type2).visibility = View.GONE
            holder.getView<View>(R.id.type1).findViewById<TextView>(R.id.tv_title).text = item.title
            holder.getView<View>(R.id.type1).findViewById<TextView>(R.id.tv_view_count).text =
                item.play_num.toString()
            holder.getView<View>(R.id.type1).findViewById<TextView>(R.id.tv_title).text = item.title
            holder.getView<View>(R.id.type1).findViewById<TextView>(R.id.tv_duration).text =
                TimeUtils.second2Time(item.media!!.duration!!)
            if (item.cover == null || TextUtils.isEmpty(item.cover!!.cover!!)) {
                // RoundedCorners takes its radius in pixels, so the rounding looks smaller on
                // denser screens.
                Glide.with(context).load(context.getDrawable(R.mipmap.icon_image_bg))
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                    .into(holder.getView<View>(R.id.type1).findViewById<ImageView>(R.id.iv_img))
            } else {
                Glide.with(context).load(item.cover!!.cover!!)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                    .into(holder.getView<View>(R.id.type1).findViewById<ImageView>(R.id.iv_img))
            }
            // As in the card branch, this highlighted title replaces the plain title set above.
            holder.getView<View>(R.id.type1).findViewById<TextView>(R.id.tv_title).text =
                MatchTermsUtil.findSpecWordAndHighLight(item.title, searchTerms, context.getColor(R.color.primary_blue_color))
        }
    }
}
