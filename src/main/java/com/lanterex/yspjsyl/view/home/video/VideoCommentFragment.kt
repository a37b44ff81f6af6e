/*
 * Shows a video's first-level comments in a paged list and lets the user reply to them, like them,
 * expand or hide their replies, and load more pages. Nothing is fetched directly: each HttpClient
 * call returns later as a bus event handled by one of the @Subscribe methods. Fields such as
 * pageOne, positionOne, postionLike and typeLike are set before a request and read by the matching
 * handler, so they link each request to its response. Most handlers drop events whose flag or
 * pageIndex differs from this fragment's pageIndex.
 */
package com.lanterex.yspjsyl.view.home.video

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.home.FirstLevelCommentListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentVideoCommentBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.CommonListOneResponseEvent
import com.lanterex.yspjsyl.network.event.CommonListTwoResponseEvent
import com.lanterex.yspjsyl.network.event.CommonSubmitResponseEvent
import com.lanterex.yspjsyl.network.event.PostLikeResponseEvent
import com.lanterex.yspjsyl.network.event.ReplyCommentClickEvent
import com.lanterex.yspjsyl.network.event.SaveInputContentEvent
import com.lanterex.yspjsyl.network.event.SecondReplayCommentEvent
import com.lanterex.yspjsyl.network.event.VideoCommentCountEvent
import com.lanterex.yspjsyl.network.models.FirstLevelBean
import com.lanterex.yspjsyl.network.models.VideoDetailsInfo
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.SanYanConfigUtils
import com.lanterex.yspjsyl.widget.InputTextMsgDialog
import timber.log.Timber

/**
 * Registers itself with VideoPlayActivity on attach so the activity can call
 * onVideoCommentListener to force a reload.
 */
