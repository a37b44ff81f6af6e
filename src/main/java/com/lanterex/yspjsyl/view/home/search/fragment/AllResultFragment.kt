/*
 * Shows a combined search result page with a document list and a video list for one keyword.
 * Arguments supply a request flag (param1) and the keyword. onViewCreated builds both adapters,
 * hands them the keyword, shows loading and starts the "all" search through HttpClient. The reply
 * comes back as a SearchResultResponseEvent to the @Subscribe handler, which keeps only replies
 * whose flag equals param1 and then either shows the empty view or refills both lists. The host
 * activity can rerun the search with new terms through onAllSearchTermsListener, and the action
 * button posts SearchAgainEvent on mBus.
 */
package com.lanterex.yspjsyl.view.home.search.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.home.GuideResultListAdapter
import com.lanterex.yspjsyl.adapter.home.VideoResultListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentAllResultBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.SearchAgainEvent
import com.lanterex.yspjsyl.network.event.SearchContentEvent
import com.lanterex.yspjsyl.network.event.SearchResultResponseEvent
import com.lanterex.yspjsyl.network.models.DocsInfo
import com.lanterex.yspjsyl.network.models.SearchResultInfo
import com.lanterex.yspjsyl.utils.TimberUtil
import com.lanterex.yspjsyl.view.home.search.DocumentDetailActivity
import com.lanterex.yspjsyl.view.home.search.SearchResultActivity
import com.lanterex.yspjsyl.view.home.video.VideoPlayActivity

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 * Use the [AllResultFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 综合结果
 */
class AllResultFragment : BaseFragment<FragmentAllResultBinding>(), View.OnClickListener,
    SearchResultActivity.OnAllSearchTermsListener {

    private var activity = SearchResultActivity()
    /**
     * Request flag, sent as the last search argument and compared with each reply's flag so that
     * replies meant for other requests are ignored.
     */
    private var param1: String? = null
    private var keyword: String? = null
    private var guideAdapter: GuideResultListAdapter? = null
    private lateinit var videoListAdapter: VideoResultListAdapter
    /**
     * Holds the latest accepted result, and updateData copies its lists into the adapters.
     */
    private var searchResultInfo = SearchResultInfo()
    private var selectedDoc = DocsInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, param1 and keyword stay null, and the non-null assertions in
        // getAllResult then throw.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            keyword = it.getString(ARG_PARAM2)
        }
        Timber.e("keyword---%s", keyword)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAllResultBinding {
        return FragmentAllResultBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        initView()
        initRecycler()
        initRefresh()
        // This must come after initRecycler, because guideAdapter is null and videoListAdapter is
        // uninitialised until that call.
        guideAdapter!!.setSearchTerms(keyword)
        videoListAdapter.setSearchTerms(keyword)
        getAllResult()
    }

    private fun initView() {
        getViews().tvAction.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v!!.id) {
            R.id.tv_action -> {
                mBus!!.post(SearchAgainEvent())
            }
        }
    }

    /**
     * 搜索
     */
    private fun getAllResult() {
        showLoading()
        // Throws NullPointerException if keyword or param1 is null, so either the arguments or
        // onAllSearchTermsListener must have set them first.
        HttpClient.getSearchResult(requireActivity(),keyword!!,"all",param1!!)
    }

    override fun onAllSearchTermsListener(terms: String?) {
        Timber.e("all listener value----%s",terms)
        // Both adapters get the new terms before the request goes out, so the next result is shown
        // against those terms.
        guideAdapter!!.setSearchTerms(terms)
        videoListAdapter.setSearchTerms(terms)
        keyword = terms
        getAllResult()
    }

    @Subscribe
    fun onResultEvent(event: SearchResultResponseEvent) {
        // Dismissed only for failures or for results whose flag matches this fragment's request.
        if (!event.isSuccess || event.model?.flag == param1) {
            dismissLoading()
        }
        try {
            if (event.isSuccess) {
                // A successful reply with another flag changes nothing. For example, with param1
                // "a", a reply flagged "b" leaves the lists and the loading state as they were.
                if (event.model!!.flag == param1) {
                    // If data is null, the assertion throws, and the catch below only logs it.
                    searchResultInfo = event.model!!.data!!
                    // A null docs or videos list is treated as empty.
                    if (searchResultInfo.docs.isNullOrEmpty() && searchResultInfo.videos.isNullOrEmpty()) {
                        getViews().tvGuideTitle.visibility = View.GONE
                        getViews().tvVideoTitle.visibility = View.GONE
                        getViews().recyclerAll.visibility = View.GONE
                        getViews().recyclerVideo.visibility = View.GONE
                        getViews().llEmpty.visibility = View.VISIBLE
                    } else {
                        // Both section titles and lists become visible even when only one of docs
                        // or videos has entries.
                        getViews().tvGuideTitle.visibility = View.VISIBLE
                        getViews().tvVideoTitle.visibility = View.VISIBLE
                        getViews().recyclerAll.visibility = View.VISIBLE
                        getViews().recyclerVideo.visibility = View.VISIBLE
                        getViews().llEmpty.visibility = View.GONE
                        searchResultInfo.docs?.let { TimberUtil.logInfo("doc info", it) }
                        updateData()
                    }
                }
            } else {
                // Failures show the server message, or a fixed text when there is no model or
                // message.
                showToast(event.model?.message ?: "搜索失败")
            }
        } catch (e: java.lang.Exception) {
            // Any exception from the block above, including the assertions, is logged and does not
            // reach the bus.
            Timber.e(e)
        }
    }

    /**
     * Replaces each adapter's list in place rather than swapping lists, and a null list becomes
     * empty through orEmpty.
     */
    private fun updateData() {
        guideAdapter!!.data.clear()
        guideAdapter!!.data.addAll(searchResultInfo.docs.orEmpty())
        guideAdapter!!.notifyDataSetChanged()

        videoListAdapter.data.clear()
        videoListAdapter.data.addAll(searchResultInfo.videos.orEmpty())
        videoListAdapter.notifyDataSetChanged()
    }

    /**
     * 搜索结果列表
     */
    private fun initRecycler() {
        guideAdapter =
            GuideResultListAdapter(ArrayList())
        getViews().recyclerAll.layoutManager = LinearLayoutManager(context)
        getViews().recyclerAll.adapter = guideAdapter
        guideAdapter!!.setOnItemClickListener { adapter, view, position ->
            selectedDoc = guideAdapter!!.data!![position]
            startActivity(Intent(requireActivity(), DocumentDetailActivity::class.java).putExtra("docInfo", selectedDoc))
        }
        guideAdapter!!.notifyDataSetChanged()

        videoListAdapter =
            VideoResultListAdapter(ArrayList())
        getViews().recyclerVideo.layoutManager = LinearLayoutManager(context)
        getViews().recyclerVideo.adapter = videoListAdapter
        videoListAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(context,VideoPlayActivity::class.java).putExtra("videoInfo",videoListAdapter.data[position]))
        }
        videoListAdapter.notifyDataSetChanged()
    }

    @Subscribe
    fun onSearchEvent(event: SearchContentEvent) {
        // Only events with index 0 are handled, and they are only logged.
        if (event.index == 0) {
            Timber.e("param2---%s",event.content)
        }
    }

    /**
     * 初始化下拉刷新
     */
    private fun initRefresh() {
        getViews().refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        // Neither listener loads any data. Each just ends the refresh or load-more animation after
        // 2000 ms.
        getViews().refreshLayout.setOnLoadMoreListener {
            getViews().refreshLayout.finishLoadMore(2000)
        }
        getViews().refreshLayout.setOnRefreshListener {
            getViews().refreshLayout.finishRefresh(2000)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AllResultFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
