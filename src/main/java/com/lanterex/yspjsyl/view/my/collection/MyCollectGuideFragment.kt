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
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.my.CollectionGuideListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentGuideBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.CancelCollectionEvent
import com.lanterex.yspjsyl.network.event.CancelCollectionResponseEvent
import com.lanterex.yspjsyl.network.event.CollectionGuideListResponseEvent
import com.lanterex.yspjsyl.network.event.SwitchPageEvent
import com.lanterex.yspjsyl.network.models.CollectionGuideInfo
import com.lanterex.yspjsyl.network.models.CollectionInfo
import com.lanterex.yspjsyl.network.models.DocsInfo
import com.lanterex.yspjsyl.view.home.search.DocumentDetailActivity
import com.lanterex.yspjsyl.view.my.widget.CancelCollectionBottomSheet
import java.io.Serializable

/**
 * Bundle keys shared by newInstance and onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 指南
 */
class MyCollectGuideFragment : BaseFragment<FragmentGuideBinding>(), View.OnClickListener {
    private var param1: String? = null
    /**
     * Filled from the second argument, which MyCollectActivity passes as an empty string.
     */
    private var keyword: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            keyword = it.getString(ARG_PARAM2)
        }
    }


    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGuideBinding =
        FragmentGuideBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRecycler must run before initListener, because guideAdapter is lateinit and would
        // throw if it were used earlier.
        initView()
        initRecycler()
        initRefresh()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Resetting page before fetching makes updateResult replace the list instead of appending
        // to it.
        page = 1
        getCollectionGuide()
    }

    private fun initView() {
        views.llEmpty.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_empty -> {
                // Posts SwitchPageEvent(0) to whichever subscriber handles it, then closes the
                // hosting activity.
                mBus!!.post(SwitchPageEvent(0))
                requireActivity().finish()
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
         * @return A new instance of fragment MyCollectGuideFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MyCollectGuideFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * The response arrives later as CollectionGuideListResponseEvent, whose handler calls
     * dismissLoading; the page value is read at the moment of the call.
     */
    private fun getCollectionGuide() {
        showLoading()
        HttpClient.getCollectionGuideList(requireActivity(), page)
    }

    @Subscribe
    fun onResultEvent(event: CollectionGuideListResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // A success event must carry both model and data; a null in either throws here.
            guideInfo = event.model!!.data!!
            // An empty first page hides the list and shows the empty view, whose tap is handled in
            // onClick.
            if (guideInfo!!.data!!.size == 0 && page > 1) {
                // Past the last page: keep the shown list and stay on the last page.
                page--
            } else if (guideInfo!!.data!!.size == 0) {
                views.recyclerGuide.visibility = View.GONE
                views.llEmpty.visibility = View.VISIBLE
            } else {
                views.recyclerGuide.visibility = View.VISIBLE
                views.llEmpty.visibility = View.GONE
                updateResult()
            }
        } else {
            // On failure the server's message is shown and the current list is left as it is.
            val msg = event.model!!.message!!
            showToast(msg)
        }
    }

    private var page = 1
    private var guideInfo: CollectionGuideInfo? = CollectionGuideInfo()
    private lateinit var guideAdapter: CollectionGuideListAdapter
    private fun initRecycler() {
        // Starts with an empty list that updateResult fills.
        guideAdapter = CollectionGuideListAdapter(arrayListOf(), 1)
        views.recyclerGuide.layoutManager = LinearLayoutManager(context)
        views.recyclerGuide.adapter = guideAdapter

        guideAdapter.setOnItemClickListener { adapter, view, position ->
            val doc = guideAdapter.data[position].doc_info!!
            if (doc.copyrightRestrictions == "1") {
                showToast("由于版权原因，此文档暂时无法查看")
            } else {
                val it = Intent(requireActivity(), DocumentDetailActivity::class.java)

                val docInfo = guideAdapter.data[position].doc_info!!
                // The cast needs DocsInfo to implement Serializable; otherwise it throws
                // ClassCastException when the item is tapped.
                it.putExtra("docInfo", docInfo as Serializable)
                startActivity(it)
            }
        }

        guideAdapter.notifyDataSetChanged()
    }

    private fun initListener() {
        // Child views get click callbacks only after their ids are registered here.
        guideAdapter.addChildClickViewIds(
            R.id.rlAction, R.id.ivMoreAction
        )
        guideAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivMoreAction -> {
                    // The document is remembered so that onCancel can build the request once the
                    // sheet confirms. Both branches behave identically.
                    docsInfo = guideAdapter.data[position].doc_info!!
                    CancelCollectionBottomSheet(
                        mBus!!,
                        guideAdapter.data[position].id!!,
                        1,
                        position,
                        param1!!
                    ).show(childFragmentManager, "")
                }
                R.id.rlAction -> {
                    docsInfo = guideAdapter.data[position].doc_info!!
                    CancelCollectionBottomSheet(
                        mBus!!,
                        guideAdapter.data[position].id!!,
                        1,
                        position,
                        param1!!
                    ).show(childFragmentManager, "")
                }
            }
        }
    }

    /**
     * Holds the document from the most recently opened sheet and stays null until a sheet has been
     * opened.
     */
    private var docsInfo: DocsInfo? = null

    @Subscribe
    fun onCancel(event: CancelCollectionEvent) {
        // All collection fragments receive the same bus event; comparing pageIndex with this tab's
        // title means only the guide tab acts on it.
        if (event.pageIndex == param1) {
            val info = CollectionInfo()
            info.target_id = 0
            info.type = "doc"
            // The request carries the remembered document with type "doc", and param1 goes along
            // as the tag that the response handler compares against flag.
            info.doc_info = docsInfo

            HttpClient.cancelCollection(requireContext(), info, param1!!)
        }
    }

    @Subscribe
    fun onCancelCollectionEvent(event: CancelCollectionResponseEvent) {
        try {
            // Responses tagged for other tabs are ignored. Exceptions in this handler are caught
            // and dropped silently.
            if (event.model!!.flag == param1) {
                if (event.isSuccess) {
                    showToast(event.model!!.message)
                    // After a successful cancel the list is fetched again from the first page so
                    // the removed item disappears.
                    page = 1
                    getCollectionGuide()
                } else {
                    val msg = event.model!!.message!!
                    showToast(msg)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The first page replaces the adapter list; later pages are appended to it.
     */
    private fun updateResult() {
        // With page 1 and 10 items, the list becomes those 10 items. Page 2 with 10 more appends
        // them, giving 20 items.
        val data = guideAdapter.data
        if (page == 1) data.clear()
        data.addAll(guideInfo!!.data!!)
        guideAdapter.notifyDataSetChanged()
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))

        // 刷新控件
        views.refreshLayout.setOnLoadMoreListener {
            // Ends the load-more indicator after 2000 ms whatever the response. An empty reply
            // past the last page steps the page number back.
            views.refreshLayout.finishLoadMore(2000)
            //网络请求数据
            page++
            getCollectionGuide()
        }
        views.refreshLayout.setOnRefreshListener {
            // The refresh spinner closes after 2000 ms whatever the response; then the list
            // reloads from page 1.
            views.refreshLayout.finishRefresh(2000)
            page = 1
            getCollectionGuide()
        }
    }

    /**
     * onHiddenChanged fires when a fragment transaction shows or hides this fragment. Becoming
     * visible reloads from page 1, just as onResume does.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            page = 1
            getCollectionGuide()
        }
    }

}
