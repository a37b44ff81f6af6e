/*
 * Shows a paged list of issued-invoice records with pull-to-refresh and load-more. Each request
 * sends the current page through HttpClient.getInvoiceRecord, and the result comes back
 * asynchronously as an InvoiceRecordResponseEvent handled by onRecordEvent. The page field is
 * shared between the refresh listeners and that handler: the listeners set it before calling
 * getRecord, and the handler reads it to decide whether to replace or append the adapter contents.
 */
package com.lanterex.yspjsyl.view.my.bill

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.my.BillHistoryListAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityBillHistoryListBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.InvoiceRecordResponseEvent

class BillHistoryListActivity : BaseActivity<ActivityBillHistoryListBinding>(), View.OnClickListener {

    /**
     * One-based page number sent with each request; onRecordEvent treats 1 as a fresh load and any
     * higher value as an append.
     */
    private var page = 1

    private lateinit var billHistoryListAdapter: BillHistoryListAdapter

    override fun getBinding(): ActivityBillHistoryListBinding {
        return ActivityBillHistoryListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, R.color.line_color_2)
        initClick()
        initList()
        initRefresh()
        getRecord()
    }

    private fun initClick() {
        views.titleView.tvTitle.text = "开具记录"
        views.titleView.llBack.setOnClickListener(this)
    }

    /**
     * The loading indicator shown here is dismissed by onRecordEvent once the response event
     * arrives.
     */
    private fun getRecord() {
        showLoading()
        HttpClient.getInvoiceRecord(this, page)
    }

    @Subscribe
    fun onRecordEvent(event: InvoiceRecordResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // A successful response must carry data and items; a null at either level throws here.
            val items = event.model!!.data!!.items!!
            // An empty first page hides the list; an empty later page keeps the earlier items.
            if (items.size == 0 && page == 1) {
                views.recycler.visibility = View.GONE
                views.llEmpty.visibility = View.VISIBLE
                return
            }
            views.recycler.visibility = View.VISIBLE
            views.llEmpty.visibility = View.GONE
            // The first page replaces the adapter contents; later pages are appended.
            if (page == 1) {
                billHistoryListAdapter.data.clear()
            }
            billHistoryListAdapter.data.addAll(items)
            billHistoryListAdapter.notifyDataSetChanged()
        } else {
            showToast(event.model!!.message!!)
        }
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.ll_back) {
            finish()
            return
        }
    }

    private fun initList() {
        views.llEmpty.visibility = View.GONE

        billHistoryListAdapter = BillHistoryListAdapter(arrayListOf())
        views.recycler.apply {
            context?.let {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                adapter = billHistoryListAdapter
            }
        }
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(this))

        // The footer closes after a fixed 2000 ms delay whatever the response. page is bumped
        // before the request, so after the first load and two load-mores page is 3 and each
        // response is appended.
        views.refreshLayout.setOnLoadMoreListener {
            views.refreshLayout.finishLoadMore(2000)
            page += 1
            getRecord()
        }
        // Resetting page to 1 makes onRecordEvent clear the adapter and show only the fresh first
        // page.
        views.refreshLayout.setOnRefreshListener {
            views.refreshLayout.finishRefresh(2000)
            page = 1
            getRecord()
        }
    }
}
