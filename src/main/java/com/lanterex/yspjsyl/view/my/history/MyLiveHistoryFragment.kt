/*
 * Shows a paged list of live-stream history entries with pull-to-refresh, load-more and per-item
 * delete, all driven by Otto bus events. Requests go out through HttpClient, and their results
 * come back asynchronously as bus events. The handlers filter those events by a flag string:
 * "history_live_page" for list loads and param1 for deletes. The shared page counter is reset to 1
 * on resume, refresh and successful delete, incremented on load-more and rolled back on a failed
 * load. renderData then either replaces or appends the adapter data.
 */
package com.lanterex.yspjsyl.view.my.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.search.LiveResultListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentMyLiveHistoryBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.DeleteHistoryEvent
import com.lanterex.yspjsyl.network.event.DeleteHistoryResponseEvent
import com.lanterex.yspjsyl.network.event.SwitchPageEvent
import com.lanterex.yspjsyl.network.event.home.LivePreviewResponseEvent
import com.lanterex.yspjsyl.network.models.HistoryInfo
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.network.models.home.LiveInfo
import com.lanterex.yspjsyl.view.my.widget.CancelCollectionBottomSheet
import com.lanterex.yspjsyl.view.newHome.live.LivePlayWebActivity

/**
 * Bundle keys read in onCreate; param1 is later used both as the delete event's pageIndex filter
 * and as the delete request's flag.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"


class MyLiveHistoryFragment : BaseFragment<FragmentMyLiveHistoryBinding>(), View.OnClickListener {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var liveAdapter: LiveResultListAdapter
    private var videoItem: VideoInfo? = null
    private var previewList: ArrayList<LiveInfo> = arrayListOf()
    /**
     * Server-reported total, compared with the adapter's item count to decide whether load-more
     * should fetch another page.
     */
    private var totalCount = 0
    /**
     * One-based page index shared by every request path; a value of 1 makes renderData replace the
     * list instead of appending to it.
     */
    private var page = 1

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyLiveHistoryBinding {
        return FragmentMyLiveHistoryBinding.inflate(inflater, container, false)
    }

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
        initRecycler()
        initListener()
        initRefresh()
    }

    private fun initView() {
        views.llEmpty.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page and clears the footer's no-more-data state so that load-more
        // can work again after returning to this screen.
        if (isVisible) {
            page = 1
            views.refreshLayout.setNoMoreData(false)
            getLiveHistory()
        }
    }

    private fun getLiveHistory() {
        showLoading()
        // The response arrives later in onLiveHistoryEvent, tagged with this same flag.
        HttpClient.getLiveHistoryList(requireActivity(), page, "history_live_page")
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MyLiveHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_empty -> {
                // Clicking the empty-state view posts SwitchPageEvent(0) on the bus and closes the
                // hosting activity.
                mBus!!.post(SwitchPageEvent(0))
                requireActivity().finish()
            }
        }
    }

    @Subscribe
    fun onLiveHistoryEvent(event: LivePreviewResponseEvent) {
        // Loading and refresh indicators are stopped before the flag check, so any
        // LivePreviewResponseEvent ends them, including events carrying another flag.
        dismissLoading()
        views.refreshLayout.finishRefresh()
        views.refreshLayout.finishLoadMore()
        if (event.model!!.flag == "history_live_page") {
            if (event.isSuccess) {
                totalCount = event.model!!.data!!.total!!
                previewList = event.model!!.data!!.data!!
                renderData(previewList)
            } else {
                // Rolls back the increment from load-more so that the next attempt requests the
                // same page again. For example, if page 3 fails, page becomes 2 and the next
                // load-more asks for 3 again.
                if (page > 1) page--
                showToast(event.model!!.message!!)
            }
        }
    }

    private fun renderData(mList: ArrayList<LiveInfo>) {
        // For example, if page 1 showed 10 items and page 2 returns 10 more, the adapter ends up
        // holding 20; a later page-1 load would drop back to the fresh 10.
        if (page == 1) {
            liveAdapter.data.clear()
        }
        liveAdapter.data.addAll(mList)
        liveAdapter.notifyDataSetChanged()
        // Shows the empty state only when the combined adapter list is empty, not merely when the
        // latest page returned nothing.
        if (liveAdapter.data.size == 0) {
            views.llEmpty.visibility = View.VISIBLE
            views.recycler.visibility = View.GONE
        } else {
            views.llEmpty.visibility = View.GONE
            views.recycler.visibility = View.VISIBLE
        }

    }


    private fun initRecycler() {
        liveAdapter = LiveResultListAdapter(5, arrayListOf())
        views.recycler.layoutManager = LinearLayoutManager(requireContext())
        views.recycler.adapter = liveAdapter
        views.recycler.setHasFixedSize(true)

        // The tapped position indexes the adapter's current data to get the title and url passed
        // to the web player.
        liveAdapter.setOnItemClickListener { _, view, i ->
            val intent = Intent(requireContext(), LivePlayWebActivity::class.java)
            intent.putExtra("title", liveAdapter.data[i].name)
            intent.putExtra("url", liveAdapter.data[i].redirect_url)
            requireActivity().startActivity(intent)
        }
    }

    private fun initListener() {
        liveAdapter.addChildClickViewIds(R.id.ivMoreAction);
        liveAdapter.setOnItemChildClickListener { _, view, i ->
                when (view.id) {
                    R.id.ivMoreAction -> {
                        // The sheet receives the bus, the row position and param1; onCancel reacts
                        // to DeleteHistoryEvent carrying the matching pageIndex.
                        CancelCollectionBottomSheet(mBus!!, -1, 2, i, param1!!)
                            .show(childFragmentManager, "")
                    }
                }
            }
    }

    // Deletes the history entry chosen in the bottom sheet when the event belongs to this page
    @Subscribe
    fun onCancel(event: DeleteHistoryEvent) {
        try {
            // event.position indexes the adapter data; an out-of-range position or a null entry
            // throws, and the catch below silently drops it.
            if (event.pageIndex == param1) {
                val info = HistoryInfo()
                info.type = "live_media"
                info.ids = liveAdapter.data[event.position]!!.id.toString()
                HttpClient.deleteHistory(requireContext(), info, param1!!)
            }
        } catch (ignore: Exception) {
        }
    }

    @Subscribe
    fun onDeleteHistoryEvent(event: DeleteHistoryResponseEvent) {
        try {
            // Matches the flag passed to deleteHistory in onCancel, so this fragment ignores
            // delete responses meant for other pages.
            if (event.model!!.flag == param1) {
                if (event.isSuccess) {
                    // A successful delete reloads from page 1, so the removed row disappears and
                    // paging starts over.
                    page = 1
                    views.refreshLayout.setNoMoreData(false)
                    getLiveHistory()
                    showToast(event.model!!.message!!)
                } else showToast(event.model!!.message!!)
            }
        } catch (ignore: Exception) {
        }
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        views.refreshLayout.setOnLoadMoreListener {
            // For example, a total of 25 with 20 items shown fetches the next page, while a total
            // of 20 with 20 shown marks the footer as having no more data.
            if (totalCount > liveAdapter.data.size) {
                page++
                getLiveHistory()
            } else {
                views.refreshLayout.finishLoadMoreWithNoMoreData()
            }

        }

        views.refreshLayout.setOnRefreshListener {
            // Refresh resets only the page counter, which makes renderData replace the list with
            // the first page.
            page = 1
            getLiveHistory()
        }
    }
}
