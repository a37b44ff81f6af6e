/*
 * Binds LiveInfo items into rows of a live-search result list, and the constructor's index picks
 * which variant of the row is shown. convert checks index four times in a row: 5 against the rest
 * for replay or scheduled content, 4 for the action button style, 5 or 6 to swap the action button
 * for the more icon, and 2 to highlight search terms in the title. searchTerms is set from outside
 * through setSearchTerms and read only while binding, so a new value shows up only in rows bound
 * after the change.
 */
package com.lanterex.yspjsyl.adapter.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.home.LiveInfo
import com.lanterex.yspjsyl.utils.LiveStatusEnum
import com.lanterex.yspjsyl.utils.MatchTermsUtil
import com.lanterex.yspjsyl.utils.TimeUtils

/**
 * index is fixed for the adapter's lifetime, so every row in one adapter shares the same variant.
 */
class LiveResultListAdapter(val index: Int, data: ArrayList<LiveInfo>) :
    BaseQuickAdapter<LiveInfo, BaseViewHolder>(R.layout.item_live_result_list, data) {

    /**
     * Passed as given to MatchTermsUtil, and only when index is 2.
     */
    @JvmField var searchTerms: String? = ""
    fun setSearchTerms(terms: String?) { searchTerms = terms }

    override fun convert(holder: BaseViewHolder, item: LiveInfo) {
        val tvLiveTime = holder.getView<TextView>(R.id.tvLiveTime)
        val tvCount = holder.getView<TextView>(R.id.tvCount)
        val tvCountTitle = holder.getView<TextView>(R.id.tvCountTitle)


        // Replay variant: the time is removed from the layout, the count views stay invisible but
        // keep their space, and the status gets a fixed label on a black background.
        if (index == 5) {
            tvLiveTime.visibility = View.GONE
            tvCount.visibility = View.INVISIBLE
            tvCountTitle.visibility = View.INVISIBLE

            holder.getView<TextView>(R.id.tvTitle).text = item.name
            holder.getView<TextView>(R.id.tvStatus).text = "回放"
            holder.getView<TextView>(R.id.tvStatus).setBackgroundResource(R.drawable.shape_common_black_bg)

            // The cover comes from item.cover_image here, but from item.activity in the other
            // branch.
            if (!item.cover_image.isNullOrEmpty()) {
                Glide.with(context).load(item.cover_image).error(R.drawable.ic_image)
                    .into(holder.getView<ImageView>(R.id.ivCover));
            } else {
                // Clearing the ImageView drops any image still loaded into this recycled view from
                // an earlier row.
                Glide.with(context).clear(holder.getView<ImageView>(R.id.ivCover))
            }
        } else {
            tvLiveTime.visibility = View.VISIBLE
            tvCount.visibility = View.VISIBLE
            tvCountTitle.visibility = View.VISIBLE

            holder.getView<TextView>(R.id.tvTitle).text = item.name
            holder.getView<TextView>(R.id.tvCount).text = item.reservation_number.toString() + "人"
            // live_time is asserted non-null, so a null value throws here.
            if(TimeUtils.isToday(item.live_time!!)){
                // Keeps only the part after the first space of the formatted time and prefixes it
                // with a today label; if the formatted string has no space, index 1 throws.
                holder.getView<TextView>(R.id.tvLiveTime).text = "今日 "+TimeUtils.string2Time(item.live_time!!).split(" ")[1]
            }else{
                holder.getView<TextView>(R.id.tvLiveTime).text = TimeUtils.string2Time(item.live_time!!)
            }
            // status is asserted non-null.
            holder.getView<TextView>(R.id.tvStatus).text =
                LiveStatusEnum.getLiveStatus(context, item.status!!)
            holder.getView<TextView>(R.id.tvStatus)
                .setBackgroundResource(R.drawable.shape_common_yellow_bg)

            // No activity, or an activity with an empty coverImage, clears the cover.
            if (item.activity != null) {
                if (!item.activity!!.coverImage.isNullOrEmpty()) {
                    Glide.with(context).load(item.activity!!.coverImage)
                        .error(R.drawable.ic_image)
                        .into(holder.getView<ImageView>(R.id.ivCover));
                } else {
                    Glide.with(context).clear(holder.getView<ImageView>(R.id.ivCover))
                }
            } else {
                Glide.with(context).clear(holder.getView<ImageView>(R.id.ivCover))
            }


        }

        // Index 4 gets a blue button with white enter text, and every other index gets the
        // reservation style with blue text.
        if (index == 4) {
            holder.getView<View>(R.id.actionView)
                .setBackgroundResource(R.drawable.shape_common_blue_bg)
            holder.getView<TextView>(R.id.tvAction)
                .setTextColor(context.resources.getColor(R.color.white, null))
            holder.getView<TextView>(R.id.tvAction).text = "进入"
        } else {
            holder.getView<View>(R.id.actionView).setBackgroundResource(R.drawable.shape_reservation_bg)
            holder.getView<TextView>(R.id.tvAction)
                .setTextColor(context.resources.getColor(R.color.primary_blue_color, null))
            holder.getView<TextView>(R.id.tvAction).text = "预约"
        }

        // setGone(id, true) hides the view, so indexes 5 and 6 show ivMoreAction in place of the
        // action button styled just above.
        if (index == 5 || index == 6) {
            holder.setGone(R.id.ivMoreAction, false)
            holder.setGone(R.id.actionView, true)
        } else {
            holder.setGone(R.id.ivMoreAction, true)
            holder.setGone(R.id.actionView, false)
        }

        // Runs after the plain title was set, so the highlighted text replaces it.
        if (index == 2) {
            holder.setText(
                R.id.tvTitle,
                MatchTermsUtil.findSpecWordAndHighLight(
                    item.name, searchTerms, context.getColor(R.color.primary_blue_color)
                )
            )
        }
    }

}