class VideoCommentFragment : BaseFragment<FragmentVideoCommentBinding>(),
    VideoPlayActivity.OnVideoCommentListener {

    private var videoDetailsInfo: VideoDetailsInfo? = null
    private var param2: String? = null

    /**
     * Handed to the adapter at construction; after that the code reads and writes rows through
     * firstLevelAdapter.data.
     */
    private val datas: ArrayList<FirstLevelBean> = ArrayList()
    /**
     * One-based page of first-level comments. Page 1 replaces the list and higher pages append to
     * it.
     */
    private var pageOne = 1

    private var mActivity: VideoPlayActivity? = null

    /**
     * Number of first-level comments asked for per request.
     */
    private var pageSize = 6
    /**
     * Row whose extra replies are being loaded, or -1 when the clicked item was not found, in
     * which case the reply response is dropped.
     */
    private var positionOne = -1


    private lateinit var firstLevelAdapter: FirstLevelCommentListAdapter

    /**
     * Sent with requests and compared with incoming events, so this screen ignores results meant
     * for other screens on the same bus.
     */
    private var pageIndex = "video_comment"

    /**
     * Row and type remembered at click time so onPostLikeResponseEvent knows which row to update.
     */
    private var postionLike = -1
    private var typeLike = ""

    /**
     * Unsent reply text kept through SaveInputContentEvent and handed to each new dialog; it is
     * cleared after a successful submit.
     */
    private var savedReply = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the values that newInstance stored.
        arguments?.let {
            videoDetailsInfo =
                arguments?.getSerializable(ARG_PARAM1) as VideoDetailsInfo?
            param2 = arguments?.getString(ARG_PARAM2)
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVideoCommentBinding {
        return FragmentVideoCommentBinding.inflate(inflater, container, false)
    }

    /**
     * initAdapter must run before initListener, because the listener setup uses the lateinit
     * adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAdapter()
        initListener()
        getCommonOneList()
        initRefresh()
    }

    override fun onResume() {
        super.onResume()
    }


    private fun initView() {
        // Uses the count from the details passed in, or 0 when the details or the count are null.
        views.tvTitle.text = "评论(${videoDetailsInfo?.comment_count ?: 0})"
    }

    private fun getCommonOneList() {
        // Sends no request without details, and the id!! throws if the id is null.
        videoDetailsInfo?.let {
            HttpClient.getCommonListOne(
                requireContext(),
                it.id!!,
                "video",
                pageOne,
                pageSize,
                pageIndex
            )
        }
    }

    private fun getCommonTwoList(id: Int, except_id: Int, page: Int, per_page: Int) {
        // requireContext throws once the fragment is detached, so late calls return here instead.
        if (!isAdded) return
        HttpClient.getCommonListTwo(requireContext(), id, except_id, page, per_page)
    }

    /**
     * The loading indicator shown here is dismissed in onPostLikeResponseEvent.
     */
    fun postLike(id: Int, type: String) {
        showLoading()
        HttpClient.postLike(requireContext(), type, id, pageIndex)
    }

    private fun initListener() {

        // Only the views listed here have their clicks delivered to the child-click listener
        // below.
        firstLevelAdapter.addChildClickViewIds(
            R.id.tv_first_replay,
            R.id.ll_like,
            R.id.ll_expand_more,
            R.id.ll_hide_comment,
            R.id.tv_second_replay
        )
        firstLevelAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Passes the item's parent view so the whole row scrolls to the top. Index 3 is
                // the same value that onInputContentEvent checks.
                R.id.tv_first_replay -> {
                    //一级评论的回复按钮
                    initInputTextMsgDialog(
                        view.parent as View,
                        "comment",
                        firstLevelAdapter.data[position].id,
                        firstLevelAdapter.data[position].user.name,
                        3
                    )

                }
                // Logged-in users send the like; anyone else is sent to the login screen instead.
                R.id.ll_like -> {
                    //点赞
                    if (CacheUtil.isLogin) {
                        postionLike = position
                        typeLike = "comment"
                        postLike(firstLevelAdapter.data[position].id, "comment")
                    } else {
                        SanYanConfigUtils.openLoginActivity(requireActivity(), 0)
                    }
                }
                // Expanding or hiding sets an adapter flag plus the row index, then redraws every
                // row.
                R.id.ll_expand_more -> {
                    firstLevelAdapter.setHide(false)
                    firstLevelAdapter.setHideIndex(position)
                    firstLevelAdapter.notifyDataSetChanged()
                }
                R.id.ll_hide_comment -> {
                    firstLevelAdapter.setHide(true)
                    firstLevelAdapter.setHideIndex(position)
                    firstLevelAdapter.notifyDataSetChanged()
                }
            }
        }

        // Advances the page; the response appends the new comments.
        views.llCommonOneMore.setOnClickListener {
            pageOne += 1
            getCommonOneList()
        }

    }


    private fun initAdapter() {
        firstLevelAdapter =
            FirstLevelCommentListAdapter(requireContext(), mBus!!, datas, pageIndex)
        views.rvCommon.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = firstLevelAdapter
        }
        views.rvCommon.setHasFixedSize(true)
        firstLevelAdapter.setOnItemClickListener { adapter, view, position -> }
    }

    private var inputTextMsgDialog: InputTextMsgDialog? = null
    private var offsetY = 0

    private fun initInputTextMsgDialog(
        view: View?,
        type: String,
        id: Int,
        hint: String?,
        index: Int
    ) {
        // The old dialog is always destroyed and its reference cleared, so the null check below
        // always builds a fresh dialog whose listener captures the current id and type.
        dismissInputDialog()
        if (view != null) {
            // view.top is the row's offset inside the list. For example, with a top of 240, the
            // list scrolls by 240 when the dialog opens and by -240 when it is dismissed.
            offsetY = view.top
            //这里需要把整个Item滑动到RecyclerView的顶部，所以需要传Item的顶部

            scrollLocation(offsetY)
        }
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog =
                InputTextMsgDialog(requireContext(), R.style.dialog, hint, mBus, index, savedReply)
            inputTextMsgDialog!!.setmOnTextSendListener(object : InputTextMsgDialog.OnTextSendListener {
                override fun onTextSend(msg: String?) {
                    // The reply is sent against the given id and type.
                    addComment(id, msg!!, type)
                }

                override fun dismiss() {
                    scrollLocation(-offsetY)
                }
            })
        }
        showInputTextMsgDialog()
    }

    private fun addComment(id: Int, msg: String, type: String) {
        showLoading()
        // The result arrives in onCommonSubmitResponseEvent.
        HttpClient.submitCommon(requireActivity(), id, type, msg, pageIndex)
    }

    @Subscribe
    fun onReplyCommentClickEvent(event: ReplyCommentClickEvent) {
        if (event.pageIndex == pageIndex) {
            // indexOf gives -1 if the item is no longer in the list.
            positionOne = firstLevelAdapter.data.indexOf(event.item)
            // The first already-shown reply's id goes as except_id, which requires the item to
            // have at least one reply.
            getCommonTwoList(
                event.item.id,
                event.item.replies[0].id,
                event.page,
                event.pageSize
            )
        }

    }

    @Subscribe
    fun onCommonListTwoResponseEvent(event: CommonListTwoResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            if (positionOne != -1) {
                // Appends to that row's replies and redraws only that row.
                firstLevelAdapter.data[positionOne].replies.addAll(event.model!!.data!!.data)
                firstLevelAdapter.notifyItemChanged(positionOne)
            }
        } else {
            showToast(event.model!!.message!!)
        }
    }

    @Subscribe
    fun onCommonListOneResponseEvent(event: CommonListOneResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            //防止上一个界面没销毁接受不到回调出问题
            if (event.model!!.flag != pageIndex) return

            try {
                // An empty first page shows the empty state. An empty later page changes nothing.
                if (event.model!!.data!!.data.size == 0) {
                    if (pageOne == 1) {
                        views.llCommonOneMore.visibility = View.GONE
                        views.rvCommon.visibility = View.GONE
                        views.llEmpty.visibility = View.VISIBLE
                    }
                } else {
                    views.rvCommon.visibility = View.VISIBLE
                    views.llEmpty.visibility = View.GONE

                    // Page 1 replaces the existing rows; later pages append.
                    if (pageOne == 1) {
                        firstLevelAdapter.data.clear()
                    }
                    firstLevelAdapter.data.addAll(event.model!!.data!!.data)

                    // When the server reports this is the last page, for example current 3 of last
                    // 3, the load-more button is hidden.
                    if (event.model!!.data!!.current_page == event.model!!.data!!.last_page) {
                        views.llCommonOneMore.visibility = View.GONE
                    }
                    firstLevelAdapter.notifyDataSetChanged()
                    // Posts the number of loaded rows, not the server total. For example, two full
                    // pages give 12.
                    mBus!!.post(VideoCommentCountEvent(firstLevelAdapter.data.size))
                }
            } catch (e: Exception) {
                // On failure the error is logged, and whatever rows were already applied stay in
                // place.
                dismissLoading()
                Timber.e(e, "comment list page handling failed")
            }


        } else {
            showToast(event.model!!.message!!)
        }

    }

    @Subscribe
    fun secondLevelReplay(event: SecondReplayCommentEvent) {
        // A second-level reply opens the same dialog, anchored to the view carried by the event.
        if (event.pageIndex == pageIndex) {
            Timber.e("second replay---%s", event.name)
            initInputTextMsgDialog(event.view as View, "comment", event.id, event.name, 3)
        }
    }

    @Subscribe
    fun onCommonSubmitResponseEvent(event: CommonSubmitResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            //防止上一个界面没销毁接受不到回调出问题
            if (event.model!!.flag != pageIndex) return
            // After a successful submit the draft is cleared and page 1 is reloaded so the new
            // comment shows up.
            savedReply = ""
            when (event.model!!.flag) {
                "comment" -> {
                }
                "article" -> {
                }
            }
            pageOne = 1
            getCommonOneList()
        } else {
            showToast(event.model!!.message!!)
        }
    }

    @Subscribe
    fun onPostLikeResponseEvent(event: PostLikeResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            //防止上一个界面没销毁接受不到回调出问题
            if (event.model!!.flag != pageIndex) return

            // Only comment likes started from this list are applied.
            if (typeLike != "comment") return

            // Updates the count and flag locally instead of refetching. For example, 5 not liked
            // becomes 6 liked, and 6 liked becomes 5 not liked.
            if (firstLevelAdapter.data[postionLike].commended) {
                firstLevelAdapter.data[postionLike].commends_count =
                    firstLevelAdapter.data[postionLike].commends_count - 1
            } else {
                firstLevelAdapter.data[postionLike].commends_count =
                    firstLevelAdapter.data[postionLike].commends_count + 1
            }
            firstLevelAdapter.data[postionLike].commended =
                !firstLevelAdapter.data[postionLike].commended
            firstLevelAdapter.notifyItemChanged(postionLike)
        } else {
            showToast(event.model!!.message!!)
        }
    }


    /**
     * A positive offset moves the content up. Any exception is printed and then ignored.
     */
    fun scrollLocation(offsetY: Int) {
        try {
            views.rvCommon.smoothScrollBy(0, offsetY)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Dismisses the dialog if it is showing, cancels it, and drops the reference.
     */
    private fun dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog!!.isShowing) inputTextMsgDialog!!.dismiss()
            inputTextMsgDialog!!.cancel()
            inputTextMsgDialog = null
        }
    }

    private fun showInputTextMsgDialog() {
        inputTextMsgDialog!!.show()
    }

    /**
     * The cast throws if the host activity is not a VideoPlayActivity.
     */
    override fun onAttach(context: Activity) {
        super.onAttach(context)
        (getActivity() as VideoPlayActivity).refreshComment(this)
        mActivity = VideoPlayActivity()
    }

    /**
     * Reloads from page 1, so the list is replaced rather than appended to.
     */
    override fun onVideoCommentListener() {
        pageOne = 1
        getCommonOneList()
    }

    @Subscribe
    fun onInputContentEvent(event: SaveInputContentEvent) {
        // Only drafts from dialogs created with index 3, as this fragment creates them, are kept.
        if (event.index == 3) {
            savedReply = event.content
        }
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(
            ClassicsFooter(requireContext())
        )
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        // The footer spinner closes after 2000 ms, whatever the response is; the next page is then
        // appended.
        views.refreshLayout.setOnLoadMoreListener {
            views.refreshLayout.finishLoadMore(2000)
            pageOne += 1
            getCommonOneList()
        }
        views.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh only closes the header after 2000 ms and does not refetch.
            views.refreshLayout.finishRefresh(2000)
        }
    }

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: VideoDetailsInfo, param2: String): VideoCommentFragment {
            return VideoCommentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
        }
    }

}
