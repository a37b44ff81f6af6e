/*
 * Shows paged article search results for one tab of the search result screen and reloads them when
 * new terms arrive for that tab. onCreate reads the terms and the tab index from the arguments set
 * by newInstance, and onViewCreated builds the list and the refresh layout. onResume,
 * pull-to-refresh, load-more and a matching SearchTermsEvent all share the page counter and call
 * getArticleList. The reply comes back later as an ArticleListResponseEvent on the bus, and
 * refreshData replaces or appends rows depending on page.
 */
package com.lanterex.yspjsyl.view.home.search.fragment

import android.app.Activity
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
import com.lanterex.yspjsyl.adapter.newHome.ArticleListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentArticleResultBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.SearchAgainEvent
import com.lanterex.yspjsyl.network.event.SearchTermsEvent
import com.lanterex.yspjsyl.network.event.home.ArticleListResponseEvent
import com.lanterex.yspjsyl.network.models.ArticleInfo
import com.lanterex.yspjsyl.view.home.consult.ConsultDetailActivity
import com.lanterex.yspjsyl.view.home.search.SearchResultActivity
import timber.log.Timber

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"

/**
 * Use the [ArticleResultFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ArticleResultFragment : BaseFragment<FragmentArticleResultBinding>(),
    SearchResultActivity.SearchTermsListener, View.OnClickListener {
    private var param1: String? = null
    private var searchTerms: String? = null
    /**
     * Tab index of this fragment, compared with event.index so only the matching tab reloads;
     * getInt gives 0 when the argument is absent.
     */
    private var currentIndex: Int? = 0
    private lateinit var articleAdapter: ArticleListAdapter
    /**
     * Total reported by the last successful reply; load-more compares it with the rows already
     * held to decide whether another page exists.
     */
    private var totalCount: Int = 0
    /**
     * One-based page sent with each request; it is reset to 1 on resume, refresh and new search,
     * and page 1 makes refreshData clear the list first.
     */
    private var page: Int = 1
    private var mActivity: SearchResultActivity? = null

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentArticleResultBinding {
        return FragmentArticleResultBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            searchTerms = it.getString(ARG_PARAM2)
            currentIndex = it.getInt(ARG_PARAM3)
        }
    }

    /**
     * initArticleRecycler must run before setSearchTerms because it creates the lateinit adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initArticleRecycler()
        initRefresh()
        articleAdapter.setSearchTerms(searchTerms)
    }

    private fun initView() {

        views.articleView.articleTitleView.visibility = View.GONE
        views.tvAction.setOnClickListener(this)

    }

    override fun onResume() {
        super.onResume()
        // Skips the reload while the fragment is not visible; setNoMoreData(false) re-enables
        // load-more after an earlier end-of-list.
        if (isVisible) {
            page = 1
            views.refreshLayout.setNoMoreData(false)
            getArticleList()
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.tv_action -> mBus!!.post(SearchAgainEvent())
            else -> {}
        }
    }

    /**
     * The "search_article_page" flag comes back in the reply and is checked in onArticleListEvent,
     * so list replies carrying other flags are ignored; searchTerms must be set by arguments or an
     * event before this runs.
     */
    private fun getArticleList() {
        showLoading()
        HttpClient.getArticleList(
            requireActivity(),
            "",
            "",
            searchTerms!!,
            page,
            "search_article_page"
        )
    }

    @Subscribe
    public fun onArticleListEvent(event: ArticleListResponseEvent) {
        dismissLoading()
        // Both the refresh and load-more animations are finished on every reply, whatever its
        // flag.
        views.refreshLayout.finishRefresh()
        views.refreshLayout.finishLoadMore()
        if (event.model!!.flag == "search_article_page") {
            if (event.isSuccess) {
                totalCount = event.model!!.data!!.total!!
                event.model!!.data?.let { refreshData(it) }
            } else {
                // Stepping back means the next load-more retries the failed page: a failure on
                // page 3 leaves page 2, and the next load-more asks for 3 again.
                if (page > 1) page -= 1
                showToast(event.model!!.message!!)
            }
        }
    }

    /**
     * Page 1 replaces the rows and later pages append them; for example, 10 rows on page 1 and 10
     * on page 2 leave 20, while an empty result on page 1 shows the empty view instead of the
     * list.
     */
    private fun refreshData(articleInfo: ArticleInfo) {
        if (page == 1) {
            articleAdapter.data.clear()
        }
        articleAdapter.data.addAll(articleInfo.data!!)
        articleAdapter.notifyDataSetChanged()
        if (articleAdapter.data.size == 0) {
            views.llEmpty.visibility = View.VISIBLE
            views.articleView.recycler.visibility = View.GONE
        } else {
            views.llEmpty.visibility = View.GONE
            views.articleView.recycler.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Initial search terms.
         * @param param3 Index of this result page.
         * @return A new instance of fragment ArticleResultFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String, param3: Int) =
            ArticleResultFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putInt(ARG_PARAM3, param3)
                }
            }
    }


    /**
     * Only stores the terms without loading; the reload for a new search happens in onSearchEvent.
     */
    override fun onSearchTermsListener(index: Int, terms: String?) {
        Timber.e("listener value----%s", terms)
        Timber.e("index value----%s", index)
        searchTerms = terms!!
        if (currentIndex?.equals(index) == true) {

        }
    }

    @Subscribe
    fun onSearchEvent(event: SearchTermsEvent) {
        // Each result tab receives the event, but only the one whose index matches resets to page
        // 1 and requests again with the new terms.
        if (event.index == currentIndex) {
            Timber.e("listener index----%s", "article result")
            articleAdapter.setSearchTerms(event.terms)
            searchTerms = event.terms
            page = 1
            views.refreshLayout.setNoMoreData(false)
            getArticleList()
        }
    }

    private fun initArticleRecycler() {
        articleAdapter = ArticleListAdapter(4, ArrayList())
        views.articleView.recycler.layoutManager = LinearLayoutManager(requireContext())
        views.articleView.recycler.adapter = articleAdapter
        views.articleView.recycler.setHasFixedSize(true)
        // Opens the detail screen with the clicked row's id as a string and the type "article".
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, ConsultDetailActivity::class.java)
            intent.putExtra("id", articleAdapter.data[position].id.toString())
            intent.putExtra("type", "article")
            startActivity(intent)
        }
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        views.refreshLayout.setOnLoadMoreListener {
            // With totalCount 25 and 20 rows, page advances and the next page is requested; with
            // 25 rows, the footer is marked as having no more data.
            if (totalCount > articleAdapter.data.size) {
                page += 1
                getArticleList()
            } else {
                views.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        views.refreshLayout.setOnRefreshListener {
            page = 1
            getArticleList()
        }
    }

    /**
     * Registers this fragment with the host through mTerms; the cast requires the host activity to
     * be a SearchResultActivity.
     */
    override fun onAttach(context: Activity) {
        super.onAttach(context)
        (activity as SearchResultActivity).mTerms(this)
        mActivity = SearchResultActivity()
    }
}
