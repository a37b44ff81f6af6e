/*
 * Binds top-level comment rows the same way as the other comment list adapter, but shows the
 * comment text in a different expandable text view. Each row's expanded or collapsed state is
 * remembered by position. convert tags each text view with its row index and registers this
 * adapter as the view's expand listener. onExpand and onShrink store the view's new state under
 * that tag in mPositionsAndStates. The next convert for that position reads the state back, so a
 * recycled view shows the state the user last left for that row. Here the nested reply list is
 * built from item.replies itself, and hiding replies posts no bus event.
 */
package com.lanterex.yspjsyl.adapter.home

import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.carbs.android.expandabletextview.library.ExpandableTextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.content.AndroidBus
import com.lanterex.yspjsyl.network.event.ReplyCommentClickEvent
import com.lanterex.yspjsyl.network.event.SecondReplayCommentEvent
import com.lanterex.yspjsyl.network.models.FirstLevelBean

class FirstLevelCommentListAdapter2(
    val mContext: Context,
    val mBus: AndroidBus,
    data: ArrayList<FirstLevelBean>,
    val pageIndex: String
) :
    BaseQuickAdapter<FirstLevelBean, BaseViewHolder>(R.layout.item_first_level_comment_list_2, data),
    ExpandableTextView.OnExpandListener {
    /**
     * Reassigned on every bind, so it refers only to the nested adapter of the row bound last.
     */
    lateinit var secondLevelAdapter: SecondLevelCommentListAdapter
    var searchTerms: String? = ""

    //楼中楼评论-start
    var isHide: Boolean? = false
    /**
     * -1 matches no position, so the hide branches near the end of convert do nothing until a real
     * index is set.
     */
    var hideIndex: Int? = -1
    var pageSize = 6
    /**
     * Keys are row indices from data.indexOf(item); values are the text view's expandState.
     * Entries are never removed, so if rows shift, an index picks up whatever state was stored for
     * the row that used to be there.
     */
    private val mPositionsAndStates = SparseArray<Int?>()


    override fun convert(helper: BaseViewHolder, item: FirstLevelBean) {
        val llLike: LinearLayout = helper.getView<LinearLayout>(R.id.ll_like)
        val ivHeader: RoundedImageView = helper.getView<RoundedImageView>(R.id.iv_header)
        val ivFirstLike: ImageView = helper.getView<ImageView>(R.id.iv_first_like)
        val tvFirstLikeCount: TextView = helper.getView<TextView>(R.id.tv_first_like_count)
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

        // Characters 5 to 10, e.g. "MM-dd " from a "yyyy-MM-dd HH:mm" value. Fewer than 11
        // characters throws.
        helper.setText(R.id.tv_time, item.created_at.subSequence(5, 11))
        if (item.user != null) {
            helper.setText(R.id.tv_user_name, if (TextUtils.isEmpty(item.user.name)) " " else item.user.name)
            Glide.with(mContext).load(item.user.avatar).fallback(R.mipmap.logo)
                .error(R.mipmap.logo).into(ivHeader)

        }

        // More than one reply in total shows the footer. "Expand" stays while fewer replies are
        // loaded than replies_count (e.g. 2 of 5); "hide" shows once more than one is loaded.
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
                // The counter is raised before posting, so the event carries the page to fetch
                // next.
                item.page += 1
                mBus.post((ReplyCommentClickEvent(item, item.page, pageSize, pageIndex)))

            }
        }

        llHideComment.setOnClickListener { view: View? ->
            if (item.replies.size > 1) {
                // The list is trimmed to its first reply and the page reset to 0 with no event
                // posted, then every row is rebound.
                item.page = 0
                val bean = item.replies[0]
                item.replies.clear()
                item.replies.add(bean)
                llHideComment.visibility = View.GONE
                notifyDataSetChanged()

            }
        }

        // Built on each bind from item.replies, unlike the other adapter, which copies the replies
        // into a new list with addAll.
        secondLevelAdapter = SecondLevelCommentListAdapter(mContext, item.replies)
        recycler.layoutManager = LinearLayoutManager(mContext)
        recycler.adapter = secondLevelAdapter
        recycler.setHasFixedSize(true)

        secondLevelAdapter!!.addChildClickViewIds(R.id.tv_second_replay)
        secondLevelAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_second_replay -> {
                    val holdViewItem = helper.itemView

                    // position indexes item.replies directly. user!! throws if that reply has no
                    // user.
                    mBus.post(SecondReplayCommentEvent(holdViewItem, item.replies[position].id, item.replies[position].user!!.name, pageIndex))

                }
            }
        }
        if (isHide!!) {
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

        val tvContent2: ExpandableTextView = helper.getView<ExpandableTextView>(R.id.tvContent2)
        // The row index as tag is what onExpand and onShrink use as the key when they record
        // state.
        tvContent2.setTag(this.data.indexOf(item))
        tvContent2.setExpandListener(this)

        // Restore the remembered expand state for this position, collapsed by default
        var state: Int = 0
        // A position with no stored entry stays at 0, which the comment above treats as collapsed.
        if (mPositionsAndStates.get(this.data.indexOf(item)) != null) {
            state = mPositionsAndStates.get(this.data.indexOf(item))!!
        }
        // The text and the view's current width go in with the restored state, so the view lays
        // out already expanded or collapsed.
        tvContent2.updateForRecyclerView(item.getContent().toString(), tvContent2.getWidth(), state)

    }

    override fun onExpand(view: ExpandableTextView?) {
        // view!! throws on a null view. Views whose tag is not an Int, i.e. not set by convert,
        // are ignored.
        val tagobj = view!!.tag
        if (tagobj != null && tagobj is Int) {
            mPositionsAndStates.put(tagobj, view.expandState)
        }
    }

    /**
     * Collapsing overwrites the stored state too, so a shrunk row stays shrunk when it is scrolled
     * back into view.
     */
    override fun onShrink(view: ExpandableTextView?) {
        val tagobj = view!!.tag
        if (tagobj != null && tagobj is Int) {
            mPositionsAndStates.put(tagobj, view.expandState)
        }
    }

}
