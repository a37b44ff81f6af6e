/*
 * Renders reply comments. Each row loads the author's avatar with Glide, falling back to the logo
 * image on null or failed loads, and shows a tag unless certified is "no". It also fills
 * tv_user_name with a "name 回复 replyName" line built by makeReplyCommentSpan, which colors the
 * connecting word gray, and shows the comment text plus a slice of the timestamp.
 */
package com.lanterex.yspjsyl.adapter.home

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.SecondLevelBean
import com.lanterex.yspjsyl.widget.TextMovementMethods

class SecondLevelCommentListAdapter(val mContext: Context, data: ArrayList<SecondLevelBean>?) :
    BaseQuickAdapter<SecondLevelBean, BaseViewHolder>(R.layout.item_second_level_comment_list, data) {

    var searchTerms = ""
    override fun convert(helper: BaseViewHolder, item: SecondLevelBean) {
        val root = helper.getView<RelativeLayout>(R.id.rl_second_group)
        val iv = helper.getView<RoundedImageView>(R.id.iv_header)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val tvName = helper.getView<TextView>(R.id.tv_user_name)
        val ivV = helper.getView<ImageView>(R.id.iv_tag)

        if (item.user != null) {
            Glide.with(mContext).load(item.user!!.avatar)
                .fallback(R.mipmap.logo)
                .error(R.mipmap.logo)
                .into(iv)
            // A blank name becomes a single space; this text is later replaced by the reply span
            // written to the same view.
            helper.setText(R.id.tv_user_name, if (TextUtils.isEmpty(item.user!!.name)) " " else item.user!!.name)
        }
        // From here on, item.user, user.name and reply_user are read with !!, so each must be
        // non-null or binding throws NullPointerException.
        if (item.user!!.certified == "no") {
            ivV.visibility = View.GONE
        } else {
            ivV.visibility = View.VISIBLE
        }

        val move = TextMovementMethods()
        tvName.text = makeReplyCommentSpan(item.user!!.name!!, item.reply_user!!.name, item.reply_user!!.id, item.content)
        // The movement method is set on tvName so that TextMovementMethods handles touches on the
        // text just assigned.
        tvName.movementMethod = move
        tvContent.text = item.content
        // subSequence(5, 11) takes characters 5 to 10; if created_at is shaped yyyy-MM-dd HH:mm:ss
        // this yields "MM-dd " plus nothing else, and a shorter string throws
        // StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_time, item.created_at!!.subSequence(5, 11))
    }


    private fun makeReplyCommentSpan(userName: String, atSomeone: String?, id: Int?, commentContent: String?): SpannableString {
        // A null reply target becomes an empty string, so the text then ends with "回复 " and no
        // name.
        val mentionedWords = String.format("%s 回复 %s", userName, atSomeone ?: "")

        val colorSpan = ForegroundColorSpan(mContext.getColor(R.color.primary_text_gray_color_666))

        val contentBuilder = SpannableString(mentionedWords)
        // The span covers the three characters after userName, the space and 回复; e.g. userName
        // "Li" (length 2) colors indices 2 to 4, and no span is added when there is no reply
        // target.
        if (!TextUtils.isEmpty(atSomeone)) {
            contentBuilder.setSpan(
                    colorSpan,
                    userName.length,
                    userName.length + 2 + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return contentBuilder
    }
}
