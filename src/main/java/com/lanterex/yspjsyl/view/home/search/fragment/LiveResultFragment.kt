/*
 * Shows the live-room results of a search as a paged list with pull-to-refresh and load-more, and
 * runs the search again when the terms for its tab change. Each request goes out through
 * HttpClient.getLivePreview tagged "home_live_page". The reply comes back later on the Otto bus as
 * a LivePreviewResponseEvent, and onLivePreviewEvent picks it up by that tag. The page and
 * totalCount fields and the adapter's data are shared by onResume, the refresh listeners,
 * onSearchEvent and the reply handler. page must be set before each request because the reply
 * handler reads it to decide whether to replace or append rows. Tapping a row opens
 * LivePlayWebActivity with that row's name and redirect_url.
 */
package com.lanterex.yspjsyl.view.home.search.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.search.LiveResultListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentLiveResultBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.SearchAgainEvent
import com.lanterex.yspjsyl.network.event.SearchTermsEvent
import com.lanterex.yspjsyl.network.event.home.LivePreviewResponseEvent
import com.lanterex.yspjsyl.network.models.home.LiveInfo
import com.lanterex.yspjsyl.view.home.search.SearchResultActivity
import com.lanterex.yspjsyl.view.newHome.live.LivePlayWebActivity
import timber.log.Timber

/**
 * 直播间 Tab
 */

class LiveResultFragment : BaseFragment<FragmentLiveResultBinding>(), View.OnClickListener,
    SearchResultActivity.SearchTermsListener {
    private var mActivity: SearchResultActivity? = null
    private var param1: String? = null
    private var searchTerms: String? = null
    /**
     * Tab index read from the arguments; onSearchEvent reacts only to a SearchTermsEvent whose
     * index equals this value.
     */
    private var currentIndex: Int? = 0
    private var previewList = arrayListOf<LiveInfo>()
    /**
     * Total count reported by the server, compared with the adapter's row count to decide whether
     * load-more should request another page.
     */
    private var totalCount = 0
    /**
     * Page number sent with each request, starting at 1. It is reset to 1 on pull-to-refresh,
     * resume and a new search, raised by load-more and lowered again when a request fails.
     */
    private var page = 1
    private lateinit var liveAdapter: LiveResultListAdapter

    companion object {
        /**
         * Puts the three values under keys that onCreate reads back: param2 becomes the search
         * terms and param3 the tab index.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String, param3: Int) =
            LiveResultFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                    putInt("param3", param3)
                }
            }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLiveResultBinding {
        return FragmentLiveResultBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            searchTerms = it.getString("param2")
            currentIndex = it.getInt("param3")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initRecycler()
        initRefresh()
        // This must run after initRecycler, because liveAdapter is lateinit and is only assigned
        // there.
        liveAdapter.setSearchTerms(searchTerms)
    }


    private fun initView() {
        getViews()?.tvAction?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.tv_action) {
            mBus!!.post(SearchAgainEvent())
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page each time the fragment resumes while visible.
        if (isVisible) {
            page = 1
            getViews()?.refreshLayout?.setNoMoreData(false)
            getLivePreview()
        }
    }

    /**
     * 直播间
     */
    private fun getLivePreview() {
        showLoading()
        // searchTerms!! throws if neither the arguments nor a search event has set the terms.
        HttpClient.getLivePreview(requireContext(),
            page,
            searchTerms!!,
            "home_live_page")
    }

    @Subscribe
    fun onLivePreviewEvent(event: LivePreviewResponseEvent) {
        dismissLoading()
        // Both indicators are closed whether the request came from refresh or load-more, and
        // whether it succeeded or not.
        getViews()?.refreshLayout?.finishRefresh()
        getViews()?.refreshLayout?.finishLoadMore()
        // A reply with any other flag is ignored once the indicators are closed.
        when (event.model!!.flag) {
            "home_live_page" -> {
                if (event.isSuccess) {
                    totalCount = event.model!!.data!!.total!!
                    // previewList holds only the page just received; renderData adds it to what is
                    // already shown.
                    previewList = event.model!!.data!!.data!!
                    renderData(previewList)
                } else {
                    // Undoes the load-more increment so the same page is tried again, e.g. page 3
                    // fails, page drops to 2, and the next load-more asks for 3 again.
                    if (page > 1) page--
                    showToast(event.model!!.message!!)
                }
            }
        }
    }

    private fun renderData(mList: ArrayList<LiveInfo>) {
        // Page 1 replaces the rows and later pages append to them, e.g. 20 rows plus a page 2 of 5
        // gives 25.
        if (page == 1) {
            liveAdapter.data.clear()
        }
        liveAdapter.data.addAll(mList)
        liveAdapter.notifyDataSetChanged()
        // Shows the empty layout instead of the list when nothing has been loaded.
        if (liveAdapter.data.size == 0) {
            getViews()!!.llEmpty.visibility = View.VISIBLE
            getViews()!!.recycler.visibility = View.GONE
        } else {
            getViews()!!.llEmpty.visibility = View.GONE
            getViews()!!.recycler.visibility = View.VISIBLE
        }
    }

    @Subscribe
    fun onSearchEvent(event: SearchTermsEvent) {
        val index = event.index
        // For example, a fragment created with index 1 ignores an event for index 0.
        if (currentIndex != null && index == currentIndex) {

            Timber.e("listener index----%s", "live result")

            liveAdapter.setSearchTerms(event.terms)

            this.searchTerms = event.terms

            page = 1
            getViews()?.refreshLayout?.setNoMoreData(false)
            //重新请求接口
            getLivePreview();

        }
    }

    private fun initRecycler() {
        liveAdapter = LiveResultListAdapter(2, arrayListOf())
        getViews()!!.recycler.layoutManager = LinearLayoutManager(requireContext())
        getViews()!!.recycler.adapter = liveAdapter
        getViews()!!.recycler.setHasFixedSize(true)
        // position indexes liveAdapter.data, so the row opened is the one whose data is currently
        // shown at that place.
        liveAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            requireActivity().startActivity(Intent(requireContext(),
                LivePlayWebActivity::class.java).putExtra("title",
                liveAdapter.data[position].name).putExtra("url",
                liveAdapter.data[position].redirect_url))
        }
    }


    private fun initRefresh() {
        getViews()?.refreshLayout?.setRefreshFooter(ClassicsFooter(requireActivity()))
        getViews()?.refreshLayout?.setRefreshHeader(ClassicsHeader(requireActivity()))
        getViews()?.refreshLayout?.setOnLoadMoreListener {
            // With total 25 and 20 rows loaded, the next page is requested. With 25 loaded, the
            // footer is set to no-more-data until onResume or a new search clears that state.
            if (totalCount > liveAdapter.data.size) {
                page++
                getLivePreview()
            } else {
                getViews()?.refreshLayout?.finishLoadMoreWithNoMoreData()
            }

        }
        getViews()?.refreshLayout?.setOnRefreshListener {
            page = 1
            getLivePreview()
        }
    }

    override fun onSearchTermsListener(index: Int, terms: String?) {
    }

    /**
     * Registers this fragment with the host activity through mTerms; the cast throws if the host
     * is not a SearchResultActivity.
     */
    override fun onAttach(context: Activity) {
        super.onAttach(context)

        (activity as SearchResultActivity).mTerms(this)
        mActivity = SearchResultActivity()
    }
}
