/*
 * Shows a paged, sortable list of courses for a category id passed in the fragment arguments. Four
 * sort tabs, pull-to-refresh, load-more and onResume each reset or advance the shared page counter
 * and then call getCourseList, which starts an HttpClient request tagged "other_course_page". The
 * reply arrives later through the Otto-subscribed onEvent. onEvent stops the refresh indicators,
 * replaces or appends to courseData and hands it to the adapter. Because onEvent reads page to
 * decide between replacing and appending, page must be set before each request is sent.
 */
package com.lanterex.yspjsyl.view.course

import android.content.Intent
import android.graphics.Typeface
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
import com.lanterex.yspjsyl.databinding.FragmentCourseOtherBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.models.course.CourseDetailInfo

class CourseOtherFragment : BaseFragment<FragmentCourseOtherBinding>(), View.OnClickListener {
    private lateinit var featuredCourseAdapter: FeaturedCourseListAdapter
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Sort key sent with every request: an empty string for the "all" tab, otherwise "price",
     * "on_shelf_at" or "sales_num", as set by onClick.
     */
    private var sort_by = ""
    /**
     * Holds every page loaded since the last reset to page 1, and the adapter is given this list
     * after each successful load.
     */
    private val courseData = ArrayList<CourseDetailInfo>()
    /**
     * 1-based page number used for the next request; it is set to 1 for a fresh load and
     * incremented for load-more.
     */
    private var page = 1
    /**
     * Number of items per page, passed with each request.
     */
    private val pageIndex = 10
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCourseOtherBinding {
        return FragmentCourseOtherBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come from newInstance; if param2 is absent it stays null, and getCourseList
        // then sends no request.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initRefresh()
        initCourseRecycler()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 with the current sort_by whenever the fragment comes back while
        // visible.
        if (isVisible) {
            page = 1
            getCourseList()
        }
    }

    private fun initView() {
        getViews().tvAll.setOnClickListener(this)
        getViews().tvMoney.setOnClickListener(this)
        getViews().tvNew.setOnClickListener(this)
        getViews().tvSell.setOnClickListener(this)
    }

    /**
     * showLoading runs before the guards, so the loading state is shown even when a missing
     * context or null param2 skips the request.
     */
    fun getCourseList() {
        showLoading()
        context?.let {
            // param2 is converted with toInt, which throws NumberFormatException if it is not a
            // decimal integer; the final string tags the reply so onEvent can recognise it.
            param2?.let { it1 ->
                HttpClient.getCourseList(
                    it, page,
                    pageIndex, "", it1.toInt(), 0, sort_by, 0, 0, "other_course_page"
                )
            }
        }
    }

    /**
     * Runs for every CourseListEvent, including ones for other screens. The refresh indicators and
     * the loading state are stopped for all of them, but only replies flagged "other_course_page"
     * change the list.
     */
    @Subscribe
    fun onEvent(event: CourseListEvent) {
        getViews().refreshLayout.finishLoadMore()
        getViews().refreshLayout.finishRefresh()
        dismissLoading()
        // model is asserted non-null, so an event without a model throws here.
        val model = event.model!!
        if (model.flag == "other_course_page") {
            if (event.isSuccess) {
                // A first-page reply replaces the list and any later page is appended; for
                // example, after page 2 returns 10 items on top of page 1's 10, the list holds 20.
                if (page == 1) {
                    courseData.clear()
                    featuredCourseAdapter.data.clear()
                }
                courseData.addAll(event.model!!.data!!.data!!)
                featuredCourseAdapter.setList(courseData)
            } else {
                // Undoes the load-more increment so the next swipe asks for the same page again;
                // for example, if page 3 fails, page drops to 2 and the next load-more retries 3.
                // Page 1 is never lowered.
                if (page > 1) page--
                showToast(event.model!!.message!!)
            }
        }
    }

