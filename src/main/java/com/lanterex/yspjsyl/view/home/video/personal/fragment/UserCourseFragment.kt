/*
 * Shows one author's courses as a vertical list with pull-to-refresh and paged load-more. A resume
 * or a pull resets page to 1 and calls getCourseList, which sends an HttpClient request tagged
 * "user_course_page". The reply arrives later as a CourseListEvent in onCourseListEvent, which
 * stores the server total and passes the items to renderData. renderData rebuilds courseList on
 * page 1 and appends on later pages. The load-more listener compares totalCount with the adapter's
 * size to decide whether page + 1 is requested.
 */
package com.lanterex.yspjsyl.view.home.video.personal.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.ralreza.health.event.course.CourseListEvent
import com.lanterex.yspjsyl.adapter.newHome.FeaturedCourseListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentUserCourseBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.models.AuthorInfo
import com.lanterex.yspjsyl.network.models.course.CourseDetailInfo
import com.lanterex.yspjsyl.view.course.CourseDetailActivity

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 用户课程
 * A simple [Fragment] subclass.
 * Use the [UserCourseFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class UserCourseFragment : BaseFragment<FragmentUserCourseBinding>() {
    private var authorInfo: AuthorInfo? = null
    private var param2: String? = null
    private lateinit var featuredCourseAdapter: FeaturedCourseListAdapter
    /**
     * Server-reported course total; it stays 0 until the first successful reply, so load-more
     * before then only reports no more data.
     */
    private var totalCount: Int = 0
    /**
     * One-based page index sent with each request; a value of 1 makes renderData rebuild the list
     * instead of appending.
     */
    private var page: Int = 1
    private var pageCount: Int = 10
    private var courseList: ArrayList<CourseDetailInfo> = java.util.ArrayList()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserCourseBinding {
        return FragmentUserCourseBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments authorInfo stays null, and the first getCourseList call then throws on
        // authorInfo!!.
        arguments?.let {
            authorInfo = it.getSerializable(ARG_PARAM1) as AuthorInfo?
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initCourseRecycler()
        initRefresh()
    }

    private fun initView() {
        views.courseView.courseTitleView.isVisible = false

    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded from the first page on every resume, but only while the fragment is shown.
        if (isVisible) {
            page = 1
            views.refreshLayout.setNoMoreData(false)
            getCourseList()
        }
    }

    /**
     * 请求课程列表
     */
    private fun getCourseList() {
        showLoading()
        // The call returns nothing here; onCourseListEvent accepts only replies whose model flag
        // equals the last argument.
        HttpClient.getCourseList(
            requireContext(),
            page,
            pageCount,
            "",
            0,
            0,
            "",
            0,
            authorInfo!!.user_id,
            "user_course_page"
        )
    }

    @Subscribe
    fun onCourseListEvent(event: CourseListEvent) {
        views.refreshLayout.finishLoadMore()
        views.refreshLayout.finishRefresh()
        dismissLoading()
        // Events with no model or with another flag are ignored and leave the list and page
        // untouched.
        if (event.model != null && event.model!!.flag == "user_course_page") {
            if (event.isSuccess) {
                totalCount = event.model.data!!.total!!
                renderData(event.model.data!!.data!!)
            } else {
                // Undoes the page++ from load-more so the next attempt asks for the same page; a
                // failed request for page 3 leaves page at 2, while page 1 is never lowered.
                if (page > 1) page--
                showToast(event.model.message!!)
            }

        }

    }


    private fun renderData(array: ArrayList<CourseDetailInfo>) {
        // An empty reply hides the whole course section, whatever page was requested.
        if (array.isNotEmpty()) {
            views.courseView.rootView.isVisible=true
            views.courseView.courseTitleView.isVisible = false
            // Page 1 replaces earlier contents and later pages append: 10 items from page 1
            // followed by 10 from page 2 leave 20 in courseList, and that list is what the adapter
            // receives.
            if (page == 1) {
                courseList.clear()
            }
            courseList.addAll(array)
            featuredCourseAdapter.setList(courseList)
        } else {
            views.courseView.rootView.isVisible=false
        }

    }


    /**
     * 推荐课程
     */
    private fun initCourseRecycler() {
        featuredCourseAdapter = FeaturedCourseListAdapter(
            6,
            ArrayList()
        )
        views.courseView.recycler.layoutManager = LinearLayoutManager(requireContext())
        views.courseView.recycler.adapter = featuredCourseAdapter
        views.courseView.recycler.setHasFixedSize(true)
        // The id comes from the adapter's own data at the clicked position and is passed to
        // CourseDetailActivity as the "id" extra.
        featuredCourseAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, CourseDetailActivity::class.java)
            intent.putExtra("id", featuredCourseAdapter.data[position].id)
            startActivity(intent)
        }
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        views.refreshLayout.setOnLoadMoreListener {
            // A further page is requested only while the total exceeds what the adapter holds.
            // With totalCount 25 and 20 loaded, page goes to 3; at 25 loaded the footer shows no
            // more data.
            if (totalCount > featuredCourseAdapter.data.size) {
                page++
                getCourseList()
            } else {
                views.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        views.refreshLayout.setOnRefreshListener {
            page = 1
            getCourseList()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment UserCourseFragment.
         */
        @JvmStatic
        fun newInstance(param1: AuthorInfo, param2: String) =
            UserCourseFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

}
