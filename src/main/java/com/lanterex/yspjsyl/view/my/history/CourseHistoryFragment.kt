/*
 * Shows the user's course viewing history as a paged, pull-to-refresh list and talks to the
 * network layer through an event bus. Resuming, refreshing, loading more and deleting all call
 * getCourseHistory, whose answer arrives later as a CourseListEvent carrying the flag
 * "history_course_page". The `page` and `totalCount` fields are shared between the refresh
 * callbacks and that response handler. Deleting an item goes from the bottom sheet through
 * DeleteHistoryEvent to a server call, and then through DeleteHistoryResponseEvent to a reload
 * from page 1. Both delete events are matched against param1, so param1 must be set through
 * newInstance.
 */
package com.lanterex.yspjsyl.view.my.history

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
import com.lanterex.yspjsyl.databinding.FragmentCourseHistoryBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.DeleteHistoryEvent
import com.lanterex.yspjsyl.network.event.DeleteHistoryResponseEvent
import com.lanterex.yspjsyl.network.event.SwitchPageEvent
import com.lanterex.yspjsyl.network.models.HistoryInfo
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.network.models.course.CourseDetailInfo
import com.lanterex.yspjsyl.view.course.CourseDetailActivity
import com.lanterex.yspjsyl.view.my.widget.CancelCollectionBottomSheet
import kotlin.jvm.JvmStatic

/**
 * Argument keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [CourseHistoryFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CourseHistoryFragment : BaseFragment<FragmentCourseHistoryBinding>(), View.OnClickListener {
    /**
     * Used as the tag that matches delete events and delete responses to this fragment; it is
     * force-unwrapped when used, so it must not be null by then.
     */
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var courseAdapter: FeaturedCourseListAdapter
    private lateinit var videoItem: VideoInfo
    /**
     * Server-reported total number of history items; load-more compares it with the adapter's item
     * count.
     */
    private var totalCount: Int = 0
    /**
     * One-based page number; load-more raises it, a failed load lowers it again, and resume,
     * refresh and a successful delete reset it to 1.
     */
    private var page = 1

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCourseHistoryBinding =
        FragmentCourseHistoryBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initCourseRecycler()
        initListener()
        initRefresh()

    }

    private fun initView() {
        views.apply {
            llEmpty.setOnClickListener(this@CourseHistoryFragment)
        }
    }

    /**
     * Reloads from page 1 only while the fragment is visible, and clears the no-more-data state so
     * the footer can load again.
     */
    override fun onResume() {
        super.onResume()
        if (isVisible) {
            page = 1
            views.refreshLayout.setNoMoreData(false)
            getCourseHistory()
        }
    }

    /**
     * Tapping the empty-state view posts SwitchPageEvent(0) on the bus and then finishes the host
     * activity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_empty -> {

                mBus!!.post(SwitchPageEvent(0))
                requireActivity().finish()
            }
            else -> {}
        }
    }

    /**
     * The request is asynchronous; its result comes back through onCourseListEvent, which uses the
     * flag string to tell this screen's response apart from others.
     */
    private fun getCourseHistory() {
        showLoading()
        HttpClient.getCourseHistoryList(requireActivity(), page, "history_course_page")

    }

    /**
     * Both the refresh and load-more indicators are stopped before the flag is checked, whichever
     * one started the request. If a later page fails, page is rolled back: a failure on page 3
     * sets it to 2, so the next load-more asks for page 3 again.
     */
    @Subscribe
    fun onCourseListEvent(event: CourseListEvent) {
        views.refreshLayout.finishLoadMore()
        views.refreshLayout.finishRefresh()
        dismissLoading()
        if (event.model!!.flag == "history_course_page") {
            if (event.isSuccess) {
                totalCount = event.model!!.data!!.total!!
                renderData(event.model!!.data!!.data!!)
            } else {
                if (page > 1) page--
                showToast(event.model!!.message!!)
            }
        }
    }

    /**
     * Page 1 replaces the list and later pages append to it; the empty-state view is shown only
     * when the combined list ends up with no items.
     */
    private fun renderData(data: ArrayList<CourseDetailInfo>) {
        if (page == 1) {
            courseAdapter.data.clear()
        }
        courseAdapter.data.addAll(data)
        courseAdapter.notifyDataSetChanged()
        if (courseAdapter.data.size == 0) {
            views.llEmpty.visibility = View.VISIBLE
            views.recycler.visibility = View.GONE

        } else {
            views.llEmpty.visibility = View.GONE
            views.recycler.visibility = View.VISIBLE
        }
    }

    private fun initCourseRecycler() {
        // The adapter starts with an empty list, which renderData fills.
        courseAdapter = FeaturedCourseListAdapter(7, arrayListOf())
        views.recycler.layoutManager = LinearLayoutManager(requireContext())
        views.recycler.adapter = courseAdapter
        views.recycler.setHasFixedSize(true)
        // Opens the course detail screen and passes the tapped course's id under the "id" extra.
        courseAdapter.setOnItemClickListener { _, _, position ->
            val mIntent = Intent(context, CourseDetailActivity::class.java)
            mIntent.putExtra("id", courseAdapter.data[position].id)
            startActivity(mIntent)
        }
    }

    private fun initListener() {
        courseAdapter.addChildClickViewIds(R.id.ivMoreAction)
        // Opens a bottom sheet that is given the bus, the tapped position and param1; onCancel
        // reacts to DeleteHistoryEvent only when its pageIndex equals param1.
        courseAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.ivMoreAction -> {

                    CancelCollectionBottomSheet(
                        mBus!!,
                        -1,
                        2,
                        i,
                        param1!!
                    ).show(childFragmentManager, "")
                }
                else -> {}
            }
        }
    }

    @Subscribe
    fun onCancel(event: DeleteHistoryEvent) {
        // The event position indexes the adapter's current data; any exception, for example from a
        // position out of range, is caught and ignored.
        try {
            if (event.pageIndex == param1) {
                val info = HistoryInfo().apply {
                    type = "course"
                    ids = courseAdapter.data[event.position]!!.id.toString()
                }
                HttpClient.deleteHistory(requireContext(), info, param1!!)
            }

        } catch (e: Exception) {
        }
    }

    @Subscribe
    fun onDeleteHistoryEvent(event: DeleteHistoryResponseEvent) {
        try {
            // Only responses whose flag equals param1, the tag passed to deleteHistory, are
            // handled here.
            if (event.model!!.flag == param1) {
                if (event.model!!.flag == param1) {
                    if (event.isSuccess) {
                        // After a successful delete the list is fetched again from page 1.
                        page = 1
                        views.refreshLayout.setNoMoreData(false)
                        getCourseHistory()
                        showToast(event.model!!.message!!)
                    } else {
                        showToast(event.model!!.message!!)
                    }
                }
            }
        } catch (e: Exception) {
        }


    }


    private fun initRefresh() {

        views.refreshLayout.apply {
            setRefreshFooter(ClassicsFooter(requireActivity()))
            setRefreshHeader(ClassicsHeader(requireActivity()))
            // Loads the next page only while the server total exceeds the loaded count. For
            // example, with a total of 25 and 20 loaded, page goes up by one; with 25 of 25
            // loaded, the footer switches to no-more-data.
            setOnLoadMoreListener {
                if (totalCount > courseAdapter.data.size) {
                    page++
                    getCourseHistory()
                } else {
                    views.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            setOnRefreshListener {
                page = 1
                getCourseHistory()
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CourseHistoryFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CourseHistoryFragment().apply {
                // The strings are stored as fragment arguments so that onCreate can read them,
                // including after the fragment is recreated.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