    private fun initCourseRecycler() {
        // The adapter starts with an empty list, and onEvent fills it.
        featuredCourseAdapter = FeaturedCourseListAdapter(4, ArrayList())
        getViews().recycler.layoutManager = LinearLayoutManager(requireContext())
        getViews().recycler.adapter = featuredCourseAdapter
        getViews().recycler.setHasFixedSize(true)
        // Opens the detail screen with the tapped course's id in the "id" extra, read from the
        // adapter's current data at the clicked position.
        featuredCourseAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    context,
                    CourseDetailActivity::class.java
                ).putExtra("id", featuredCourseAdapter.data[position].id)
            )
        }
    }

    /**
     * Load-more moves to the next page and pull-to-refresh restarts at page 1; both keep the
     * current sort_by.
     */
    private fun initRefresh() {
        getViews().refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        getViews().refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        getViews().refreshLayout.setOnLoadMoreListener {
            page++
            getCourseList()
        }
        getViews().refreshLayout.setOnRefreshListener {
            page = 1
            getCourseList()
        }
    }

    /**
     * These keys are shared by newInstance and onCreate for the argument Bundle.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        /**

        Use this factory method to create a new instance of
        this fragment using the provided parameters.
        @param param1 Parameter 1.
        @param param2 Parameter 2.
        @return A new instance of fragment CourseOtherFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CourseOtherFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Each tab turns itself blue and bold and turns the other three grey and normal weight. It
     * then sets its sort key and reloads from page 1, so switching the sort always discards the
     * loaded pages.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_all -> {
                getViews().tvAll.setTextColor(resources.getColor(R.color.primary_blue_color))  //默认全部课程的时候
                getViews().tvNew.setTextColor(resources.getColor(R.color.primary_text_gray_color_666))
                getViews().tvSell.setTextColor(resources.getColor(R.color.primary_text_gray_color_666))
                getViews().tvMoney.setTextColor(resources.getColor(R.color.primary_text_gray_color_666))
                getViews().tvAll.setTypeface(null, Typeface.BOLD)
                getViews().tvNew.setTypeface(null, Typeface.NORMAL)
                getViews().tvSell.setTypeface(null, Typeface.NORMAL)
                getViews().tvMoney.setTypeface(null, Typeface.NORMAL)
                sort_by = ""
                page = 1
                getCourseList()
            }
            R.id.tv_money -> {
                getViews().tvAll.setTextColor(resources.getColor(R.color.primary_text_gray_color_666))
                getViews().tvNew.setTextColor(resources.getColor(R.color.primary_text_gray_color_666))
                getViews().tvSell.setTextColor(resources.getColor(R.color.primary_text_gray_color_666))
                getViews().tvMoney.setTextColor(resources.getColor(R.color.primary_blue_color))
                getViews().tvAll.setTypeface(null, Typeface.NORMAL)
                getViews().tvNew.setTypeface(null, Typeface.NORMAL)
                getViews().tvSell.setTypeface(null, Typeface.NORMAL)
                getViews().tvMoney.setTypeface(null, Typeface.BOLD)  //设置加粗
                sort_by = "price"
                page = 1
                getCourseList()
            }
            R.id.tv_new -> {
                getViews().tvAll.setTextColor(resources.getColor(R.color.primary_text_gray_color_666))
                getViews().tvNew.setTextColor(resources.getColor(R.color.primary_blue_color))
                getViews().tvSell.setTextColor(resources.getColor(R.color.primary_text_gray_color_666))
                getViews().tvMoney.setTextColor(resources.getColor(R.color.primary_text_gray_color_666))
                getViews().tvAll.setTypeface(null, Typeface.NORMAL)
                getViews().tvNew.setTypeface(null, Typeface.BOLD)  //设置加粗
                getViews().tvSell.setTypeface(null, Typeface.NORMAL)
                getViews().tvMoney.setTypeface(null, Typeface.NORMAL)
                sort_by = "on_shelf_at"
                page = 1
                getCourseList()
            }
            R.id.tv_sell -> {
                getViews().tvAll.setTextColor(resources.getColor(R.color.primary_text_gray_color_666))
                getViews().tvNew.setTextColor(resources.getColor(R.color.primary_text_gray_color_666))
                getViews().tvSell.setTextColor(resources.getColor(R.color.primary_blue_color))
                getViews().tvMoney.setTextColor(resources.getColor(R.color.primary_text_gray_color_666))
                getViews().tvAll.setTypeface(null, Typeface.NORMAL)
                getViews().tvNew.setTypeface(null, Typeface.NORMAL)
                getViews().tvSell.setTypeface(null, Typeface.BOLD) //设置加粗
                getViews().tvMoney.setTypeface(null, Typeface.NORMAL)
                sort_by = "sales_num"
                page = 1
                getCourseList()
            }
        }
    }
}
