/*
 * Shows a paged list of VIP purchase records. The page field is shared state: pull-to-refresh
 * resets it to 1 and load-more increments it, and both then call getVipHistory. getVipHistory
 * shows loading and requests that page from HttpClient. The reply arrives in onVipHistoryEvent,
 * which keeps it in rechargeInfo. From there it shows the empty view, steps the page back, or
 * passes the rows to updateData.
 */
package com.lanterex.yspjsyl.view.my

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.my.VipHistoryListAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityVipHistoryListBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.VipHistoryResponseEvent
import com.lanterex.yspjsyl.network.models.RechargeInfo

class VipHistoryListActivity : BaseActivity<ActivityVipHistoryListBinding>(), View.OnClickListener {
    override fun getBinding(): ActivityVipHistoryListBinding {
        return ActivityVipHistoryListBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in initList, which onCreate calls before the first request, so updateData always
     * finds it set.
     */
    private lateinit var vipHistoryListAdapter: VipHistoryListAdapter
    /**
     * A 1-based page number, sent with each request. updateData also uses it to decide between
     * replacing and appending rows.
     */
    private var page = 1
    private var rechargeInfo: RechargeInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, R.color.line_color_2)
        initView()
        initList()
        initRefresh()
        getVipHistory()
    }

    fun initView() {
        // The screen title comes from the launching intent's "title" extra.
        val title = intent.getStringExtra("title")
        views.titleView.tvTitle.text = title
        views.titleView.tvRight.visibility = View.VISIBLE
        views.titleView.llBack.setOnClickListener(this)
        views.titleView.tvRight.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only the back row is handled; any other click does nothing.
        if (v!!.id == R.id.ll_back) {
            finish()
        }
    }

    private fun getVipHistory() {
        showLoading()
        HttpClient.getVipHistory(this, page, false)
    }

    @Subscribe
    fun onVipHistoryEvent(event: VipHistoryResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // rechargeInfo keeps the latest page so updateData can read its items.
            rechargeInfo = event.model!!.data!!
            // A first-page response with no items hides the list and shows the empty view.
            if (rechargeInfo!!.items!!.size == 0 && page > 1) {
                // An empty later page means there is nothing more. For example, if page 3 comes
                // back empty, page steps back to 2 and the shown rows stay. The next load-more
                // then asks for page 3 again.
                page -= 1
            } else if (rechargeInfo!!.items!!.size == 0){
                // 空页面
                views.rv.visibility = View.GONE
                views.llEmpty.visibility = View.VISIBLE
            }else{
                views.rv.visibility = View.VISIBLE
                views.llEmpty.visibility = View.GONE
                updateData()
            }
        } else {
            // On failure the list and page are left as they were and only the server message is
            // shown.
            showToast(event.model!!.message!!)
        }
    }

    private fun updateData() {
        // The first page replaces the adapter's rows; later pages are appended.
        if (page == 1) {
            vipHistoryListAdapter.data.clear()
        }
        vipHistoryListAdapter.data.addAll(rechargeInfo!!.items!!)
        vipHistoryListAdapter.notifyDataSetChanged()
    }

    /**
     * 初始化VIP订阅历史列表
     */
    private fun initList() {
        // VIP订阅历史列表空页面
        views.llEmpty.visibility = View.GONE
        vipHistoryListAdapter = VipHistoryListAdapter(ArrayList())
        vipHistoryListAdapter.setOnItemClickListener { adapter, view, position ->
        }
        views.rv.context?.let {
            views.rv.layoutManager = LinearLayoutManager(views.rv.context)
            views.rv.setHasFixedSize(true)
            views.rv.adapter = vipHistoryListAdapter
        }
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        views.refreshLayout.setOnLoadMoreListener {
            // finishLoadMore(2000) ends the footer animation on a 2000 ms timer, independent of
            // when the response arrives.
            views.refreshLayout.finishLoadMore(2000)
            // The page is incremented before the request, so getVipHistory asks for the next page.
            page += 1
            getVipHistory()
        }
        views.refreshLayout.setOnRefreshListener {
            views.refreshLayout.finishRefresh(2000)
            // Resetting to 1 makes updateData replace the rows instead of appending them.
            page = 1
            getVipHistory()
        }
    }
}
