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
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.my.CollectionGuideListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentGuideHistoryBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.DeleteHistoryEvent
import com.lanterex.yspjsyl.network.event.DeleteHistoryResponseEvent
import com.lanterex.yspjsyl.network.event.HistoryGuideListResponseEvent
import com.lanterex.yspjsyl.network.event.SwitchPageEvent
import com.lanterex.yspjsyl.network.models.CollectionGuideInfo
import com.lanterex.yspjsyl.network.models.DocsInfo
import com.lanterex.yspjsyl.network.models.GuideInfo
import com.lanterex.yspjsyl.network.models.HistoryInfo
import com.lanterex.yspjsyl.view.home.search.DocumentDetailActivity
import com.lanterex.yspjsyl.view.my.widget.CancelCollectionBottomSheet

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * Bundle keys that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 法规指南列表
 */
class GuideHistoryFragment : BaseFragment<FragmentGuideHistoryBinding>(), View.OnClickListener {
    /**
     * Serves as this fragment's tag for delete events and responses; opening the bottom sheet or
     * deleting uses param1!!, so the fragment must be created through newInstance with arguments.
     */
    private var param1: String? = null
    private var param2: String? = null
    private var guideAdapter: CollectionGuideListAdapter? = null
    private var selectedDoc: DocsInfo? = null

    /**
     * Row whose action icon was tapped last; onCancel deletes this entry, not the one at the
     * event's index.
     */
    private var guideItem: GuideInfo? = null
    /**
     * One-based page number sent with the next history request.
     */
    private var page = 1
    /**
     * Payload of the most recent successful page response, which updateResult copies into the
     * adapter.
     */
    private var guideInfo = CollectionGuideInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentGuideHistoryBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAdapter()
        initRefresh()
        initListener()
    }

    /**
     * Each time the fragment resumes, the list is fetched again from the first page, so that
     * response replaces all rows.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        getHistoryGuide()
    }

    private fun initView() {
        getViews().llEmpty.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.ll_empty) {
            mBus!!.post(SwitchPageEvent(0))
            requireActivity().finish()
        }
    }

    //刷新历史法规指南
    private fun getHistoryGuide() {
        // The loading indicator shown here is dismissed in onResultEvent, whether the fetch
        // succeeds or fails.
        showLoading()
        HttpClient.getGuideHistoryList(requireContext(), page)
    }

    @Subscribe
    fun onResultEvent(event: HistoryGuideListResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            val model = event.model!!
            guideInfo = model.data!!
            // On an empty first page the recycler is hidden and the empty view shown; the adapter
            // keeps whatever rows it held before.
            if (guideInfo.data!!.size == 0 && page == 1) {
                getViews().recycler.visibility = View.GONE
                getViews().llEmpty.visibility = View.VISIBLE
            } else {
                getViews().recycler.visibility = View.VISIBLE
                getViews().llEmpty.visibility = View.GONE
                updateResult()
            }
        } else {
            // Undoes the load-more increment so the same page is requested again. For example, if
            // page 3 fails, page drops back to 2, and the next load-more asks for 3 again.
            if (page > 1) page--
            showToast(event.model!!.message!!)
        }
    }

    /**
     * Replaces the adapter contents with the first page, or appends any later page to it.
     */
    private fun updateResult() {
        if (page == 1) guideAdapter!!.data.clear()
        guideAdapter!!.data.addAll(guideInfo.data!!)
        guideAdapter!!.notifyDataSetChanged()
    }

    private fun initAdapter() {
        // The adapter starts with an empty list that updateResult clears or extends.
        guideAdapter = CollectionGuideListAdapter(ArrayList(), 2)
        getViews().recycler.layoutManager = LinearLayoutManager(activity)
        getViews().recycler.adapter = guideAdapter
        getViews().recycler.setHasFixedSize(true)
        guideAdapter!!.setOnItemClickListener { _, _, position ->
            selectedDoc = guideAdapter!!.data[position].doc_info
            if (guideAdapter!!.data[position].doc_info!!.copyrightRestrictions == "1") {
                showToast("由于版权原因，此文档暂时无法查看")
            } else {
                val intent = Intent(requireActivity(), DocumentDetailActivity::class.java)
                intent.putExtra("docInfo", selectedDoc as Serializable)
                startActivity(intent)
            }
        }
    }

    private fun initListener() {
        // Both views must be registered here for the child-click listener below to receive their
        // taps.
        guideAdapter!!.addChildClickViewIds(R.id.rlAction, R.id.ivMoreAction)
        guideAdapter!!.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.rlAction,
                R.id.ivMoreAction,
                -> {
                    // Stored so that onCancel knows which entry to delete once the sheet reports
                    // back.
                    guideItem = guideAdapter!!.data[position] as GuideInfo
                    CancelCollectionBottomSheet(
                        mBus = mBus!!,
                        commonID = (guideAdapter!!.data[position] as GuideInfo).id!!,
                        type = 2,
                        index = position,
                        pageIndex = param1!!,
                    ).show(childFragmentManager, "")
                }
            }
        }
    }

    //删除历史法规指南的点击事件回调
    @Subscribe
    fun onCancel(event: DeleteHistoryEvent) {
        try {
            // Events are handled only when tagged for this fragment and after a row was chosen;
            // any exception thrown here is swallowed.
            if (event.pageIndex == param1 && guideItem != null) {
                val info = HistoryInfo()
                info.type = "doc"
                // The entry id is sent as a string, and param1 is passed along so
                // onDeleteHistoryEvent can check the response flag against it.
                info.ids = guideItem!!.id.toString()
                HttpClient.deleteHistory(requireContext(), info, param1!!)
            }
        } catch (_: Exception) {
        }
    }

    //删除历史法规指南返回结果
    @Subscribe
    fun onDeleteHistoryEvent(event: DeleteHistoryResponseEvent) {
        try {
            // Responses tagged for another fragment are ignored; on success the list is fetched
            // again from page 1.
            if (event.model!!.flag == param1) {
                if (event.isSuccess) {
                    page = 1
                    getHistoryGuide()
                    showToast(event.model!!.message!!)
                } else {
                    showToast(event.model!!.message!!)
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun initRefresh() {
        getViews().refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        getViews().refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        // finishLoadMore(2000) closes the footer after a fixed delay, independent of when the
        // response arrives; page is then raised and the next page appended.
        getViews().refreshLayout.setOnLoadMoreListener {
            getViews().refreshLayout.finishLoadMore(2000)
            page++
            getHistoryGuide()
        }
        getViews().refreshLayout.setOnRefreshListener {
            // As with load-more, the header is closed on a timer, and the reset to page 1 makes
            // the response replace the list.
            getViews().refreshLayout.finishRefresh(2000)
            page = 1
            getHistoryGuide()
        }
    }

    companion object {
        /**
         * Stores both strings in the arguments bundle so they survive fragment recreation and are
         * restored by onCreate.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            GuideHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
