/*
 * Topic tab of the search results. It reads the same three arguments as the live tab and reacts to
 * the same search events, but shows only the empty layout. initView hides the list and disables
 * refresh, and initRefresh attaches listeners that only close their indicator after a delay. When
 * a SearchTermsEvent for its tab arrives, onSearchEvent stores the new terms and calls getTopic.
 */
package com.lanterex.yspjsyl.view.home.search.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentTopicResultBinding
import com.lanterex.yspjsyl.network.event.SearchTermsEvent
import com.lanterex.yspjsyl.view.home.search.SearchResultActivity
import timber.log.Timber

class TopicResultFragment : BaseFragment<FragmentTopicResultBinding>(),
    SearchResultActivity.SearchTermsListener {
    private var mActivity: SearchResultActivity? = null
    private var param1: String? = null
    private var searchTerms: String? = null
    /**
     * Tab index taken from the arguments; onSearchEvent compares each event's index with it.
     */
    private var currentIndex: Int? = 0

    companion object {
        /**
         * The keys used here must match those read in onCreate: param2 holds the terms and param3
         * the tab index.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String, param3: Int) =
            TopicResultFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                    putInt("param3", param3)
                }
            }
    }

    override fun getBinding(inflater: LayoutInflater,
                            container: ViewGroup?): FragmentTopicResultBinding {
        return FragmentTopicResultBinding.inflate(inflater, container, false)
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
        initRefresh()
    }

    private fun initView() {
        // The empty layout is shown from the start, and the refresh gesture is turned off, so the
        // list stays hidden.
        getViews()?.recycler?.visibility = View.GONE
        getViews()?.llEmpty?.visibility = View.VISIBLE
        getViews()?.refreshLayout?.isEnabled = false
    }

    @Subscribe
    fun onSearchEvent(event: SearchTermsEvent) {
        val index = event.index
        // Only the event for this tab's index updates the terms.
        if (currentIndex != null && index == currentIndex) {
            Timber.e("listener index----%s", "topic result")

            this.searchTerms = event.terms

            //重新请求接口
            getTopic();

        }
    }

    override fun onSearchTermsListener(index: Int, terms: String?) {
    }

    /**
     * Registers with the host through mTerms; the cast throws if the host is not a
     * SearchResultActivity.
     */
    override fun onAttach(context: Activity) {
        super.onAttach(context)

        (activity as SearchResultActivity).mTerms(this)
        mActivity = SearchResultActivity()
    }

    private fun initRefresh() {
        getViews()?.refreshLayout?.setRefreshFooter(ClassicsFooter(requireActivity()))
        getViews()?.refreshLayout?.setRefreshHeader(ClassicsHeader(requireActivity()))
        getViews()?.refreshLayout?.setOnLoadMoreListener {

            // Closes the load-more indicator after 2000 ms without loading anything.
            getViews()?.refreshLayout?.finishLoadMore(2000)
        }
        getViews()?.refreshLayout?.setOnRefreshListener {
            // Closes the refresh indicator after 2000 ms; nothing is requested.
            getViews()?.refreshLayout?.finishRefresh(2000)
        }
    }


    private fun getTopic() {
        //do nothing
    }
}
