/*
 * Shows an author's live-stream history in a two-column staggered grid with pull-to-refresh and
 * paged load-more. getLiveHistory sends an HttpClient request tagged "user_live_page", and the
 * reply arrives as a LiveHistoryResponseEvent in onLiveHistoryEvent. That method keeps the server
 * total, posts it in an UpdateLiveTabCountEvent and passes the page to renderData. The adapter's
 * own data list holds every loaded item, and the load-more listener compares its size with
 * totalCount to decide whether page + 1 is fetched. The AuthorInfo from newInstance must be
 * present, because its user_id is read with !!.
 */
package com.lanterex.yspjsyl.view.home.video.personal.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.adapter.newHome.LiveHistoryListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentUserLiveBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.home.LiveHistoryResponseEvent
import com.lanterex.yspjsyl.network.event.home.UpdateLiveTabCountEvent
import com.lanterex.yspjsyl.network.models.AuthorInfo
import com.lanterex.yspjsyl.network.models.home.ItemHistoryInfo
import com.lanterex.yspjsyl.view.newHome.live.LivePlayWebActivity

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 用户直播
 * A simple [Fragment] subclass.
 * Use the [UserLiveFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class UserLiveFragment : BaseFragment<FragmentUserLiveBinding>() {
    private var authorInfo: AuthorInfo? = null
    private var param2: String? = null
    private lateinit var historyAdapter: LiveHistoryListAdapter
    private var totalCount = 0
    /**
     * Holds only the most recent page from the server; the items from all loaded pages live in
     * historyAdapter.data.
     */
    private var historyList: ArrayList<ItemHistoryInfo> = java.util.ArrayList()


    /**
     * One-based page index; no page size is passed with the request.
     */
    private var page = 1

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserLiveBinding {
        return FragmentUserLiveBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            authorInfo = it.getSerializable(ARG_PARAM1) as AuthorInfo?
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
        // Each resume reloads from the first page, but only while the fragment is visible.
        if (isVisible) {
            page = 1
            views.refreshLayout.setNoMoreData(false)
            getLiveHistory()
        }

    }

    private fun getLiveHistory() {
        showLoading()
        // The last argument is the flag onLiveHistoryEvent matches, so replies carrying any other
        // flag are dropped.
        HttpClient.getLiveHistory(requireContext(), page, authorInfo!!.user_id, "user_live_page")
    }


    @Subscribe
    fun onLiveHistoryEvent(event: LiveHistoryResponseEvent) {
        dismissLoading()
        views.refreshLayout.finishRefresh()
        views.refreshLayout.finishLoadMore()

        // event.model is dereferenced with !!, so a response event without a model throws here
        // instead of being skipped.
        if (event.model!!.flag == "user_live_page") {
            if (event.isSuccess) {
                totalCount = event.model.data!!.total!!
                historyList = event.model.data!!.data!!
                // Publishes the total on mBus as an UpdateLiveTabCountEvent after every successful
                // page.
                mBus!!.post(UpdateLiveTabCountEvent(1, totalCount))
                renderData(historyList)
            } else {
                // Reverts the load-more increment so a retry requests the same page; page 1 stays
                // at 1.
                if (page > 1) page--
                showToast("${event.model.message}")
            }
        }


    }

    private fun renderData(mList: ArrayList<ItemHistoryInfo>) {

        // Page 1 clears the adapter before appending, so a refresh replaces the grid while later
        // pages extend it; notifyDataSetChanged then redraws everything because the list was
        // edited directly.
        if (page == 1) {
            historyAdapter.data.clear()
        }
        historyAdapter.data.addAll(mList)
        historyAdapter.notifyDataSetChanged()
        // The empty view follows the accumulated count, so an empty later page keeps the grid
        // showing.
        if (historyAdapter.data.size == 0) {
            views.llEmpty.isVisible = true
            views.recycler.isVisible = false

        } else {
            views.llEmpty.isVisible = false
            views.recycler.isVisible = true
        }
    }

    private fun initRecycler() {
        historyAdapter =
            LiveHistoryListAdapter(java.util.ArrayList())
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        views.recycler.layoutManager = layoutManager
        views.recycler.adapter = historyAdapter
        views.recycler.setHasFixedSize(true)
        // The clicked item's name and redirect_url are passed as the "title" and "url" extras to
        // LivePlayWebActivity.
        historyAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireContext(), LivePlayWebActivity::class.java)
            intent.putExtra("title", historyAdapter.data[position].name)
            intent.putExtra("url", historyAdapter.data[position].redirect_url)
            requireActivity().startActivity(intent)

        }
    }

    private fun initRefresh() {

        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        views.refreshLayout.setOnLoadMoreListener {
            // With totalCount 30 and 20 items loaded, page advances and the next page is fetched.
            // Once the adapter holds 30, the footer switches to no more data. Before any
            // successful reply totalCount is 0, so no request is made.
            if (totalCount > historyAdapter.data.size) {
                page++
                getLiveHistory()
            } else {
                views.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        views.refreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes renderData clear the grid when the reply arrives.
            page = 1
            getLiveHistory()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment UserLiveFragment.
         */
        @JvmStatic
        fun newInstance(param1: AuthorInfo, param2: String) =
            UserLiveFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

}
