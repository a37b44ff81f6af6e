/*
 * Shows the user's collected consult items as a paged list with pull-to-refresh and load-more.
 * Requests go out through HttpClient, and results come back as Otto bus events handled by the
 * @Subscribe methods. Those handlers read the shared page field to decide whether to replace or
 * append rows, so page must be set before each request. Cancelling starts from a row's rlAction
 * child view, which opens a bottom sheet given the bus. A CancelCollectionEvent whose pageIndex
 * matches param1 then sends the cancel request, and its response reloads page 1.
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
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.my.CollectionConsultListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentConsultCollectionBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.CancelCollectionEvent
import com.lanterex.yspjsyl.network.event.CancelCollectionResponseEvent
import com.lanterex.yspjsyl.network.event.CollectionConsultListResponseEvent
import com.lanterex.yspjsyl.network.event.SwitchPageEvent
import com.lanterex.yspjsyl.network.models.CollectionInfo
import com.lanterex.yspjsyl.network.models.ConsultInfo
import com.lanterex.yspjsyl.network.models.ConsultListInfo
import com.lanterex.yspjsyl.view.home.consult.ConsultDetailActivity
import com.lanterex.yspjsyl.view.my.widget.CancelCollectionBottomSheet

import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ConsultCollectionFragment : BaseFragment<FragmentConsultCollectionBinding>(), View.OnClickListener {
    /**
     * param1 is compared against CancelCollectionEvent.pageIndex and passed to the bottom sheet
     * and cancelCollection with !!, so it must be non-null whenever a row action or cancel runs.
     */
    private var param1: String? = null
    private var param2: String? = null
    private var consultListAdapter: CollectionConsultListAdapter? = null
    private var consultListInfo: ConsultListInfo? = null
    /**
     * Set to 1 on resume, refresh and after a cancel, and incremented on load-more;
     * onConsultListEvent reads the current value, not the page the response was requested for.
     */
    private var page = 1

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentConsultCollectionBinding {
        return FragmentConsultCollectionBinding.inflate(inflater, container, false)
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
        initView()
        initRecycler()
        initRefresh()
        initListener()

    }

    /**
     * Reloads from page 1 on every resume, so returning from the detail screen
     * picks up changes.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        getConsultList()
    }

    private fun getConsultList() {
        showLoading()
        HttpClient.getCollectionConsultList(requireContext(), page)
    }

    private fun initView() {
        views.llEmpty.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_empty -> {
                // Tapping the empty placeholder posts SwitchPageEvent(0) on the bus and then
                // finishes the hosting activity.
                mBus!!.post(SwitchPageEvent(0))

                requireActivity().finish()
            }
        }
    }

    @Subscribe
    fun onConsultListEvent(event: CollectionConsultListResponseEvent) {
        // Any exception in this handler, including a !! on a null model or data list, is caught
        // and ignored; because dismissLoading runs first, the dialog is already gone.
        try {
            dismissLoading()
            if (event.isSuccess) {
                consultListInfo = event.model!!.data
                val data = consultListInfo!!.data!!
                // An empty result shows the placeholder only on page 1; an empty later page leaves
                // the existing rows and visibility unchanged.
                if (data.size == 0) {
                    if (page == 1) {

                        views.recycler.visibility = View.GONE
                        views.llEmpty.visibility = View.VISIBLE
                    }
                } else {

                    views.recycler.visibility = View.VISIBLE
                    views.llEmpty.visibility = View.GONE
                    // Page 1 replaces the adapter contents; later pages append, e.g. 10 rows plus
                    // a page 2 of 10 gives 20 rows.
                    if (page == 1) {
                        updateData()
                    } else {
                        if (consultListInfo != null) {
                            if (consultListInfo!!.data!!.size > 0) {
                                consultListAdapter!!.data.addAll(consultListInfo!!.data!!)
                                consultListAdapter!!.notifyDataSetChanged()
                            }
                        }

                    }
                }
            } else {
                // On failure the server message is shown; a null model or message throws and is
                // swallowed by the catch.
                showToast(event.model!!.message!!)
            }
        } catch (e: Exception) {

        }
    }

    private fun initRecycler() {
        // The adapter starts with an empty list and is filled only by the list response handler.
        consultListAdapter = CollectionConsultListAdapter(
            arrayListOf(), 1
        )
        views.recycler.layoutManager = LinearLayoutManager(context)
        views.recycler.adapter = consultListAdapter
        consultListAdapter!!.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, ConsultDetailActivity::class.java)
            intent.putExtra(
                "id",
                (consultListAdapter!!.data[position] as ConsultInfo).id.toString()
            )
            startActivity(intent)
        }
        consultListAdapter!!.notifyDataSetChanged()

    }

    private fun initListener() {
        // Registering rlAction is required for the child click listener below to receive taps on
        // that view.
        consultListAdapter!!.addChildClickViewIds(R.id.rlAction)
        consultListAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rlAction -> {
                    // The sheet receives the bus, the row's non-null id, the constant 1, the row
                    // position and param1.
                    CancelCollectionBottomSheet(
                        mBus!!,
                        (consultListAdapter!!.data[position] as ConsultInfo).id!!,
                        1,
                        position,
                        param1!!
                    ).show(childFragmentManager, "")
                }
            }
        }
    }

    @Subscribe
    fun onCancel(event: CancelCollectionEvent) {
        // Events carrying a different pageIndex are ignored, so only the fragment created with the
        // matching param1 sends the cancel.
        if (event.pageIndex == param1) {
            val collectionInfo = CollectionInfo()
            collectionInfo.target_id = event.commonID
            // The cancel request always uses type "article" with doc_info cleared, keyed by the
            // event's commonID.
            collectionInfo.type = "article"
            collectionInfo.doc_info = null
            HttpClient.cancelCollection(requireContext(), collectionInfo, param1!!)
        }
    }

    @Subscribe
    fun onCancelCollectionEvent(event: CancelCollectionResponseEvent) {
        try {
            if (event.isSuccess) {
                showToast(event.model!!.message)
                // Reloads from page 1 after a successful cancel so the removed entry leaves
                // the list. No loading dialog is shown here.
                page = 1
                HttpClient.getCollectionConsultList(requireContext(), page)
            } else {

                showToast(event.model!!.message!!)
            }
        } catch (e: Exception) {

        }
    }


    /**
     * Clears the adapter before copying in the latest response, so it must only run for page 1
     * results.
     */
    private fun updateData() {
        consultListAdapter!!.data.clear()
        consultListAdapter!!.data.addAll(consultListInfo!!.data!!)
        consultListAdapter!!.notifyDataSetChanged()
    }


    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        // finishLoadMore(2000) closes the footer after a 2000 ms delay whether or not the response
        // has arrived; page then moves, e.g. from 1 to 2, before fetching.
        views.refreshLayout.setOnLoadMoreListener {
            views.refreshLayout.finishLoadMore(2000)
            page++
            getConsultList()
        }
        // Pull-to-refresh restarts from page 1, so the response replaces all rows.
        views.refreshLayout.setOnRefreshListener {
            views.refreshLayout.finishRefresh(2000)
            page = 1
            getConsultList()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ConsultCollectionFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
