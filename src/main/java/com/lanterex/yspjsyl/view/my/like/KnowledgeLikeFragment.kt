/*
 * Shows the user's favourited videos as a paged two-column staggered grid, with pull-to-refresh
 * and load-more. Each load goes out through HttpClient with the current page number, and the
 * result comes back as a FavoriteVideoListResponseEvent on the Otto bus, where it replaces or
 * extends the adapter's list. Removing a favourite runs the same way: a bottom sheet leads to a
 * CancelLikeEvent, then a cancel request, then a CancelFavoriteResponseEvent, and that reloads
 * page 1. Both cancel handlers act only on events whose tag equals param1.
 */
package com.lanterex.yspjsyl.view.my.like

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.newHome.KnowledgeResultListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentKnowledgeLikeBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.CancelFavoriteResponseEvent
import com.lanterex.yspjsyl.network.event.CancelLikeEvent
import com.lanterex.yspjsyl.network.event.FavoriteVideoListResponseEvent
import com.lanterex.yspjsyl.network.event.SwitchPageEvent
import com.lanterex.yspjsyl.network.models.FavoriteInfo
import com.lanterex.yspjsyl.network.models.VideoListInfo
import com.lanterex.yspjsyl.view.home.consult.ConsultDetailActivity
import com.lanterex.yspjsyl.view.home.video.VideoPlayActivity
import com.lanterex.yspjsyl.view.my.widget.CancelCollectionBottomSheet

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class KnowledgeLikeFragment : BaseFragment<FragmentKnowledgeLikeBinding>(), View.OnClickListener {
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentKnowledgeLikeBinding {
        return FragmentKnowledgeLikeBinding.inflate(inflater, container, false)
    }

    /**
     * Tag for this instance: it is checked against CancelLikeEvent.pageIndex and the cancel
     * response's flag, and it is passed to the bottom sheet and to cancelFavorite, so the other
     * handlers ignore events carrying a different tag.
     */
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var knowledgeAdapter: KnowledgeResultListAdapter
    /**
     * Server-reported total, compared with the number of loaded items to decide whether load-more
     * should fetch another page.
     */
    private var totalCount = 0
    private var videoListInfo: VideoListInfo? = null
    /**
     * 1-based page sent with each request: it is raised before a load-more request and lowered
     * again if that request fails.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initKnowledgeRecycler()
        initListener()
        initRefresh()
    }

    private fun initView() {
        views.llEmpty.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume from page 1, but only while this fragment is visible.
        if (isVisible) {
            page = 1
            views.refreshLayout.setNoMoreData(false)
            getLikeVideo()
        }
    }

    override fun onClick(v: View?) {
        when(v!!.id) {
            R.id.ll_empty -> {
                // Posts SwitchPageEvent(0) and then closes the host activity. The empty view is
                // shown only when no favourites are loaded.
                mBus!!.post(SwitchPageEvent(0))
                requireActivity().finish()
            }
        }
    }

    /**
     * 获取收藏视频列表
     */
    private fun getLikeVideo() {
        showLoading()
        // Nothing is returned here; the list is filled later by onVideoListEvent.
        HttpClient.getFavoriteVideoList(requireActivity(), page)
    }

    @Subscribe
    fun onVideoListEvent(event: FavoriteVideoListResponseEvent) {
        dismissLoading()
        // Both indicators are closed whatever gesture started the load, so a pull or a load-more
        // never stays spinning.
        views.refreshLayout.finishRefresh()
        views.refreshLayout.finishLoadMore()
        if (event.isSuccess) {
            videoListInfo = event.model!!.data
            totalCount = event.model!!.data!!.total!!
            updateData()
        } else {
            // Undoes the page++ from load-more so the same page is asked for again. For example, a
            // failure on page 3 sets it back to 2, and the next load-more requests 3 again. The
            // guard keeps page at least 1.
            if (page > 1) page--
            showToast(event.model!!.message!!)
        }
    }

    /**
     * Replaces the whole list with the items of the first page, and appends the items of any
     * later page to those already shown.
     */
    private fun updateData() {
        if (page == 1) {
            knowledgeAdapter.data.clear()
        }
        knowledgeAdapter.data.addAll(videoListInfo!!.data!!)
        knowledgeAdapter.notifyDataSetChanged()
        // Checked after the merge, so an empty first page hides the grid and shows the empty view.
        if(knowledgeAdapter.data.size == 0) {
            views.recycler.visibility = View.GONE
            views.llEmpty.visibility = View.VISIBLE
        } else {
            views.recycler.visibility = View.VISIBLE
            views.llEmpty.visibility = View.GONE
        }
    }

    /**
     * 取消点赞
     */
    @Subscribe
    fun onCancel(event: CancelLikeEvent) {
        // Events tagged for another instance are ignored.
        if (event.pageIndex == param1) {
            val collectionInfo = FavoriteInfo()
            collectionInfo.like_id = event.commonID
            collectionInfo.type = "video"
            // param1 is sent along as the flag, and onCancelCollectionEvent matches the response
            // against it.
            HttpClient.cancelFavorite(requireContext(), collectionInfo, param1!!)
        }
    }

    /**
     * 取消点赞回复
     */
    @Subscribe
    fun onCancelCollectionEvent(event: CancelFavoriteResponseEvent) {
        try {
            // Only responses carrying this instance's tag are handled.
            if (event.model!!.flag == param1) {
                if (event.isSuccess) {
                    showToast(event.model!!.message)
                    // Reloads from page 1 so the removed item disappears.
                    page = 1
                    views.refreshLayout.setNoMoreData(false)
                    getLikeVideo()
                } else {
                    showToast(event.model!!.message!!)
                }
            }
        } catch (e: Exception) {

        }
    }

    private fun initKnowledgeRecycler() {
        // Two columns, vertical scrolling; item heights may differ per column.
        knowledgeAdapter = KnowledgeResultListAdapter(4, arrayListOf())
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        views.recycler.layoutManager = staggeredGridLayoutManager
        views.recycler.adapter = knowledgeAdapter
        views.recycler.setHasFixedSize(true)
        knowledgeAdapter.setOnItemClickListener { adapter, view, position -> }
    }

    private fun initListener() {
        knowledgeAdapter.addChildClickViewIds(
            R.id.ivSmallMoreAction,
            R.id.ivBigMoreAction,
            R.id.knowledgeVerSmall,
            R.id.knowledgeVerBig
        )
        // The more-action icons open the cancel sheet, and the small and big item views each open
        // a different activity with the item.
        knowledgeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivSmallMoreAction, R.id.ivBigMoreAction -> {
                    // The sheet gets the bus and param1, so the cancel event it leads to can pass
                    // the pageIndex check in onCancel.
                    CancelCollectionBottomSheet(mBus!!, knowledgeAdapter.data[position].id!!, 3, position, param1!!).show(childFragmentManager, "")
                }

                R.id.knowledgeVerSmall -> {
                    val intent = Intent(context, VideoPlayActivity::class.java)
                    // The whole item is passed as an extra, and the cast throws if the item type
                    // is not Serializable.
                    intent.putExtra("videoInfo", knowledgeAdapter.data[position] as java.io.Serializable)
                    startActivity(intent)
                }
                R.id.knowledgeVerBig -> {
                    val intent = Intent(context, ConsultDetailActivity::class.java)
                    // Sends the id as a string together with type "media" and the full item.
                    intent.putExtra("id", knowledgeAdapter.data[position]!!.id.toString())
                    intent.putExtra("type", "media")
                    intent.putExtra(
                        "videoInfo",
                        knowledgeAdapter.data[position] as java.io.Serializable
                    )
                    startActivity(intent)
                }
            }
        }

    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        views.refreshLayout.setOnLoadMoreListener {
            // For example, with a total of 25 and 20 loaded, page is raised and the next page is
            // fetched. Once 25 are loaded, the footer switches to no-more-data and further
            // load-more is blocked until setNoMoreData(false) runs in onResume or after a cancel.
            if (totalCount > knowledgeAdapter.data.size) {
                page++
                getLikeVideo()
            } else {
                views.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        views.refreshLayout.setOnRefreshListener {
            // Restarting at page 1 makes updateData clear the list before adding the new items.
            page = 1
            getLikeVideo()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment KnowledgeLikeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                KnowledgeLikeFragment().apply {
                    // Both values are stored as strings and read back in onCreate.
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }

}
