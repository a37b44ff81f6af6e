/*
 * Shows paginated course search results inside a search result screen. The search terms come from
 * the fragment arguments, from the host activity's listener callback, or from a bus
 * SearchTermsEvent whose index matches this fragment. Each reload resets page to 1 and calls
 * HttpClient.getCourseList with the flag "search_course_page". The result comes back later as a
 * CourseListEvent on the bus, which either replaces or extends courseList. Pull-to-refresh and
 * load-more on refreshLayout move page, and totalCount from the last response decides whether
 * another page is requested.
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
import com.ralreza.health.event.course.CourseListEvent
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.newHome.FeaturedCourseListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentCourseResultBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.SearchAgainEvent
import com.lanterex.yspjsyl.network.event.SearchTermsEvent
import com.lanterex.yspjsyl.network.models.course.CourseDetailInfo
import com.lanterex.yspjsyl.view.course.CourseDetailActivity
import com.lanterex.yspjsyl.view.home.search.SearchResultActivity

import kotlin.jvm.JvmStatic

import timber.log.Timber

class CourseResultFragment : BaseFragment<FragmentCourseResultBinding>(),SearchResultActivity.SearchTermsListener,
                        View.OnClickListener {
    private lateinit var featuredCourseAdapter: FeaturedCourseListAdapter
    private var mActivity: SearchResultActivity? = null
    private var param1: String? = null
    private var searchTerms: String? = null
    /**
     * Compared with SearchTermsEvent.index so that only the matching tab reacts; it is filled from
     * "param3".
     */
    private var currentIndex: Int? = 0
    /**
     * The page number is 1-based, and pageCount is the page size sent with every request.
     */
    private var page = 1
    private var totalCount = 0
    private var pageCount = 10
    /**
     * Collects every page loaded so far, and this same list is handed to the adapter.
     */
    private var courseList = ArrayList<CourseDetailInfo>()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCourseResultBinding {
        return FragmentCourseResultBinding.inflate(inflater, container, false)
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
        initCourseRecycler()
        initRefresh()
        // This must follow initCourseRecycler, because the adapter is lateinit until that call.
        featuredCourseAdapter.setSearchTerms(searchTerms)
    }

    override fun onResume() {
        super.onResume()
        // Only a shown fragment refetches, and it starts again from the first page.
        if (this.isVisible) {
            page = 1
            // Turns load-more back on after an earlier finishLoadMoreWithNoMoreData.
            views.refreshLayout.setNoMoreData(false)
            getCourseList()
        }
    }

    private fun initView() {
        views.courseView.courseTitleView.visibility = View.GONE
        views.tvAction.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.tv_action->{
                mBus!!.post(SearchAgainEvent())
            }
        }
    }

    private fun getCourseList(){
        showLoading()
        // The response is not returned here; it arrives as a CourseListEvent tagged with the last
        // argument. searchTerms!! throws if no terms were ever set.
        HttpClient.getCourseList(
            requireContext(),
            page,
            pageCount,
            searchTerms!!,
            0,0,
            "",0, 0, "search_course_page")
    }


    @Subscribe
    fun onCourseListEvent(event: CourseListEvent) {
        // Both indicators are stopped on every event, so whichever gesture started the request
        // ends its animation.
        views.refreshLayout.finishLoadMore()
        views.refreshLayout.finishRefresh()
        dismissLoading()
        // Events carrying any other flag are ignored here.
        when (event.model!!.flag) {
            "search_course_page" -> {
                if (event.isSuccess) {
                    totalCount = event.model!!.data!!.total!!
                    renderData(event.model!!.data!!.data!!)
                } else {
                    // Steps page back so the next load-more asks for the same page again: if page
                    // 3 fails, page becomes 2, and the next load-more requests 3.
                    if (page > 1) page--
                    showToast(event.model!!.message!!)
                }
            }
        }
    }

    /**
     * Page 1 replaces the list, and later pages append: ten items on page 1, then ten on page 2,
     * gives twenty. An empty response hides the list and shows llEmpty, whatever the page.
     */
    private fun renderData(data: ArrayList<CourseDetailInfo>) {
        if (data.isNotEmpty()) {
            views.llEmpty.visibility = View.GONE
            views.courseView.rootView.visibility = View.VISIBLE
            views.courseView.courseTitleView.visibility = View.GONE
            if (page == 1) {
                courseList.clear()
            }
            courseList.addAll(data)
            featuredCourseAdapter.setList(courseList)
        } else {
            views.llEmpty.visibility = View.VISIBLE
            views.courseView.rootView.visibility = View.GONE
        }
    }

    /**
     * Called by the host activity. It only stores the terms, and the next fetch uses them; terms!!
     * throws on null.
     */
    override fun onSearchTermsListener(index: Int,terms: String?) {
        Timber.e("listener value----%s",terms)
        Timber.e("index value----%s",index)
        searchTerms = terms!!
    }

    @Subscribe
    fun onSearchEvent(event: SearchTermsEvent) {
        // Only the fragment whose index matches reloads, and the adapter gets the terms before the
        // fetch.
        if (event.index==currentIndex) {
            Timber.e("listener index----%s","course result")
            featuredCourseAdapter.setSearchTerms(event.terms)
            searchTerms = event.terms
            page = 1
            views.refreshLayout.setNoMoreData(false)
            getCourseList()
        }
    }

    private fun initCourseRecycler() {
        featuredCourseAdapter = FeaturedCourseListAdapter(2, ArrayList<CourseDetailInfo>())
        views.courseView.recycler.layoutManager = LinearLayoutManager(requireContext())
        views.courseView.recycler.adapter = featuredCourseAdapter
        views.courseView.recycler.setHasFixedSize(true)
        // Sends the clicked item's id as the "id" extra.
        featuredCourseAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, CourseDetailActivity::class.java)
            intent.putExtra("id", featuredCourseAdapter.data[position].id)
            startActivity(intent)
        }
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        views.refreshLayout.setOnLoadMoreListener {
            // Request the next page only while the server reports more items than are shown
            if (totalCount > featuredCourseAdapter.data.size) {
                page++
                getCourseList()
            } else {
                views.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        views.refreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes renderData clear the list before adding items.
            page = 1
            getCourseList()
        }
    }


    override fun onAttach(context: Activity) {
        super.onAttach(context)
        (activity as SearchResultActivity).mTerms(this)
        mActivity = SearchResultActivity()
    }

    companion object {

        /**
         * param2 becomes the initial searchTerms and param3 the tab index.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String,param3: Int) =
            CourseResultFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                    putInt("param3", param3)
                }
            }
    }


}
