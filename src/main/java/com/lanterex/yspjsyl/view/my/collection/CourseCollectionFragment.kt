/*
 * Shows a paged list of the user's collected courses. Page requests go through HttpClient, and
 * results come back as Otto bus events rather than return values. onResume and pull-to-refresh
 * restart at page 1, while load-more raises page as long as totalCount exceeds the loaded items;
 * onCourseListEvent passes each page to renderData. The more icon on an item opens
 * CancelCollectionBottomSheet, whose CancelCollectionEvent, matched by param1, sends the cancel
 * request, and a matching success reply reloads from page 1. The shared page and totalCount fields
 * link requests to their replies.
 */
package com.lanterex.yspjsyl.view.my.collection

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
import com.lanterex.yspjsyl.databinding.FragmentCourseCollectionBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.CancelCollectionEvent
import com.lanterex.yspjsyl.network.event.CancelCollectionResponseEvent
import com.lanterex.yspjsyl.network.event.SwitchPageEvent
import com.lanterex.yspjsyl.network.models.CollectionInfo
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.network.models.course.CourseDetailInfo
import com.lanterex.yspjsyl.view.course.CourseDetailActivity
import com.lanterex.yspjsyl.view.my.widget.CancelCollectionBottomSheet

import java.util.ArrayList

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CourseCollectionFragment : BaseFragment<FragmentCourseCollectionBinding>(),
    View.OnClickListener {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Total reported by the last successful list response; load-more compares it with the
     * adapter's item count.
     */
    private var totalCount = 0

    private var videoItem: VideoInfo? = null
    /**
     * One-based page of the latest request. It is set before the request and read again when the
     * reply arrives to choose between replacing and appending.
     */
    private var page = 1
    /**
     * Assigned in initCourseRecycler, which onViewCreated runs before initListener and
     * initRefresh, both of which use it.
     */
    private lateinit var courseAdapter: FeaturedCourseListAdapter

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentCourseCollectionBinding = FragmentCourseCollectionBinding.inflate(
        inflater, container, false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters because initListener and the load-more listener read courseAdapter,
        // which initCourseRecycler creates.
        initView()
        initCourseRecycler()
        initListener()
        initRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Only when the fragment is visible is paging restarted, with no-more-data cleared so the
        // footer can load again.
        if (isVisible) {
            page = 1
            views.refreshLayout.setNoMoreData(false)
            getCourseCollection()
        }
    }

    private fun initView() {
        views.llEmpty.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_empty -> {
                //返回到首页
                mBus!!.post(SwitchPageEvent(0))
                requireActivity().finish()
            }
        }
    }

    private fun getCourseCollection() {
        showLoading()
        // The reply arrives later as a CourseListEvent tagged "collection_course_page", which
        // onCourseListEvent filters on.
        HttpClient.getCourseCollectionList(
            requireActivity(),
            page,
            "collection_course_page"
        )
    }

    @Subscribe
    fun onCourseListEvent(event: CourseListEvent) {
        // These run for every CourseListEvent, including ones with other flags, before the flag
        // check.
        views.refreshLayout.finishLoadMore()
        views.refreshLayout.finishRefresh()
        dismissLoading()
        if (event.model!!.flag == "collection_course_page") {
            if (event.isSuccess) {
                totalCount = event.model!!.data!!.total!!
                val list = event.model!!.data!!.data!!
                renderData(list)
            } else {
                // Undoes the load-more increment. If page 3 fails, page goes back to 2, so the
                // next load-more asks for page 3 again; page 1 stays at 1.
                if (page > 1) {
                    page--
                }
                showToast(event.model!!.message!!)
            }
        }
    }

    private fun renderData(list: ArrayList<CourseDetailInfo>) {
        // Page 1 replaces the list and later pages append: 10 loaded items plus a 10-item page 2
        // give 20.
        if (page == 1) {
            courseAdapter.data.clear()
        }
        courseAdapter.data.addAll(list)
        courseAdapter.notifyDataSetChanged()
        // Checks the whole adapter list, so an empty later page keeps earlier items visible
        // instead of showing the empty view.
        if (courseAdapter.data.size == 0) {
            views.llEmpty.visibility = View.VISIBLE
            views.recycler.visibility = View.GONE
        } else {
            views.llEmpty.visibility = View.GONE
            views.recycler.visibility = View.VISIBLE
        }
    }

    private fun initCourseRecycler() {
        courseAdapter = FeaturedCourseListAdapter(7, arrayListOf())
        views.recycler.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = courseAdapter
            setHasFixedSize(true)
            courseAdapter.setOnItemClickListener { _, _, position ->
                val intent = Intent(this@CourseCollectionFragment.context, CourseDetailActivity::class.java)
                // The tapped position indexes the adapter data, and its id is passed to the detail
                // screen.
                intent.putExtra("id", courseAdapter.data[position].id)
                startActivity(intent)
            }
        }
    }

    private fun initListener() {
        courseAdapter.addChildClickViewIds(R.id.ivMoreAction)
        // 声明上面的controlId的控件点击事件，是和viewHolder绑定的adapter本身的点击事件不一样哇
        courseAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivMoreAction -> {
                    //更多状态的弹窗
                    val cancelCollectionBottomSheet = CancelCollectionBottomSheet(
                        mBus!!,
                        courseAdapter.data[position].id,
                        1,
                        position,
                        param1!!
                    )

                    cancelCollectionBottomSheet.show(childFragmentManager, "")
                }
            }
        }
    }

    @Subscribe
    fun onCancel(event: CancelCollectionEvent) {
        // Only events whose pageIndex equals param1 are handled. The cancel request is tagged with
        // param1 so its reply reaches onCancelCollectionEvent.
        if (event.pageIndex == param1) {
            val collectionInfo = CollectionInfo()
            collectionInfo.target_id = event.commonID
            collectionInfo.type = "course"
            collectionInfo.doc_info = null
            HttpClient.cancelCollection(
                requireContext(),
                collectionInfo,
                param1!!
            )
        }
    }

    @Subscribe
    fun onCancelCollectionEvent(event: CancelCollectionResponseEvent) {
        try {
            // Only responses whose flag equals this fragment's param1 are handled. On success, the
            // list reloads from page 1.
            if (event.model!!.flag == param1) {
                if (event.isSuccess) {
                    showToast(event.model!!.message)
                    page = 1
                    views.refreshLayout.setNoMoreData(false)
                    getCourseCollection()
                } else {
                    showToast(event.model!!.message!!)
                }
            }
        } catch (e: Exception) {

        }
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        views.refreshLayout.setOnLoadMoreListener {
            // With totalCount 25 and 20 loaded, the next page is requested. With 25 loaded, the
            // footer stops with no more data.
            if (totalCount > courseAdapter.data.size) {
                page++
                getCourseCollection()
            } else {
                views.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        views.refreshLayout.setOnRefreshListener {
            page = 1
            getCourseCollection()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CourseCollectionFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
