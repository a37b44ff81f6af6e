/*
 * Shows a paged list of live previews and opens the web live player for a tapped item. Requests go
 * out through HttpClient, and results come back on the event bus to onLivePreviewEvent, which
 * keeps only responses tagged "home_live_page". renderData then replaces or extends the adapter's
 * list depending on page. The page counter is shared state: onResume and pull-to-refresh reset it
 * to 1, and load-more raises it only while totalCount exceeds the number of items already shown.
 */
package com.lanterex.yspjsyl.view.newHome.live

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.adapter.search.LiveResultListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentLivePreviewBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.home.LivePreviewResponseEvent
import com.lanterex.yspjsyl.network.event.home.UpdateLiveTabCountEvent
import com.lanterex.yspjsyl.network.models.home.LiveInfo

/**
 * Argument keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class LivePreviewFragment : BaseFragment<FragmentLivePreviewBinding>() {

    /**
     * Assigned in initRecycler from onViewCreated, so it must not be touched before the view
     * exists. Its data list is what the screen shows and what load-more compares against
     * totalCount.
     */
    private lateinit var liveAdapter: LiveResultListAdapter

    private var param1: String? = null
    private var param2: String? = null

    // 总数
    private var totalCount = 0

    // 列表
    private var previewList = arrayListOf<LiveInfo>()

    // 页数
    private var page = 1

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?
    ): FragmentLivePreviewBinding {
        return FragmentLivePreviewBinding.inflate(inflater, container, false)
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
        initRecycler()
        initRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only while visible. Each visible resume reloads from page 1 and clears the
        // no-more-data state left by an earlier final page.
        if (isVisible) {
            page = 1
            views.refreshLayout.setNoMoreData(false)
            getLivePreview()
        }
    }

    /**
     * The request returns nothing here. Its tag "home_live_page" comes back on the response event
     * so onLivePreviewEvent can tell it apart.
     */
    private fun getLivePreview() {
        showLoading()
        HttpClient.getLivePreview(requireContext(), page, "", "home_live_page")
    }

    @Subscribe
    fun onLivePreviewEvent(event: LivePreviewResponseEvent) {
        // The loading dialog and both refresh animations are stopped before the flag check, so a
        // response with another flag still ends them.
        dismissLoading()
        views.refreshLayout.finishRefresh()
        views.refreshLayout.finishLoadMore()
        val model = event.model!!
        if (model.flag == "home_live_page") {
            if (event.isSuccess) {
                totalCount = model.data!!.total!!
                previewList = model.data!!.data!!
                // Publishes the new total with index 0 so listeners can update this tab's count.
                mBus!!.post(UpdateLiveTabCountEvent(0, totalCount))
                renderData(previewList)
            } else {
                showToast(model.message!!)
            }
        }
    }

    private fun renderData(mList: ArrayList<LiveInfo>) {
        // Page 1 replaces the shown items and later pages append. For example, page 1 with 10
        // items shows 10, and page 2 with 10 more shows 20.
        if (page == 1) {
            liveAdapter.data.clear()
        }
        liveAdapter.data.addAll(mList)
        liveAdapter.notifyDataSetChanged()
        // An empty result on page 1 swaps the list for the empty view. On later pages, earlier
        // items keep the list visible.
        if (liveAdapter.data.size == 0) {
            views.llEmpty.visibility = View.VISIBLE
            views.recycler.visibility = View.GONE
        } else {
            views.llEmpty.visibility = View.GONE
            views.recycler.visibility = View.VISIBLE
        }
    }

    private fun initRecycler() {
        liveAdapter = LiveResultListAdapter(4, arrayListOf())
        views.recycler.layoutManager = LinearLayoutManager(requireContext())
        views.recycler.adapter = liveAdapter
        views.recycler.setHasFixedSize(true)
        // The title and URL are taken from the tapped item's current position in the adapter data.
        liveAdapter.setOnItemClickListener { _, _, position ->
            Intent(requireContext(),
                LivePlayWebActivity::class.java).let {
                it.putExtra("title", liveAdapter.data[position].name)
                it.putExtra("url", liveAdapter.data[position].redirect_url)
                requireActivity().startActivity(it)
            }
        }
    }

    private fun initRefresh() { // 下拉刷新
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        views.refreshLayout.setOnLoadMoreListener {
            // With totalCount 25 and 20 items shown, this fetches the next page. Once 25 are
            // shown, the footer switches to no more data.
            if (totalCount > liveAdapter.data.size) {
                page++
                getLivePreview()
            } else {
                views.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        views.refreshLayout.setOnRefreshListener {
            page = 1
            getLivePreview()
        }
    }

    companion object {
        /**
         * Builds the fragment with both strings stored under the keys that onCreate reads.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LivePreviewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
