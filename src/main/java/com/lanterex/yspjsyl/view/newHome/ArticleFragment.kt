/*
 * Shows a paged list of articles. HttpClient.getArticleList sends a request tagged
 * "home_article_page". The answer comes back as an ArticleListResponseEvent, and
 * onArticleListEvent only takes responses carrying that tag. page and totalCount are shared by the
 * request, the handler and the refresh listeners. onResume and pull-to-refresh reset page to 1,
 * and load-more raises it while fewer than totalCount rows are shown. Page 1 replaces the rows,
 * and later pages append to them. Tapping a row opens ConsultDetailActivity with the article's id.
 */
package com.lanterex.yspjsyl.view.newHome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.adapter.newHome.ArticleListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentArticleBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.home.ArticleListResponseEvent
import com.lanterex.yspjsyl.network.models.ArticleInfo
import com.lanterex.yspjsyl.network.models.ArticleItemInfo
import com.lanterex.yspjsyl.view.home.consult.ConsultDetailActivity


/**
 * Use the [ArticleFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ArticleFragment : BaseFragment<FragmentArticleBinding>() {
    /**
     * These are filled in onCreate from the argument keys that newInstance writes.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * This holds only the latest response page, while the adapter holds the rows gathered so far.
     */
    private var articleInfo: ArticleInfo? = null
    private lateinit var articleAdapter: ArticleListAdapter


    /**
     * The server's total is compared with the adapter's row count to decide whether load-more asks
     * for another page.
     */
    private var totalCount = 0
    /**
     * This is the 1-based page sent with the next request.
     */
    private var page = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initRecycler()
        initRefresh()

    }

    override fun onResume() {
        super.onResume()

        // Each visible resume restarts at page 1 and clears the no-more-data state, so load-more
        // works again.
        if (isVisible) {
            page = 1
            views.refreshLayout.setNoMoreData(false)
            getArticleList()
        }
    }

    private fun getArticleList() {
        showLoading()
        HttpClient.getArticleList(requireActivity(), "", "", "", page, "home_article_page")

    }

    @Subscribe
    fun onArticleListEvent(event: ArticleListResponseEvent) {
        // Both finish calls run because the handler cannot tell whether a refresh or a load-more
        // started the request.
        dismissLoading()
        views.refreshLayout.finishRefresh()
        views.refreshLayout.finishLoadMore()
        if (event.model!!.flag == "home_article_page") {
            if (event.isSuccess) {
                articleInfo = event.model!!.data
                totalCount = articleInfo!!.total!!
                refreshData()
            } else {
                // Example: load-more raised page from 2 to 3 and the request failed. page goes
                // back to 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
                if (page > 1) page--
                showToast(event.model!!.message!!)
            }
        }
    }

    private fun refreshData() {
        // Page 1 comes from a resume or a refresh, so the old rows are dropped first. Example:
        // after pages 1 and 2 return 10 items each, the adapter holds 20 rows.
        if (page == 1) {
            articleAdapter.data.clear()
        }

        articleAdapter.data.addAll(articleInfo!!.data!!)
        articleAdapter.notifyDataSetChanged()
        // The empty view shows only when no rows remain after the merge.
        if (articleAdapter.data.size == 0) {
            views.llEmpty.visibility = View.VISIBLE
            views.recycler.visibility = View.GONE
        } else {
            views.llEmpty.visibility = View.GONE
            views.recycler.visibility = View.VISIBLE
        }
    }

    private fun initRecycler() {
        // The list starts empty and is filled by refreshData.
        articleAdapter =
            ArticleListAdapter(2, arrayListOf<ArticleItemInfo>())
        views.recycler.layoutManager = LinearLayoutManager(requireContext())
        views.recycler.adapter = articleAdapter
        views.recycler.setHasFixedSize(true)
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, ConsultDetailActivity::class.java)
            // The id is sent as a String together with the type "article".
            intent.putExtra("id", articleAdapter.data[position].id.toString())
            intent.putExtra("type", "article")
            startActivity(intent)
        }
    }

    private fun initRefresh() {

        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        views.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            if (totalCount > articleAdapter.data.size) {
                page++
                getArticleList()
            } else {
                views.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        views.refreshLayout.setOnRefreshListener { refreshLayout ->
            page = 1
            getArticleList()
        }
    }


    private fun initView() {

    }

    override fun getBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentArticleBinding {
        return FragmentArticleBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ArticleFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ArticleFragment().apply {
                // These keys are the same ones onCreate reads back.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
