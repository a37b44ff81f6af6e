/*
 * Shows a paged list of the user's orders and reloads it whenever the list may have changed.
 * Resume, pull-to-refresh and load-more set `page` and call getList, and the Otto reply in
 * onListEvent either replaces the rows (page 1), appends them (later pages) or shows the empty
 * view. Row taps open the order details or the course evaluation screen. Cancel and delete taps
 * store the order number and show a confirm dialog. The confirm events send the request, and a
 * successful cancel reply reloads page 1. Every handler returns early unless the fragment is
 * resumed.
 */
package com.lanterex.yspjsyl.view.my.order

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.ralreza.health.event.course.CourseOrderCancleEvent
import com.ralreza.health.event.course.CourseOrderDelEvent
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.my.order.AllOrderListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentAllOrderBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.course.CourseCancleOrderResponseEvent
import com.lanterex.yspjsyl.network.event.my.MyOrderListResponseEvent
import com.lanterex.yspjsyl.network.models.OrderInfo
import com.lanterex.yspjsyl.utils.ToastUtil
import com.lanterex.yspjsyl.widget.ConfirmDialog
import kotlin.jvm.JvmStatic

/**
 * 我的订单-全部
 */
class AllOrderFragment : BaseFragment<FragmentAllOrderBinding>() {
    private var param1: String? = null
    /**
     * Passed unchanged as the last argument of every order list request; while it is null, getList
     * shows loading but sends no request.
     */
    private var param2: String? = null
    private var list = arrayListOf<OrderInfo>()
    private lateinit var mAdapter: AllOrderListAdapter
    /**
     * 1-based page number: load-more increments it, refresh, resume and a successful cancel reset
     * it to 1, and a failed later page rolls it back.
     */
    private var page = 1
    /**
     * Page size sent with each request, so page 3 asks for rows 21 to 30.
     */
    private var per_page = 10

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAllOrderBinding {
        return FragmentAllOrderBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        initListener()
        initRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume while the fragment is visible, starting again from page 1.
        if (isVisible) {
            page = 1
            getList()
        }
    }

    private fun getList() {
        // Loading is dismissed in onListEvent when the reply arrives.
        showLoading()
        // Needs both an attached context and param2; if either is missing, nothing is sent.
        context?.let { param2?.let { it1 -> HttpClient.getOrderList(it, page, per_page, it1) } }
    }

    @Subscribe
    fun onListEvent(event: MyOrderListResponseEvent) {
        // A tab that is not resumed leaves its views and page counter alone.
        if (!isResumed) return
        dismissLoading()
        // Both are finished because the reply does not say whether a refresh or a load-more
        // started it.
        views.refreshLayout.finishLoadMore()
        views.refreshLayout.finishRefresh()
        if (event.isSuccess) {
            // A successful event is assumed to carry model, data and items; a null in any of them
            // throws.
            val data = event.model!!.data!!
            val items = data.items!!
            // Only an empty first page shows the empty view; an empty later page keeps the rows
            // already shown.
            if (items.size == 0 && page == 1) {
                views.recycler.visibility = View.GONE
                views.llEmpty.visibility = View.VISIBLE
            } else {
                views.recycler.visibility = View.VISIBLE
                views.llEmpty.visibility = View.GONE
                // Page 1 replaces the rows and later pages append, e.g. 10 rows plus a page 2 of 4
                // gives 14.
                if (page == 1) mAdapter.data.clear()
                for (item in items) {
                    mAdapter.data.add(item)
                }
                mAdapter.notifyDataSetChanged()
            }
        } else if (page > 1) {
            page--
        }
    }

    private fun initRecycler() {
        // The adapter owns its own list from here on; all row reads and writes go through
        // mAdapter.data.
        mAdapter = AllOrderListAdapter(arrayListOf())
        views.recycler.layoutManager = LinearLayoutManager(requireContext())
        views.recycler.adapter = mAdapter
        views.recycler.setHasFixedSize(true)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireActivity(), OrderDetailsActivity::class.java)
            // The whole OrderInfo row is handed to the details screen as the "data" extra.
            intent.putExtra("data", mAdapter.data[position])
            startActivity(intent)
        }
    }

    private fun initListener() {
        // Taps on these three row views reach the child click listener below only because their
        // ids are registered here.
        mAdapter.addChildClickViewIds(R.id.actionView)
        mAdapter.addChildClickViewIds(R.id.cancleView)
        mAdapter.addChildClickViewIds(R.id.delView)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.actionView -> {
                    //提交评价
                    if (mAdapter.data[position].status == 2) {
                        val intent = Intent(requireActivity(),CourseEvaluationActivity::class.java)
                        intent.putExtra("id",mAdapter.data[position].course_id)
                        intent.putExtra("title",mAdapter.data[position].course.title)
                        intent.putExtra("price",mAdapter.data[position].price)
                        intent.putExtra("bid_price",mAdapter.data[position].bid_price)
                        intent.putExtra("img",mAdapter.data[position].course.cover.cover)
                        startActivity(intent)
                    } else {
                        val intent = Intent(requireActivity(), OrderDetailsActivity::class.java)
                        intent.putExtra("data", mAdapter.data[position])
                        startActivity(intent)
                    }
                }
                R.id.cancleView -> {
                    //取消订单
                    cancleOrderId = mAdapter.data[position].order_no
                    // No dialog is shown while mBus is null.
                    mBus?.let {
                        ConfirmDialog(
                            it,
                            6,
                            "取消订单后无法恢复，您确定要取消订单吗？"
                        ).show(parentFragmentManager, "")
                    }
                }
                R.id.delView -> {
                    //删除订单
                    cancleOrderId = mAdapter.data[position].order_no
                    mBus?.let {
                        ConfirmDialog(
                            it,
                            7,
                            "删除订单后无法恢复，您确定要取消订单吗？"
                        ).show(parentFragmentManager, "")
                    }
                }
            }
        }
    }

    /**
     * Shared by cancel and delete. It is set on the tap and read when the confirm event arrives,
     * so a later tap overwrites the pending order number. Every tab hears the confirm and its reply
     * on the bus; only the shown one (the pager resumes just that one), where the user tapped, acts
     * on them, so that one list request is in flight (every tab hears each list reply).
     */
    private var cancleOrderId = ""
    @Subscribe
    fun onCancleEvent(event: CourseOrderCancleEvent) {
        if (!isResumed) return
        showLoading()
        // Sends whichever order number the last cancel or delete tap stored.
        context?.let { HttpClient.cancleCourse(it, cancleOrderId) }
    }

    @Subscribe
    fun onDelEvent(event: CourseOrderDelEvent) {
        if (!isResumed) return
        showLoading()
        context?.let { HttpClient.delCourse(it, cancleOrderId) }
    }

    @Subscribe
    fun onCancleOrderREvent(event: CourseCancleOrderResponseEvent) {
        if (!isResumed) return
        dismissLoading()
        // On success the list reloads from page 1 so the changed order shows its new state; on
        // failure the error is toasted and the rows stay.
        if (event.isSuccess){
            page = 1
            getList()
        }else{
            ToastUtil.showToast(event.errorMessage)
        }
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        views.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request; onListEvent undoes it if the request fails.
            page++
            getList()
        }
        views.refreshLayout.setOnRefreshListener {
            page = 1
            getList()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment AllOrderFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AllOrderFragment().apply {
                // Stored as fragment arguments so the two strings are still there when the
                // fragment is recreated; onCreate reads them back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
