/*
 * Shows the paginated list of courses the user has liked, with pull-to-refresh and load-more.
 * Requests go out through HttpClient tagged with a flag, and the replies arrive later on the Otto
 * bus in the @Subscribe handlers. Those handlers match replies to this page by their flag.
 * Removing a like takes a chain of bus events. The item's more-action opens
 * CancelCollectionBottomSheet. A CancelLikeEvent whose pageIndex equals param1 triggers
 * cancelFavorite. The CancelFavoriteResponseEvent with the same flag then reloads from page 1. The
 * refresh, load-more, resume and response paths all share page and totalCount.
 */
package com.lanterex.yspjsyl.view.my.like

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
import com.lanterex.yspjsyl.databinding.FragmentMyLikeCourseBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.CancelFavoriteResponseEvent
import com.lanterex.yspjsyl.network.event.CancelLikeEvent
import com.lanterex.yspjsyl.network.event.SwitchPageEvent
import com.lanterex.yspjsyl.network.models.FavoriteInfo
import com.lanterex.yspjsyl.network.models.VideoListInfo
import com.lanterex.yspjsyl.network.models.course.CourseDetailInfo
import com.lanterex.yspjsyl.view.course.CourseDetailActivity
import com.lanterex.yspjsyl.view.my.widget.CancelCollectionBottomSheet

/**
 * Argument keys; param1 carries the tab title, which this fragment also uses as its key for bus
 * events.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [MyLikeCourseFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MyLikeCourseFragment : BaseFragment<FragmentMyLikeCourseBinding>(), View.OnClickListener {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var courseAdapter: FeaturedCourseListAdapter
    /**
     * Total reported by the server, compared with the loaded item count to decide whether
     * load-more may fetch another page.
     */
    private var totalCount = 0
    /**
     * 1-based page index: load-more raises it before requesting, and a failed reply lowers it
     * again.
     */
    private var page = 1
    private var videoListInfo: VideoListInfo? = null
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyLikeCourseBinding {
        return FragmentMyLikeCourseBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = requireArguments().getString(ARG_PARAM1)
            param2 = requireArguments().getString(ARG_PARAM2)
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
        views.llEmpty.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, e.g. after returning from a course detail, starting again
        // from page 1.
        if (isVisible) {
            page = 1
            views.refreshLayout.setNoMoreData(false)
            getLikeCourse()
        }
    }

    /**
     * Only starts the request; onCourseListEvent receives the result and dismisses the loading
     * indicator.
     */
    private fun getLikeCourse() {
        showLoading()
        HttpClient.getCourseLikeList(requireActivity(), page, "like_course_page")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_empty -> {
                // Tapping the empty state posts SwitchPageEvent(0) on the bus and closes the
                // hosting activity.
                mBus!!.post(SwitchPageEvent(0))
                requireActivity().finish()
            }
        }
    }

    @Subscribe
    fun onCourseListEvent(event: CourseListEvent) {
        // The refresh and load-more states are finished before the flag check, so a
        // CourseListEvent with any flag also ends them.
        views.refreshLayout.finishLoadMore()
        views.refreshLayout.finishRefresh()
        dismissLoading()
        // Only replies tagged with this fragment's request flag are handled.
        if (event.model!!.flag == "like_course_page") {
            if (event.isSuccess) {
                totalCount = event.model!!.data!!.total!!
                renderData(event.model!!.data!!.data!!)
            } else {
                // Undoes the load-more increment so a retry asks for the same page again; page
                // never drops below 1.
                if (page > 1) {
                    page -= 1
                }
                showToast(event.model!!.message!!)
            }
        }
    }

    private fun renderData(data: ArrayList<CourseDetailInfo>) {
        // Page 1 replaces the list and later pages append to it; for example, a refresh after two
        // loaded pages clears both before adding the new page-1 items.
        if (page == 1) {
            courseAdapter.data.clear()
        }
        courseAdapter.data.addAll(data)
        courseAdapter.notifyDataSetChanged()
        // The empty view appears only when the list holds no items at all after merging.
        if (courseAdapter.data.size == 0) {
            views.llEmpty.visibility = View.VISIBLE
            views.recycler.visibility = View.GONE
        } else {
            views.llEmpty.visibility = View.GONE
            views.recycler.visibility = View.VISIBLE
        }
    }

    private fun initCourseRecycler() {
        //课程列表
        courseAdapter = FeaturedCourseListAdapter(
            7, ArrayList()
        )
        views.recycler.layoutManager = LinearLayoutManager(requireContext())
        views.recycler.adapter = courseAdapter
        views.recycler.setHasFixedSize(true)
        courseAdapter.setOnItemClickListener { adapter, view, position ->
            val intent =
                Intent(context, CourseDetailActivity::class.java)
            // The clicked course's id is passed under the "id" extra to CourseDetailActivity.
            intent.putExtra("id", courseAdapter.data[position].id)
            startActivity(intent)
        }
    }

    private fun initListener() {
        // Only registered child view ids are routed to setOnItemChildClickListener.
        courseAdapter.addChildClickViewIds(R.id.ivMoreAction)
        courseAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivMoreAction -> {
                    // param1 is passed on as the key that onCancel later compares against
                    // CancelLikeEvent.pageIndex.
                    CancelCollectionBottomSheet(
                        mBus!!,
                        courseAdapter.data[position].id!!,
                        3,
                        position, param1!!
                    ).show(childFragmentManager, "")
                }
            }
        }
    }

    @Subscribe
    fun onCancel(event: CancelLikeEvent) {
        // Several pages may subscribe to this event; only a pageIndex equal to param1 selects this
        // one, and its commonID becomes the like_id to cancel.
        if (event.pageIndex == param1) {
            val info = FavoriteInfo()
            info.type = "course"
            info.like_id = event.commonID
            // param1 is sent as the request flag and comes back as the response flag, which
            // onCancelFavorite checks.
            HttpClient.cancelFavorite(requireContext(), info, param1!!)
        }
    }

    @Subscribe
    fun onCancelFavorite(event: CancelFavoriteResponseEvent) {
        if (event.model!!.flag == param1) {
            if (event.isSuccess) {
                if (event.model!!.flag == param1) {
                    showToast(event.model!!.message!!)
                    // After a successful cancel, the list reloads from page 1 and load-more is
                    // enabled again, so the removed course drops out and totalCount is refreshed.
                    page = 1
                    views.refreshLayout.setNoMoreData(false)
                    getLikeCourse()
                }
            } else {
                showToast(event.model!!.message!!)
            }
        }
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        views.refreshLayout.setOnLoadMoreListener {
            // Example: with totalCount 25 and 20 items loaded, page is raised and fetched; with
            // all 25 loaded, the footer switches to no-more-data.
            if (totalCount > courseAdapter.data.size) {
                page += 1
                getLikeCourse()
            } else {
                views.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        views.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh restarts from page 1; renderData then clears the old items.
            page = 1
            getLikeCourse()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MyLikeCourseFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): MyLikeCourseFragment {
            // The values go into the arguments Bundle, so onCreate can read them again whenever
            // the fragment is created.
            val fragment = MyLikeCourseFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
