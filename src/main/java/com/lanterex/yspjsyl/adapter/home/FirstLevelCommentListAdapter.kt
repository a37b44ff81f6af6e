/*
 * Binds each top-level comment row: the author's badges and avatar, the like state and count, a
 * shortened timestamp, the comment text, and a nested list of its replies. None of the row's
 * clicks load data directly. The "expand more" link raises the item's page counter and posts a
 * ReplyCommentClickEvent on the bus. The "hide" link cuts the replies down to the first one,
 * resets the page, posts a HideCommentEvent and redraws. Reply buttons inside the nested list post
 * a SecondReplayCommentEvent that carries the row's view. isHide and hideIndex are set from
 * outside and close or reopen the replies of the one row whose position equals hideIndex.
 */
package com.lanterex.yspjsyl.adapter.home

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.makeramen.roundedimageview.RoundedImageView
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.content.AndroidBus
import com.lanterex.yspjsyl.network.event.HideCommentEvent
import com.lanterex.yspjsyl.network.event.ReplyCommentClickEvent
import com.lanterex.yspjsyl.network.event.SecondReplayCommentEvent
import com.lanterex.yspjsyl.network.models.FirstLevelBean

class FirstLevelCommentListAdapter(
    val mContext: Context,
    val mBus: AndroidBus,
    data: ArrayList<FirstLevelBean>,
    val pageIndex: String
) :
    BaseQuickAdapter<FirstLevelBean, BaseViewHolder>(R.layout.item_first_level_comment_list, data) {
    /**
     * This is reassigned on every convert call, so it holds the nested adapter of whichever row
     * was bound last.
     */
    lateinit var secondLevelAdapter: SecondLevelCommentListAdapter
    var searchTerms: String? = ""

    //楼中楼评论-start
    var isHide: Boolean? = false
    /**
     * -1 matches no row position, so by default the branches at the end of convert leave
     * visibility as set above them.
     */
    var hideIndex: Int? = -1
    fun setHide(hide: Boolean) { isHide = hide }
    fun setHideIndex(index: Int) { hideIndex = index }
    /**
     * Sent as the page size with every expand and hide event.
     */
    var pageSize: Int = 6


    override fun convert(helper: BaseViewHolder, item: FirstLevelBean) {
        val firstRootView: LinearLayout = helper.getView<LinearLayout>(R.id.firstRootView)
        val llLike: LinearLayout = helper.getView<LinearLayout>(R.id.ll_like)
        val ivHeader: RoundedImageView = helper.getView<RoundedImageView>(R.id.iv_header)
        val ivFirstLike: ImageView = helper.getView<ImageView>(R.id.iv_first_like)
        val tvFirstLikeCount: TextView = helper.getView<TextView>(R.id.tv_first_like_count)
        val tvContent: ExpandableTextView = helper.getView<ExpandableTextView>(R.id.tv_content)
        val llExpandMore: LinearLayout = helper.getView<LinearLayout>(R.id.ll_expand_more)
        val llMoreComment: LinearLayout = helper.getView<LinearLayout>(R.id.ll_more_comment)
        val llHideComment: LinearLayout = helper.getView<LinearLayout>(R.id.ll_hide_comment)
        val recycler: RecyclerView = helper.getView<RecyclerView>(R.id.recycler)
        val ivTag: ImageView = helper.getView<ImageView>(R.id.iv_tag)
        val ivVipStatus: ImageView = helper.getView<ImageView>(R.id.iv_vip_status)

        if (item.user.is_vip) {
            ivVipStatus.visibility = View.VISIBLE
        } else {
            ivVipStatus.visibility = View.GONE
        }

        if (item.user.certified == "no") {
            ivTag.visibility = View.GONE
        } else {
            ivTag.visibility = View.VISIBLE
        }
        if (item.commended) {
            ivFirstLike.setImageResource(R.drawable.ic_like_blue)
        } else {
            ivFirstLike.setImageResource(R.drawable.ic_like_normal)
        }


        tvFirstLikeCount.text = item.commends_count.toString()

        // Takes characters 5 to 10. For a "yyyy-MM-dd HH:mm" value that is "MM-dd " (month, day
        // and the following space). A string shorter than 11 characters throws.
        helper.setText(R.id.tv_time, item.created_at.subSequence(5, 11))
        if (item.user != null) {
            helper.setText(R.id.tv_user_name, if (TextUtils.isEmpty(item.user.name)) " " else item.user.name)
            Glide.with(mContext).load(item.user.avatar).fallback(R.mipmap.logo)
                .error(R.mipmap.logo).into(ivHeader)

        }
        tvContent.setContent(item.content)

        tvContent.setExpandOrContractClickListener { statusType ->
            if (statusType.equals(StatusType.STATUS_CONTRACT)) {
            }
        }

        // The footer shows only when there is more than one reply in total. For example, with 2 of
        // 5 replies loaded, both "expand" and "hide" show; with 5 of 5 loaded, only "hide" shows.
        if (item.replies_count > 1) {
            llMoreComment.visibility = View.VISIBLE
            if (item.replies.size < item.replies_count) {
                llExpandMore.visibility = View.VISIBLE
            } else {
                llExpandMore.visibility = View.GONE
            }
            if (item.replies.size > 1) {
                llHideComment.visibility = View.VISIBLE
            } else {
                llHideComment.visibility = View.GONE

            }
        } else {
            llMoreComment.visibility = View.GONE
        }
        llExpandMore.setOnClickListener { view: View? ->
            if (item.replies.size > 0) {
                // The page is raised before posting, so the event asks for the next page. Whatever
                // handles the event is responsible for adding the replies.
                item.page += 1
                mBus.post((ReplyCommentClickEvent(item, item.page, pageSize, pageIndex)))

            }
        }

        llHideComment.setOnClickListener { view: View? ->
            if (item.replies.size > 1) {
                // Going back to page 0 with only the first reply kept means the next expand asks
                // for page 1 again. notifyDataSetChanged then rebinds every row.
                item.page = 0
                val bean = item.replies[0]
                item.replies.clear()
                item.replies.add(bean)
                llHideComment.visibility = View.GONE
                mBus.post((HideCommentEvent(item, item.page, pageSize, pageIndex)))
                notifyDataSetChanged()

            }
        }

        // A fresh nested adapter is built on each bind and filled by addAll from item.replies.
        // Replies added to item.replies later appear only after the row is bound again.
        secondLevelAdapter = SecondLevelCommentListAdapter(mContext, ArrayList())
        recycler.layoutManager = LinearLayoutManager(mContext)
        recycler.adapter = secondLevelAdapter
        recycler.setHasFixedSize(true)
        secondLevelAdapter.data.addAll(item.replies)
        secondLevelAdapter!!.addChildClickViewIds(R.id.tv_second_replay)
        secondLevelAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_second_replay -> {
                    val holdViewItem = helper.itemView

                    // position indexes item.replies, which lines up with the nested list only
                    // while both hold the same replies as at bind time. user!! throws for a reply
                    // without a user.
                    mBus.post(SecondReplayCommentEvent(holdViewItem, item.replies[position].id, item.replies[position].user!!.name, pageIndex))

                }
            }
        }
        // Reset first because a recycled row may still be hidden from a previous binding.
        recycler.visibility = View.VISIBLE
        if (isHide!!) {
            // indexOf scans data on every bind and returns the first equal item.
            if (hideIndex != null && hideIndex == this.data.indexOf(item)) {
                recycler.visibility = View.GONE
                llHideComment.visibility = View.GONE
            }
        } else {
            if (hideIndex != null && hideIndex == this.data.indexOf(item)) {
                recycler.visibility = View.VISIBLE
                llHideComment.visibility = View.VISIBLE
            }
        }
    }
}
