/*
 * Shows the "document" results of one search tab, requested through HttpClient and returned as
 * events on a shared bus. onCreate reads the flag, keyword and tab index from the arguments, and
 * onViewCreated builds the button, the list and the refresh layout. A fetch runs on resume while
 * the fragment is visible, or when a SearchTermsEvent carries this tab's index. Only replies whose
 * model flag equals param1 fill the list or toggle the empty view. Tapping a row opens
 * DocumentDetailActivity with that row's DocsInfo.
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
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.home.GuideResultListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentGuideBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.SearchAgainEvent
import com.lanterex.yspjsyl.network.event.SearchResultResponseEvent
import com.lanterex.yspjsyl.network.event.SearchTermsEvent
import com.lanterex.yspjsyl.network.models.DocsInfo
import com.lanterex.yspjsyl.network.models.SearchResultInfo
import com.lanterex.yspjsyl.view.home.search.DocumentDetailActivity
import com.lanterex.yspjsyl.view.home.search.SearchResultActivity

import timber.log.Timber

class GuideFragment : BaseFragment<FragmentGuideBinding>(), View.OnClickListener,
    SearchResultActivity.SearchTermsListener {
    /**
     * Flag sent as the last request argument and matched against each reply's flag, so it tells
     * this fragment's replies apart from other fragments' replies on the bus.
     */
    private var param1: String? = null
    private var searchTerms: String? = null
    private var guideAdapter: GuideResultListAdapter? = null
    private var searchResultInfo = SearchResultInfo()
    private var selectedDoc: DocsInfo? = null
    private var mActivity: SearchResultActivity? = null
    private var currentIndex: Int? = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            searchTerms = it.getString("param2")
            // getInt returns 0 when the key is absent, so a fragment built without "param3"
            // answers to tab index 0.
            currentIndex = it.getInt("param3")
        }
        Timber.e("keyword---%s", searchTerms)

    }

    override fun getBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentGuideBinding {
        return FragmentGuideBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initRecycler()
        initRefresh()
        // Must follow initRecycler, because guideAdapter is null until then and the !! would
        // throw.
        guideAdapter!!.setSearchTerms(searchTerms)

    }

    override fun onResume() {
        super.onResume()
        // isVisible is false for hidden or detached fragments, so a hidden tab skips the fetch on
        // resume.
        if (isVisible) {
            getAllResult()
        }
    }

    private fun initView() {
        getViews().tvAction.setOnClickListener(this)
    }


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String, param3: Int) = GuideFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
                putInt("param3", param3)

            }
        }
    }

    /**
     * Updates the adapter's terms and the stored keyword but starts no fetch; a null terms throws
     * at the !! below.
     */
    override fun onSearchTermsListener(index: Int, terms: String?) {
        Timber.e("listener value----%s", terms)
        Timber.e("index value----%s", index)
        guideAdapter!!.setSearchTerms(terms)
        searchTerms = terms!!
        isVisible

    }

    @Subscribe
    fun onSearchEvent(event: SearchTermsEvent) {
        // Filters by tab index: an event with index 2 is ignored by a fragment created with param3
        // = 0.
        if (event.index == currentIndex) {
            Timber.e("listener index----%s", "guide result")
            guideAdapter!!.setSearchTerms(event.terms)
            searchTerms = event.terms
            getAllResult()
        }
    }

    /**
     * Shows the loading indicator here; it is dismissed only when onResultEvent gets a matching or
     * failed reply. A null searchTerms or param1 throws before any request is sent.
     */
    private fun getAllResult() {
        showLoading()
        HttpClient.getSearchResult(
            requireActivity(), searchTerms!!, "document", param1!!
        )
    }

    /**
     * Responses arrive over a shared bus, so only those whose flag equals param1 are applied here.
     * The loading indicator is dismissed only for failures and for this fragment's own results.
     */
    @Subscribe
    fun onResultEvent(event: SearchResultResponseEvent) {
        if (!event.isSuccess || event.model?.flag == param1) {
            dismissLoading()
        }
        if (event.isSuccess) {
            if (event.model!!.flag == param1) {
                searchResultInfo = event.model!!.data!!
                // An empty docs list hides the list and shows llEmpty; a null docs list throws
                // here.
                if (searchResultInfo.docs!!.size == 0) {
                    getViews().recyclerGuide.visibility = View.GONE
                    getViews().llEmpty.visibility = View.VISIBLE
                } else {
                    getViews().recyclerGuide.visibility = View.VISIBLE
                    getViews().llEmpty.visibility = View.GONE
                    updateResult()
                }

            }

        } else {
            val model = event.model
            if (model != null && model.flag == param1) {
                // A failed reply shows a toast only when its flag is this fragment's own.
                showToast(model.message!!)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_action -> {
                mBus!!.post(SearchAgainEvent())
            }
            else -> {

            }

        }
    }


    private fun initRecycler() {
        // Starts with an empty list; updateResult later refills the adapter's data list in place.
        guideAdapter = GuideResultListAdapter(ArrayList())
        getViews().recyclerGuide.layoutManager = LinearLayoutManager(getContext())
        getViews().recyclerGuide.adapter = guideAdapter
        guideAdapter!!.setOnItemClickListener { adapter, view, position ->
            selectedDoc = guideAdapter!!.data[position]
            val intent = Intent(requireActivity(), DocumentDetailActivity::class.java)
            intent.putExtra("docInfo", selectedDoc)
            startActivity(intent)
        }
        guideAdapter!!.notifyDataSetChanged()
    }

    private fun updateResult() {
        // Clears before adding, so each reply replaces the list rather than appending to it.
        guideAdapter!!.data.clear()
        guideAdapter!!.data.addAll(searchResultInfo!!.docs!!)
        guideAdapter!!.notifyDataSetChanged()
    }

    private fun initRefresh() {
        getViews().refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        getViews().refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        // Neither load-more nor refresh fetches anything; both only end their animation after a
        // 2000 ms delay.
        getViews().refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            getViews().refreshLayout.finishLoadMore(2000)
        }
        getViews().refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            getViews().refreshLayout.finishRefresh(2000)

        }


    }

    override fun onAttach(context: Activity) {
        super.onAttach(context)
        (activity as SearchResultActivity).mTerms(this)
        mActivity =
            SearchResultActivity()
    }


}
