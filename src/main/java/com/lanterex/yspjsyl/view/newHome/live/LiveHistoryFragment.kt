/*
 * Shows a paged, two-column staggered grid of ItemHistoryInfo entries fetched with
 * HttpClient.getLiveHistory, with pull-to-refresh and load-more from a SmartRefresh layout. A
 * reload from onResume or refresh sets page back to 1, and load-more raises page while the adapter
 * holds fewer items than the server total. Responses arrive through the Otto-subscribed
 * onLiveHistoryEvent, which matches them by flag. It then passes the page to renderData, which
 * replaces the list on page 1 and appends otherwise. Tapping an item opens LivePlayWebActivity
 * with that item's name and redirect_url.
 */
package com.lanterex.yspjsyl.view.newHome.live

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.adapter.newHome.LiveHistoryListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentLiveHistoryBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.home.LiveHistoryResponseEvent
import com.lanterex.yspjsyl.network.event.home.UpdateLiveTabCountEvent
import com.lanterex.yspjsyl.network.models.home.ItemHistoryInfo

import java.util.ArrayList

/**
 * Bundle keys shared by newInstance and onCreate, so renaming one side breaks the other.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 历史直播
 */
class LiveHistoryFragment : BaseFragment<FragmentLiveHistoryBinding>() {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Server-reported size of the whole list; the load-more listener compares it with the
     * adapter's item count to decide whether another page exists.
     */
    private var totalCount = 0
    private lateinit var historyAdapter: LiveHistoryListAdapter
    private var mList = ArrayList<ItemHistoryInfo>()
    /**
     * 1-based page sent to the server; while it is 1, renderData clears the adapter before adding.
     */
    private var page = 1

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLiveHistoryBinding = FragmentLiveHistoryBinding.inflate(inflater,container,false)
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment LiveHistoryFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LiveHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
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
        // Reloads only when the fragment is visible, and re-enables load-more so a list that
        // earlier hit its end can page again.
        if (this.isVisible){
            page = 1
            views.refreshLayout.setNoMoreData(false)
            getLiveHistory()
        }
    }

    private fun getLiveHistory(){
        showLoading()
        // The flag string must equal the one matched in onLiveHistoryEvent, or the response is
        // ignored.
        HttpClient.getLiveHistory(requireContext(),page,0,"home_live_history_page")
    }

    @Subscribe
    fun onLiveHistoryEvent(event: LiveHistoryResponseEvent){
        dismissLoading()
        // Both are finished because the handler cannot tell whether refresh or load-more started
        // the request.
        views.refreshLayout.finishRefresh()
        views.refreshLayout.finishLoadMore()
        // The `!!` calls throw if the event lacks a model, data or total.
        val resp = event.model!!
        when(resp.flag){
            "home_live_history_page" ->{
                if (event.isSuccess) {
                    totalCount = resp.data!!.total!!
                    // Holds only this page's items; the accumulated list lives in the adapter.
                    mList = resp.data!!.data!!
                    mBus!!.post(UpdateLiveTabCountEvent(1,totalCount))
                    renderData(mList)
                }else{
                    showToast(resp.message.toString())
                }
            }
        }
    }

    private fun renderData(mList:ArrayList<ItemHistoryInfo>){
        // Example: page 1 with 10 items clears and shows 10; page 2 with 10 more appends to give
        // 20.
        if (page == 1){
            historyAdapter.data.clear()
        }
        historyAdapter.data.addAll(mList)
        historyAdapter.notifyDataSetChanged()
        if (historyAdapter.data.size == 0){
            views.llEmpty.visibility = View.VISIBLE
            views.recycler.visibility = View.GONE
        }else{
            views.llEmpty.visibility = View.GONE
            views.recycler.visibility = View.VISIBLE
        }
    }

    private fun initRecycler(){
        // The adapter's data list is the single source for item clicks, the empty-state check and
        // the load-more comparison.
        historyAdapter = LiveHistoryListAdapter(ArrayList())
        val mManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        views.recycler.layoutManager = mManager
        views.recycler.adapter = historyAdapter
        views.recycler.setHasFixedSize(true)
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            requireActivity().startActivity(Intent(requireContext(),LivePlayWebActivity::class.java).apply {
                // The extras use the "title" and "url" keys that LivePlayWebActivity reads.
                putExtra("title",historyAdapter.data[position].name)
                putExtra("url",historyAdapter.data[position].redirect_url)
            })
        }
    }

    private fun initRefresh(){
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        views.refreshLayout.setOnLoadMoreListener {
            // Example: total 25 and 20 loaded, so page goes from 2 to 3 before the request; at 25
            // loaded the footer shows no more data.
            if (totalCount > historyAdapter.data.size){
                page++
                getLiveHistory()
            }else{
                views.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        views.refreshLayout.setOnRefreshListener {
            page =1
            getLiveHistory()
        }
    }
}
