/*
 * Shows the paged list of system notices with pull-to-refresh and load-more. onViewCreated wires
 * the adapter and refresh layout before the first request, so the response handler finds an
 * adapter to fill. Each request sends the current page through HttpClient, and the answer arrives
 * on onNoticeEvent, which toggles the empty view and hands items to updateData. Tapping a row
 * opens either a web page or NoticeDetailsActivity depending on the item's content type.
 */
package com.lanterex.yspjsyl.view.my.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.adapter.my.SystemNoticeAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentSystermNoticeBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.SysNoticeResponseEvent
import com.lanterex.yspjsyl.network.models.SysNoticeListInfo
import com.lanterex.yspjsyl.network.response.SysNoticeResponse
import com.lanterex.yspjsyl.view.login.CommonWebActivity
import kotlin.jvm.JvmStatic

/**
 * Keys shared by newInstance, which writes the arguments, and onCreate, which reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [SystermNoticeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SystermNoticeFragment : BaseFragment<FragmentSystermNoticeBinding>() {
    private var param1: String? = null
    private var param2: String? = null
    private var noticeListInfo: SysNoticeListInfo? = null
    private lateinit var systemNoticeAdapter: SystemNoticeAdapter
    /**
     * Page sent with each request, starting at 1: refresh resets it to 1, load-more adds one, and
     * updateData treats page 1 as replace rather than append.
     */
    private var page: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSystermNoticeBinding {
        return  FragmentSystermNoticeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAdapter()
        initRefresh()
        getNoticeList()
    }

    private fun getNoticeList() {
        showLoading()
        HttpClient.getSysNotice(requireActivity(),page)
    }

    @Subscribe
    fun onNoticeEvent(event: SysNoticeResponseEvent) {
        dismissLoading()
        if (event.isSuccess()) {
            noticeListInfo = event.getModel<SysNoticeResponse>()!!.data

            // An empty result on page 1 swaps in the empty view; on later pages it leaves the list
            // as it is.
            if (noticeListInfo!!.data!!.size == 0){
                if (page == 1) {
                    views.recycler.visibility =  View.GONE
                    views.llEmpty.visibility = View.VISIBLE
                }
            } else{
                views.recycler.visibility = View.VISIBLE
                views.llEmpty.visibility = View.GONE
                updateData()
            }
        }else {
            // On failure the server's message is shown as a toast and the list is left untouched;
            // the message must be non-null.
            val message = event.getModel<SysNoticeResponse>()!!.message
            showToast(message!!)
        }
    }

    private fun updateData() {
        // E.g. after a refresh page is 1 and the adapter's items are replaced by this batch; after
        // one load-more page is 2 and the batch is appended after the first.
        if (page == 1){
            systemNoticeAdapter.data.clear()
            systemNoticeAdapter.data.addAll(noticeListInfo!!.data!!)
            systemNoticeAdapter.notifyDataSetChanged()
        }else{
            if (noticeListInfo!!.data!!.size > 0){
                systemNoticeAdapter.data.addAll(noticeListInfo!!.data!!)
                systemNoticeAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initAdapter() {
        systemNoticeAdapter = SystemNoticeAdapter(arrayListOf())
        views.recycler.layoutManager = LinearLayoutManager(context)
        views.recycler.adapter = systemNoticeAdapter
        views.recycler.setHasFixedSize(true)

        systemNoticeAdapter.setOnItemClickListener { _, _, i ->
            if (systemNoticeAdapter.data[i].content_type == "h5"){
                val intent =  Intent(requireActivity(), CommonWebActivity::class.java)
                intent.putExtra("title","系统通知详情")
                intent.putExtra("url",systemNoticeAdapter.data[i].content)
                startActivity(intent)
            }else{
                val intent = Intent(requireActivity(), NoticeDetailsActivity::class.java)
                intent.putExtra("info", systemNoticeAdapter.data[i])
                startActivity(intent)
            }
        }
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        views.refreshLayout.setOnLoadMoreListener {
            // Ends the footer animation after 2000 ms whether or not the response has arrived; the
            // request for the next page follows.
            views.refreshLayout.finishLoadMore(2000)
            page++
            getNoticeList()
        }

        views.refreshLayout.setOnRefreshListener {
            views.refreshLayout.finishRefresh(2000)
            page = 1
            getNoticeList()
        }
    }

    private fun initView() {

    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SystermNoticeFragment().apply {
                // Storing the strings in arguments lets onCreate read them back even when the
                // system recreates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
