/*
 * Shows a paged list of courses for one ranking, chosen by the "rank_id" extra, and opens a
 * course's detail page when a row is tapped. Pull-to-refresh resets page to 1 and load-more
 * advances it; both then call initUiAndData to request that page with the flag "course_rank_page".
 * The result comes back later as a CourseListEvent on the Otto bus. onEvent keeps only events with
 * that flag, replaces or extends courseData, and hands the list to the adapter. On failure it
 * steps the page counter back.
 */
package com.lanterex.yspjsyl.view.course

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.squareup.otto.Subscribe
import com.ralreza.health.event.course.CourseListEvent
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.newHome.FeaturedCourseListAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityCourseRankBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.models.course.CourseDetailInfo

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CourseRankListActivity : BaseActivity<ActivityCourseRankBinding>() {
    private var param1: String? = null
    private var param2: String? = null

    private lateinit var featuredCourseAdapter: FeaturedCourseListAdapter
    private var courseData: ArrayList<CourseDetailInfo> = ArrayList()
    /**
     * Always names the page being fetched: refresh sets it to 1 and load-more increments it before
     * the request goes out.
     */
    private var page = 1//页码
    /**
     * Sent to getCourseList right after page and never changed here.
     */
    private var pageIndex = 10//条数

    override fun getBinding(): ActivityCourseRankBinding {
        return ActivityCourseRankBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRefresh()
        initCourseRecycler()
        getViews().ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Starts the request and returns at once; the rows arrive later in onEvent. The
     * "course_rank_page" tag passed last must match the flag onEvent checks.
     */
    override fun initUiAndData() {
        super.initUiAndData()
        showLoading()
        HttpClient.getCourseList(
            this,
            page,
            pageIndex,
            "",
            0,
            0,
            "",
            intent.getIntExtra("rank_id", 0),
            0,
            "course_rank_page"
        )
    }

    /**
     * 课程列表回调
     */
    @Subscribe
    fun onEvent(event: CourseListEvent) {
        // The refresh header, footer and loading dialog are all stopped before any check, so they
        // close even when the model is null or the flag belongs to another screen.
        getViews().refreshLayout.finishLoadMore()
        getViews().refreshLayout.finishRefresh()
        dismissLoading()
        if (event.model == null) return
        //课程列表回调
        if (event.model!!.flag == "course_rank_page") {
            if (event.isSuccess) {
                // Page 1 replaces the rows and later pages append. For example, a refresh followed
                // by two load-mores, each returning 10 items, leaves 30 rows.
                if (page == 1) {
                    courseData.clear()
                }
                courseData.addAll(event.model!!.data!!.data!!)
                featuredCourseAdapter.setList(courseData)
            } else {
                // Load-more has already incremented page, so stepping it back makes the next
                // load-more ask for the same page again. The guard keeps page at 1 or more.
                if (page > 1) page--
                showToast(event.model!!.message!!)
            }
        }
    }

    /**
     * 初始化Course recycler
     */
    private fun initCourseRecycler() {
        featuredCourseAdapter =
            FeaturedCourseListAdapter(3, arrayListOf())
        getViews().recycler.layoutManager = LinearLayoutManager(this)
        getViews().recycler.adapter = featuredCourseAdapter
        getViews().recycler.setHasFixedSize(true)

        // If the divide_course_rank drawable is found it is used as the divider; otherwise the
        // decoration keeps its default divider.
        val simpleDecoration = DividerItemDecoration(this, LinearLayout.VERTICAL)
        val drawable = getDrawable(R.drawable.divide_course_rank)
        if (drawable != null) {
            simpleDecoration.setDrawable(drawable)
        }
        getViews().recycler.addItemDecoration(simpleDecoration)

        // Reads the course id from the adapter item at the tapped position and passes it to
        // CourseDetailActivity as the "id" extra.
        featuredCourseAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, CourseDetailActivity::class.java).apply {
                putExtra("id", (featuredCourseAdapter.data[position] as CourseDetailInfo).id)
            }
            startActivity(intent)
        }
    }

    /**
     * 初始化刷新
     */
    private fun initRefresh() {
        getViews().refreshLayout.setRefreshFooter(ClassicsFooter(this))
        getViews().refreshLayout.setRefreshHeader(ClassicsHeader(this))
        //设置加载更多监听
        getViews().refreshLayout.setOnLoadMoreListener { it: RefreshLayout ->
            page++
            initUiAndData()
        }
        getViews().refreshLayout.setOnRefreshListener { it: RefreshLayout ->
            page = 1
            initUiAndData()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CourseOtherFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
