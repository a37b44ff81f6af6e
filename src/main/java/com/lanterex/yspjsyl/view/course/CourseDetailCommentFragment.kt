/*
 * Shows a course's rating summary and a paged, sortable list of its comments with a like toggle on
 * each row. The rating bars are built once from the CourseDetailInfo passed in the arguments. The
 * list comes from HttpClient requests whose replies arrive later in the Otto @Subscribe handlers
 * onCommonListResponseEvent and onLikeEvent. Those handlers share page, sort_type and positionA
 * with the click and refresh listeners that set them before each request. The host
 * CourseDetailActivity receives this fragment on attach and can ask for a reload through
 * onCourseCommentListener.
 */
package com.lanterex.yspjsyl.view.course

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.course.CourseCommonAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentCourseDetailCommentBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.PostLikeResponseEvent
import com.lanterex.yspjsyl.network.event.VideoCommentCountEvent
import com.lanterex.yspjsyl.network.event.course.CourseCommonListResponseEvent
import com.lanterex.yspjsyl.network.models.course.CourseCommonInfo
import com.lanterex.yspjsyl.network.models.course.CourseDetailInfo

/**
 * Bundle keys written by newInstance and read back in onCreate: ARG_PARAM1 carries the serialized
 * CourseDetailInfo, ARG_PARAM2 a string.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CourseDetailCommentFragment : BaseFragment<FragmentCourseDetailCommentBinding>(),
    CourseDetailActivity.OnCourseCommentListener {

    private var _courseDetailInfo: CourseDetailInfo? = null
    private var param2: String? = null
    private lateinit var adapter: CourseCommonAdapter
    private val datas = arrayListOf<CourseCommonInfo>()
    /**
     * Row index of the last tapped like button; onLikeEvent applies the server reply to this row,
     * since the reply event carries no position.
     */
    private var positionA = 0

    /**
     * One-based page number: reset to 1 on a sort change or pull refresh, raised by load-more, and
     * lowered again when a request for a later page fails.
     */
    private var page = 1
    private var pageSize = 10

    /**
     * Sent as the sort argument of getCourseComment: an empty string for the default order,
     * "newest" when the second tab is picked.
     */
    private var sort_type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            _courseDetailInfo = it.getSerializable(ARG_PARAM1) as CourseDetailInfo?
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun getBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentCourseDetailCommentBinding {
        return FragmentCourseDetailCommentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //各个评星的星星数量与比例
        initViews()
        initAdapter()
        initListener()
        getCommonList()
        initRefresh()
    }

    private fun initViews() {
        // star
        var one = 0
        var two = 0
        var three = 0
        var four = 0
        var five = 0
        var total = 0
        // Tallies each star level and the overall count. For stars {1: 2, 5: 6}, total is 8, pb1
        // gets 2*100/8 = 25 and pb5 gets 600/8 = 75. Integer division truncates, so the bars may
        // sum to less than 100. Entries with a star outside 1..5 still add to total.
        _courseDetailInfo?.stars?.forEach {
            when (it.star) {
                1 -> {
                    one = it.count
                }
                2 -> {
                    two = it.count
                }
                3 -> {
                    three = it.count
                }
                4 -> {
                    four = it.count
                }
                5 -> {
                    five = it.count
                }
            }
            total += it.count
        }
        // A zero count sets its bar to 0 without dividing. Any nonzero count means total is
        // nonzero, so the division never sees a zero total.
        views.pb1.progress = if (one == 0) one else one * 100 / total
        views.pb2.progress = if (two == 0) two else two * 100 / total
        views.pb3.progress = if (three == 0) three else three * 100 / total
        views.pb4.progress = if (four == 0) four else four * 100 / total
        views.pb5.progress = if (five == 0) five else five * 100 / total

        views.tvStar.text = _courseDetailInfo?.star.toString()
        views.ratingBar.rating = _courseDetailInfo?.star!!.toFloat()
    }

    private fun getCommonList() {
        // The loading view opened here is closed by dismissLoading in onCommonListResponseEvent.
        showLoading()
        _courseDetailInfo?.let {
            HttpClient.getCourseComment(requireContext(), it.id, page, pageSize, sort_type)
        }
    }

    private fun initListener() {
        views.tvZonghe.setOnClickListener {
            views.tvZonghe.setTextColor(resources.getColor(R.color.primary_text_black_color_333))
            views.tvNew.setTextColor(resources.getColor(R.color.primary_text_gray_color_999))
            sort_type = ""
            page = 1
            getCommonList()
        }
        views.tvNew.setOnClickListener {
            views.tvZonghe.setTextColor(resources.getColor(R.color.primary_text_gray_color_999))
            views.tvNew.setTextColor(resources.getColor(R.color.primary_text_black_color_333))
            sort_type = "newest"
            page = 1
            getCommonList()
        }

        // Child clicks reach the listener below only for view ids registered here.
        adapter.addChildClickViewIds(R.id.ll_like)
        adapter.setOnItemChildClickListener { adap, view, position ->
            if (view.id == R.id.ll_like) {
                positionA = position
                showLoading()
                // The "course_comment" tag comes back as model.flag, and onLikeEvent acts only on
                // replies carrying it.
                HttpClient.postLike(
                    requireContext(), "comment", adapter.data[position].id, "course_comment"
                )
            }
        }
    }

    @Subscribe
    fun onLikeEvent(event: PostLikeResponseEvent) {
        dismissLoading()
        if (event.model == null) {
            return
        }
        // The row is updated locally rather than reloaded: commended flips and like_counts moves
        // by one. For example, false with 4 likes becomes true with 5.
        if (event.isSuccess) {
            if (event.model!!.flag == "course_comment") {
                val isLike = adapter.data[positionA].commended
                var likeCounts = adapter.data[positionA].like_counts
                adapter.data[positionA].commended = !isLike
                if (adapter.data[positionA].commended) {
                    likeCounts++
                } else {
                    likeCounts--
                }
                adapter.data[positionA].like_counts = likeCounts
                adapter.notifyDataSetChanged()
            }
        } else {
            showToast(event.model!!.message!!)
        }
    }

    private fun initAdapter() {
        adapter = CourseCommonAdapter(arrayListOf())
        views.rvCommon.layoutManager = LinearLayoutManager(requireContext())
        views.rvCommon.adapter = adapter
        views.rvCommon.setHasFixedSize(true)
    }

    @Subscribe
    fun onCommonListResponseEvent(event: CourseCommonListResponseEvent) {
        dismissLoading()
        views.refreshLayout.finishRefresh()
        views.refreshLayout.finishLoadMore()
        // With no model, page is lowered so the next load-more asks for the same page again.
        if (event.model == null) {
            if (page > 1) page--
            return
        }
        if (event.isSuccess) {
            // Exceptions thrown by the !! reads of a reply with missing data end here and show a
            // generic toast.
            try {
                views.tvLength.text =
                    "全部评价（" + event.model!!.data?.total + "）"
                // An empty first page swaps the list for the empty view. An empty later page
                // leaves the rows already shown.
                if (event.model!!.data!!.data.size == 0) {
                    if (page == 1) {
                        views.rvCommon.visibility = View.GONE
                        views.llEmpty.visibility = View.VISIBLE
                    }
                } else {
                    views.rvCommon.visibility = View.VISIBLE
                    views.llEmpty.visibility = View.GONE
                    // A short page, such as 7 rows against pageSize 10, is taken as the last one.
                    // Load-more stays off until a pull refresh turns it back on.
                    if (event.model!!.data!!.data.size < pageSize) {
                        views.refreshLayout.setEnableLoadMore(false)
                    }
                    // Page 1 replaces the rows and later pages append to them.
                    if (page == 1) {
                        adapter.data.clear()
                    }
                    adapter.data.addAll(event.model!!.data!!.data)
                    adapter.notifyDataSetChanged()
                    // Posts the number of rows now held by the adapter, which is the loaded count
                    // rather than data.total.
                    mBus!!.post(
                        VideoCommentCountEvent(adapter.data.size)
                    )
                }
            } catch (e: Exception) {
                dismissLoading()
                showToast("未知错误")
            }
        } else {
            if (page > 1) page--
            showToast(event.errorMessage)
        }
    }

    /**
     * Assumes the host is CourseDetailActivity; the cast throws for any other host.
     */
    override fun onAttach(context: Activity) {
        super.onAttach(context)
        //获取宿主
        (activity as CourseDetailActivity).refreshComment(this)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CourseDetailCommentFragment.
         */
        @JvmStatic
        fun newInstance(param1: CourseDetailInfo, param2: String) =
            CourseDetailCommentFragment().apply {
                // param1 is stored with putSerializable, and onCreate casts it back.
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        // page is raised before the request, and the response handler lowers it again on failure.
        views.refreshLayout.setOnLoadMoreListener {
            page++
            getCommonList()
        }
        // Re-enables load-more, which a short page may have turned off, before reloading from page
        // 1.
        views.refreshLayout.setOnRefreshListener {
            views.refreshLayout.setEnableLoadMore(true)
            page = 1
            getCommonList()
        }
    }

    /**
     * Requests the current page with the current sort. onCommonListResponseEvent clears the old
     * rows only when page is 1.
     */
    override fun onCourseCommentListener() {
        getCommonList()
    }
}
