/*
 * Binds system-notice rows: the title, a time line built from created_at by the project's
 * TimeUtils (date and time joined with a space), and a cover whose placement depends on
 * cover_type. "big" puts the cover in the top image and hides the separator view. "normal" puts it
 * in the small iv_img and shows the separator. Any other value hides both images and starts no
 * load. Each branch sets all three visibilities, because rows are recycled.
 */
package com.lanterex.yspjsyl.adapter.my

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.NoticeInfo
import com.lanterex.yspjsyl.utils.TimeUtils

class SystemNoticeAdapter(dataList: java.util.ArrayList<NoticeInfo>) :
    BaseQuickAdapter<NoticeInfo, BaseViewHolder>(R.layout.item_systerm_notice_list, dataList) {

    override fun convert(holder: BaseViewHolder, item: NoticeInfo) {
        val iv_top = holder.getView<ImageView>(R.id.iv_top)
        val iv_img = holder.getView<ImageView>(R.id.iv_img)
        val cardView = holder.getView<CardView>(R.id.cardView)
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val tv_time = holder.getView<TextView>(R.id.tv_time)
        val view = holder.getView<View>(R.id.view)
        tv_title.setText(item.title)
        // created_at must be non-null, or the !! throws.
        tv_time.setText(
            TimeUtils.parseDate(item.created_at!!) + " " + TimeUtils.parseTime(
                item.created_at!!
            )
        )
        // cover_type is compared as an exact string, so null or unexpected values fall through to
        // the last branch.
        if (item.cover_type == "big") {
            Glide.with(context)
                .load(item.cover)
                .placeholder(R.mipmap.bg_default) // 图片加载出来前，显示的图片
                .fallback(R.mipmap.bg_default) // url为空的时候,显示的图片
                .error(R.mipmap.bg_default) // 图片加载失败后，显示的图片
                .into(iv_top)
            iv_img.visibility=View.GONE
            iv_top.visibility=View.VISIBLE
            view.visibility=View.GONE
        } else if (item.cover_type == "normal") {
            Glide.with(context)
                .load(item.cover)
                .placeholder(R.mipmap.bg_default) // 图片加载出来前，显示的图片
                .fallback(R.mipmap.bg_default) // url为空的时候,显示的图片
                .error(R.mipmap.bg_default) // 图片加载失败后，显示的图片
                .into(iv_img)

            iv_top.visibility=View.GONE
            view.visibility=View.VISIBLE
            iv_img.visibility=View.VISIBLE
        } else {
            iv_top.visibility=View.GONE
            view.visibility=View.VISIBLE
            iv_img.visibility=View.GONE
        }
    }
}
