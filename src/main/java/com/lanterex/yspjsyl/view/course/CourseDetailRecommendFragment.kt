/*
 * Shows a paged list of courses recommended for the course passed in through newInstance, inside a
 * pull-to-refresh layout. onViewCreated builds the adapter, wires refresh and load-more, then asks
 * HttpClient for page 1. The reply arrives as a CourseRecommendListResponseEvent at the @Subscribe
 * handler, which either fills or extends the adapter. The page field is shared state: load-more
 * raises it before a request, refresh resets it to 1, and the handler lowers it again when a later
 * page fails or comes back empty. Tapping a course finishes the host activity and opens a new
 * course detail for that id.
 */
package com.lanterex.yspjsyl.view.course

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.adapter.newHome.FeaturedCourseListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentCourseDetailRecommendBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.course.CourseRecommendListResponseEvent
import com.lanterex.yspjsyl.network.models.course.CourseDetailInfo
import com.lanterex.yspjsyl.network.models.course.CourseListInfo
import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [CourseDetailRecommendFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CourseDetailRecommendFragment : BaseFragment<FragmentCourseDetailRecommendBinding>(),
    View.OnClickListener {
    /**
     * Must be non-null before any request, since its id picks the course whose recommendations are
     * fetched.
     */
    private var courseDetailsInfo: CourseDetailInfo? = null
    private var param2: String? = null
    /**
     * Assigned in initAdapter, which onViewCreated calls before the first request, so the event
     * handler always finds it set.
     */
    private lateinit var recommendAdapter: FeaturedCourseListAdapter
    /**
     * Page numbers start at 1, with per_page items asked per request. For example, after two
     * successful load-mores, page is 3.
     */
    private var page = 1
    private var per_page = 10
    private var paginate = "paginate"
    private var courseListInfo: CourseListInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            courseDetailsInfo = it.getSerializable(ARG_PARAM1) as CourseDetailInfo?
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCourseDetailRecommendBinding {
        return FragmentCourseDetailRecommendBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and refresh layout must exist before the request, because the event handler
        // writes to both.
        initAdapter()
        initRefresh()
        getRecommendVideo()
    }

    private fun getRecommendVideo() {
        // Each request shows the loading indicator, and every event dismisses it, whatever the
        // outcome.
        showLoading()
        HttpClient.getCourseRecommendList(
            requireActivity(),
            page,
            per_page,
            "list",
            courseDetailsInfo!!.id.toString()
        )
    }

    @Subscribe
    fun onVideoListEvent(event: CourseRecommendListResponseEvent) {
        dismissLoading()

        // Both finish calls run on every event, so the spinner stops whichever gesture started the
        // request.
        views.refreshLayout.finishLoadMore()
        views.refreshLayout.finishRefresh()

        // A null model returns after the refresh layout is finished.
        if (event.model == null) {
            // Undoes the increment made by load-more; page never drops below 1.
            if (page > 1) page--
            return
        }

        if (event.isSuccess) {
            courseListInfo = event.model!!.data
            // An empty page 1 means there are no recommendations, so the empty view replaces the
            // list. An empty later page means the end of the list, so page goes back. For example,
            // an empty page 4 returns page to 3, and the next load-more asks for 4 again.
            if (courseListInfo!!.data!!.size == 0) {
                if (page == 1) {
                    views.recycler.visibility = View.GONE
                    views.llEmpty.visibility = View.VISIBLE
                } else {
                    page--
                }
            } else {
                views.recycler.visibility = View.VISIBLE
                views.llEmpty.visibility = View.GONE
                // Page 1, from the first load or a refresh, replaces the list; later pages are
                // appended.
                if (page == 1) {
                    updateData()
                } else {
                    courseListInfo?.let {
                        if (it.data!!.size > 0) {
                            recommendAdapter.data.addAll(courseListInfo!!.data!!)
                            recommendAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

        } else {
            // On failure the page is rolled back, and the server's message is shown as a toast.
            if (page > 1) page--
            showToast(event.model!!.message!!)
        }

    }

    /**
     * Clears before adding, so a refresh never shows stale items beneath the new ones.
     */
    private fun updateData() {
        recommendAdapter.data.clear()
        recommendAdapter.data.addAll(courseListInfo!!.data!!)
        recommendAdapter.notifyDataSetChanged()
    }

    private fun initAdapter() {
        recommendAdapter = FeaturedCourseListAdapter(9, arrayListOf())
        views.recycler.layoutManager = LinearLayoutManager(activity)
        views.recycler.adapter = recommendAdapter
        views.recycler.setHasFixedSize(true)

        // The current detail activity is finished first, so going back skips it instead of
        // stacking a screen per recommendation.
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            requireActivity().finish()
            var intent =
                Intent(requireActivity(), CourseDetailActivity::class.java);
            intent.putExtra("id", recommendAdapter.data[position].id)
            startActivity(intent)
        }
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))

        views.refreshLayout.setOnLoadMoreListener {
            // The page number goes up before the request and is rolled back in onVideoListEvent
            // if the request fails or the page is empty.
            page++
            getRecommendVideo()
        }

        // Resetting to 1 makes the handler replace the list rather than append to it.
        views.refreshLayout.setOnRefreshListener {
            page = 1
            getRecommendVideo()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CourseDetailRecommendFragment.
         */
        @JvmStatic
        fun newInstance(param1: CourseDetailInfo, param2: String) =
            CourseDetailRecommendFragment().apply {
                // The course is stored in the arguments, so it survives recreation and onCreate
                // can read it back.
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onClick(v: View?) {
    }
}
