/*
 * Shows one author's videos in a two-column staggered grid with pull-to-refresh and load-more.
 * newInstance puts the author into the arguments, and onCreate reads them back. Resume, refresh
 * and load-more each call getVideoList, and the reply arrives later as a VideoListResponseEvent in
 * onVideoListEvent. The page field is shared by the request and reply sides: refreshData clears
 * the list only when page is 1 and otherwise appends. onViewCreated must build the adapter before
 * any reply reaches refreshData, because knowledgeAdapter is lateinit.
 */
package com.lanterex.yspjsyl.view.home.video.personal.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.adapter.newHome.KnowledgeResultListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentUserVideoBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.VideoListResponseEvent
import com.lanterex.yspjsyl.network.models.AuthorInfo
import com.lanterex.yspjsyl.network.models.VideoListInfo
import com.lanterex.yspjsyl.view.home.video.VideoPlayActivity
import java.io.Serializable

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class UserVideoFragment : BaseFragment<FragmentUserVideoBinding>() {
    private var authorInfo: AuthorInfo? = null
    private var param2: String? = null
    private var videoListInfo: VideoListInfo? = null
    /**
     * Current page number. It starts at 1, goes up on load-more and goes back down when a later
     * page fails.
     */
    private var page: Int = 1
    /**
     * Sent as the flag of every request and compared with model.flag in replies, so replies
     * carrying any other flag are ignored.
     */
    private var path = "user_video"
    private lateinit var knowledgeAdapter: KnowledgeResultListAdapter

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserVideoBinding = FragmentUserVideoBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getVideoList dereferences authorInfo with !!, so these arguments must carry an
            // AuthorInfo before any request is made.
            authorInfo = it.getSerializable(ARG_PARAM1) as AuthorInfo?
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume from the first page, so returning to this screen replaces the list.
        page = 1
        getVideoList()
    }

    /**
     * 获取视频列表
     */
    private fun getVideoList() {
        // Only the page, the author's user_id and the path flag vary here; the four empty strings
        // are passed unchanged on every call.
        HttpClient.getVideoList(
            requireActivity(),
            page,
            authorInfo!!.user_id.toString(),
            "",
            "",
            "",
            "",
            path
        )
    }

    /**
     * 视频接口
     * @param event VideoListResponseEvent
     */
    @Subscribe
    fun onVideoListEvent(event: VideoListResponseEvent) {
        // Hides the loading indicator for every reply, whether or not its flag matches this
        // fragment.
        dismissLoading()
        if (event.isSuccess) {
            val model = event.model!!
            // Only handle responses requested by this fragment
            if (model.flag == path) {
                videoListInfo = model.data
                refreshData()
            }
        } else {
            val model = event.model!!
            // A failed load-more gives the page back so the next attempt asks for it again
            if (model.flag == path && page > 1) page--
            showToast(model.message!!)
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // Page 1 replaces the list and any higher page appends, e.g. after two load-mores page is
        // 3 and the third page's items go after the earlier ones.
        if (page == 1) knowledgeAdapter.data.clear()
        videoListInfo?.apply {
            data?.apply {
                knowledgeAdapter.data.addAll(this)
            }
        }
        // A full notify is used because clearing and appending can both change every position.
        knowledgeAdapter.notifyDataSetChanged()
    }

    private fun initAdapter() {
        knowledgeAdapter = KnowledgeResultListAdapter(4, arrayListOf())
        // 设置瀑布流布局管理器
        val layoutManager = StaggeredGridLayoutManager(
            2,  // 列数
            StaggeredGridLayoutManager.VERTICAL  // 布局方向，竖直方向
        )
        views.recycler.layoutManager = layoutManager
        views.recycler.adapter = knowledgeAdapter
        views.recycler.setHasFixedSize(true)
        knowledgeAdapter.setOnItemClickListener { _, _, position ->
            Intent(requireContext(), VideoPlayActivity::class.java).apply {
                // Passes the clicked item under the "videoInfo" key; the cast throws if that item
                // is not Serializable.
                putExtra("videoInfo", knowledgeAdapter.data[position] as Serializable)
            }.also { startActivity(it) }
        }
    }

    /**
     * 初始化刷新控件
     */
    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        views.refreshLayout.setOnLoadMoreListener {
            // finishLoadMore(2000) closes the footer after a fixed 2000 ms, whenever the reply
            // arrives. page is raised before the request so that the request asks for the next
            // page.
            views.refreshLayout.finishLoadMore(2000)
            page++
            getVideoList()
        }

        views.refreshLayout.setOnRefreshListener {
            // The header also closes after a fixed 2000 ms. Resetting page to 1 makes refreshData
            // clear the list before adding the reply.
            views.refreshLayout.finishRefresh(2000)
            page = 1
            getVideoList()
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(param1: AuthorInfo, param2: String) =
            UserVideoFragment().apply {
                arguments = Bundle().apply {
                    // Uses the same keys that onCreate reads back, ARG_PARAM1 for the author and
                    // ARG_PARAM2 for param2.
                    putSerializable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
