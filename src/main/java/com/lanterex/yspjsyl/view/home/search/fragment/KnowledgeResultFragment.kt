/*
 * Shows search results as a two-column staggered grid inside SearchResultActivity. newInstance
 * stores the search terms and an index as arguments, and onCreate reads them back. onViewCreated
 * then builds the views and sends a request through HttpClient. Results come back later on the
 * Otto bus as VideoListResponseEvent; only events whose flag equals path are handled, and
 * refreshData fills the adapter and chooses between the grid and the empty view. A
 * SearchTermsEvent carrying this fragment's index reruns the search with new terms. The list is
 * also fetched again on resume while visible and whenever the fragment is shown again.
 */
package com.lanterex.yspjsyl.view.home.search.fragment

import android.app.Activity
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
import com.lanterex.yspjsyl.databinding.FragmentKnowledgeResultBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.SearchAgainEvent
import com.lanterex.yspjsyl.network.event.SearchTermsEvent
import com.lanterex.yspjsyl.network.event.VideoListResponseEvent
import com.lanterex.yspjsyl.network.models.VideoListInfo
import com.lanterex.yspjsyl.view.home.consult.ConsultDetailActivity
import com.lanterex.yspjsyl.view.home.search.SearchResultActivity
import com.lanterex.yspjsyl.view.home.video.VideoPlayActivity
import java.io.Serializable
import kotlin.jvm.JvmStatic
import timber.log.Timber

class KnowledgeResultFragment : BaseFragment<FragmentKnowledgeResultBinding>(),
    SearchResultActivity.SearchTermsListener, View.OnClickListener {

    private lateinit var knowledgeAdapter: KnowledgeResultListAdapter
    private var videoListInfo: VideoListInfo? = null
    private var param1: String? = null
    private var searchTerms: String? = null
    /**
     * Read from "param3"; onSearchEvent compares it with the event index to decide whether this
     * instance reacts.
     */
    private var currentIndex: Int? = 0
    /**
     * Sent with every request and checked against the response flag, so responses for other
     * screens that share the bus are ignored.
     */
    private var path: String = "search_video"
    /**
     * While this is 1, refreshData clears the list before adding the new items.
     */
    private var page = 1
    private lateinit var mActivity: SearchResultActivity

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentKnowledgeResultBinding {
        return FragmentKnowledgeResultBinding.inflate(inflater, container, false)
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
        initKnowledgeRecycler()
        initRefresh()
        getVideoList()
    }

    override fun onResume() {
        super.onResume()
        // Hidden fragments skip the request; only the visible one fetches on resume.
        if (isVisible) {
            getVideoList()
        }
        // Passes the current terms to the adapter on every resume, including terms changed by
        // onSearchEvent.
        knowledgeAdapter.setSearchTerms(searchTerms)
    }

    private fun initView() {
        getViews().tvAction.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_action -> {
                // The event goes out on the bus to whichever subscriber handles a repeated search.
                mBus!!.post(SearchAgainEvent())
            }
        }
    }

    /**
     * Shows the loading indicator until onVideoListEvent dismisses it. The `searchTerms!!` throws
     * if no "param2" argument or event has set the terms.
     */
    private fun getVideoList() {
        showLoading()
        HttpClient.getVideoList(
            requireActivity(),
            page,
            "",
            "",
            "",
            searchTerms!!,
            "id",
            path
        )
    }

    @Subscribe
    fun onVideoListEvent(event: VideoListResponseEvent) {
        dismissLoading()
        // The loading indicator is dismissed even for responses with another flag, but this list
        // changes only for its own flag.
        if (event.model!!.flag == path) {
            if (event.isSuccess && event.model!!.flag == path) {
                videoListInfo = event.model!!.data
                refreshData()
            } else {
                // The `message!!` throws if a failed response carries no message.
                showToast(event.model!!.message!!)
            }
        }
    }

    /**
     * For example, with page 1 and five items returned, the list is cleared, five items are added
     * and the grid is shown. A null or empty result leaves zero items, so llEmpty is shown
     * instead.
     */
    private fun refreshData() {
        if (page == 1) {
            knowledgeAdapter.data.clear()
        }
        val data = videoListInfo?.data
        if (data != null) {
            knowledgeAdapter.data.addAll(data)
        }
        knowledgeAdapter.notifyDataSetChanged()
        if (knowledgeAdapter.data.size > 0) {
            getViews().llEmpty.visibility = View.GONE
            getViews().recycler.visibility = View.VISIBLE
        } else {
            getViews().llEmpty.visibility = View.VISIBLE
            getViews().recycler.visibility = View.GONE
        }
    }

    private fun initKnowledgeRecycler() {
        knowledgeAdapter = KnowledgeResultListAdapter(3, arrayListOf())
        val layoutManager = StaggeredGridLayoutManager(
            //设置列数
            2,
            //设置排列方向
            StaggeredGridLayoutManager.VERTICAL
        )
        getViews().recycler.layoutManager = layoutManager
        getViews().recycler.adapter = knowledgeAdapter
        getViews().recycler.setHasFixedSize(true)
        // A "video" media type opens VideoPlayActivity with the whole item. Any other type opens
        // ConsultDetailActivity with the id as a string plus the item. The `media!!` throws on
        // items without media.
        knowledgeAdapter.setOnItemClickListener { adapter, view, position ->
            if (knowledgeAdapter.data[position].media!!.type == "video") {
                val intent = Intent(context, VideoPlayActivity::class.java)
                intent.putExtra("videoInfo", knowledgeAdapter.data[position] as Serializable)
                startActivity(intent)
            } else {
                val intent = Intent(context, ConsultDetailActivity::class.java)
                intent.putExtra("id", knowledgeAdapter.data[position].id.toString())
                intent.putExtra("type", "media")
                intent.putExtra("videoInfo", knowledgeAdapter.data[position] as Serializable)
                startActivity(intent)
            }
        }
    }

    @Subscribe
    fun onSearchEvent(event: SearchTermsEvent) {
        if (currentIndex != null) {
            val index = event.index
            // Only the fragment whose index matches the event reacts, so other instances on the
            // bus keep their results.
            if (index == currentIndex) {
                Timber.e("listener index----%s", "knowledge result")
                knowledgeAdapter.setSearchTerms(event.terms)
                searchTerms = event.terms
                getVideoList()
            }
        }
    }

    private fun initRefresh() {
        getViews().refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        getViews().refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        // Neither gesture fetches anything; each only closes its animation after 2000 ms.
        getViews().refreshLayout.setOnLoadMoreListener {
            getViews().refreshLayout.finishLoadMore(2000);
        }
        getViews().refreshLayout.setOnRefreshListener {
            getViews().refreshLayout.finishRefresh(2000);
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fetches again each time the fragment is shown after being hidden.
        if (!hidden) {
            getVideoList()
        }
    }

    companion object {
        /**
         * The keys must match those read in onCreate.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String, param3: Int) =
            KnowledgeResultFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                    putInt("param3", param3)
                }
            }
    }

    /**
     * Left empty; new terms arrive through onSearchEvent instead.
     */
    override fun onSearchTermsListener(index: Int, terms: String?) {}

    /**
     * 接口回调
     */
    override fun onAttach(context: Activity) {
        // Registers this fragment with the host through mTerms. The cast throws if the fragment is
        // attached to any other activity.
        super.onAttach(context)
        (activity as SearchResultActivity).mTerms(this)
        mActivity = SearchResultActivity()
    }

}
