/*
 * Binds reply-message rows into item_message_common_list, showing the sender's avatar and name, an
 * optional rounded article cover, the reply text followed by a month-day stamp, the like state and
 * a VIP badge. convert runs for each bound row and calls addReplyTimeSpan to build the reply text,
 * which styles only the trailing date part. Glide loads use the adapter's own context, while the
 * span helper reads colours and sizes from the mContext given to the constructor.
 */
package com.lanterex.yspjsyl.adapter.my

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.MessageInfo
import com.lanterex.yspjsyl.utils.DisplayUtil
import com.lanterex.yspjsyl.widget.VerticalCenterSpan

class CommonReplyAdapter :BaseQuickAdapter<MessageInfo,BaseViewHolder>{
    constructor(mContext:Context,dataList:ArrayList<MessageInfo>)
            : super(R.layout.item_message_common_list, dataList){
        // mContext is declared as a val with no initializer, so this constructor must assign it
        // before addReplyTimeSpan can use it.
        this.mContext=mContext
    }
    val mContext:Context
    override fun convert(holder: BaseViewHolder, item: MessageInfo) {
        val iv_head=holder.getView<ImageView>(R.id.iv_head)
        val ivVIP=holder.getView<ImageView>(R.id.ivVIP)
        // A null or empty avatar shows the local icon_image_bg. user_info itself must be non-null,
        // or the !! throws.
        if (item.user_info!!.avatar==null||item.user_info!!.avatar!!.length==0){
            Glide.with(context).load(context.getDrawable(R.mipmap.icon_image_bg)).into(iv_head)
        }
        else{
            Glide.with(context).load(item.user_info!!.avatar).error(R.mipmap.logo).into(iv_head)
        }
        var iv_img=holder.getView<ImageView>(R.id.iv_img)
        if (item.article_info!=null&&item.article_info!!.cover!=null){
            Glide.with(context).load(item.article_info!!.cover).apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        12))).into(iv_img)
        }else{
            // Rows are recycled, so clearing the request and the drawable stops an earlier row's
            // cover from loading into, or staying in, this view.
            Glide.with(context).clear(iv_img)
            iv_img.setImageDrawable(null)
        }
        holder.getView<TextView>(R.id.tv_title).setText(item.user_info!!.name)
        // created_at must hold a date, a space, then a time, with the date in year-month-day
        // order. Splitting on "-" keeps parts 1 and 2, so the row shows "MM-DD". A value with
        // fewer than two dashes throws an index error.
        val raw_time=item.created_at!!.split(" ")
        val times=raw_time[0].split("-")
        holder.getView<TextView>(R.id.tv_content).setText(addReplyTimeSpan("回复："+item.content,times[1]+"-"+times[2]))
        val tvStatus=holder.getView<TextView>(R.id.tv_status)
        val ivStatus=holder.getView<ImageView>(R.id.iv_status)
        // commended and is_vip must be non-null, or the !! throws.
        if (item.commended!!){
            tvStatus.setText("已赞")
            ivStatus.setImageResource(R.drawable.ic_like_blue)
        }else{
            tvStatus.setText("赞")
            ivStatus.setImageResource(R.drawable.ic_like_normal)
        }
        if (item.user_info!!.is_vip!!){
            ivVIP.visibility=View.VISIBLE
        }else{
            ivVIP.visibility=View.GONE
        }
    }
    /**
     * Joins content and time with four spaces. Both spans run from the end of content to the end
     * of the string, so they cover the gap and the time. For example, 5 chars of content and a
     * 5-char time give a 14-char string with spans over 5..14. An empty time gets no spans but
     * still keeps the trailing spaces.
     */
    private fun addReplyTimeSpan(content: String, time: String): SpannableString {
        val spannableStringContent = String.format("%s    %s", content, time)
        val colorSpan = ForegroundColorSpan(
            mContext.getColor(R.color.primary_text_gray_color_999)
        )
        val spannableString = SpannableString(spannableStringContent)
        if (!TextUtils.isEmpty(time)) {
            val startIndex = content.length
            val endIndex = spannableStringContent.length
            val textSpan =
                VerticalCenterSpan(mContext, DisplayUtil.dp2px(mContext, 12f))
            spannableString.setSpan(
                textSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                colorSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }
}
