/*
 * Shows the user's redemption history as a list. onCreate sets up the empty adapter and the
 * refresh layout before the first getRecord call, so the adapter exists when the reply arrives.
 * getRecord shows a loading indicator and asks HttpClient for the records. The reply reaches
 * onExchangeRecord through the bus, which either shows the empty view or swaps the list contents.
 * Pull-down and load-more both update page and call getRecord again.
 */
package com.lanterex.yspjsyl.view.my.exchange

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.my.ExchangeHistoryListAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityExchangeRecordBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.ExchangeRecordResponseEvent
import com.lanterex.yspjsyl.network.models.ExchangeRecordInfo

class ExchangeRecordActivity : BaseActivity<ActivityExchangeRecordBinding>(), View.OnClickListener {

    /**
     * Page counter: set to 1 on pull-down refresh and increased by one on each load-more.
     */
    private var page = 1
    /**
     * Holds the data from the most recent successful reply; each success replaces it.
     */
    private var exchangeRecordInfo = ExchangeRecordInfo()

    private lateinit var exchangeAdapter:ExchangeHistoryListAdapter

    override fun getBinding(): ActivityExchangeRecordBinding {
        return ActivityExchangeRecordBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, R.color.line_color_2)
        initView()
        initRecycler()
        initRefresh()
        getRecord()
    }

    private fun initView(){
        views.titleLayout.tvTitle.text = "兑换记录"
        views.titleLayout.llBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_back -> {
                finish()
            }
        }
    }

    private fun getRecord(){
        showLoading()
        HttpClient.exchangeRecord(this)
    }

    @Subscribe
    fun onExchangeRecord(event:ExchangeRecordResponseEvent){
        dismissLoading()
        if (event.isSuccess){
            exchangeRecordInfo = event.model!!.data!!
            // An empty item list hides the recycler and shows llEmpty. The adapter is not updated
            // in that case, so it keeps the items it already had.
            if (exchangeRecordInfo.items!!.size == 0){
                views.recycler.visibility = View.GONE
                views.llEmpty.visibility = View.VISIBLE
            }else{
                views.recycler.visibility = View.VISIBLE
                views.llEmpty.visibility = View.GONE
                updateData()
            }
        }else{
            showToast(event.model!!.message!!)
        }
    }

    private fun updateData(){
        // Clearing before adding means each reply replaces the whole list rather than appending to
        // it.
        exchangeAdapter.data.clear()
        exchangeAdapter.data.addAll(exchangeRecordInfo.items!!)
        exchangeAdapter.notifyDataSetChanged()
    }

    private fun initRecycler(){
        exchangeAdapter = ExchangeHistoryListAdapter(ArrayList())
        views.recycler.layoutManager = LinearLayoutManager(this)
        views.recycler.adapter = exchangeAdapter

        exchangeAdapter.setOnItemClickListener { adapter, view, position ->

        }
        exchangeAdapter.notifyDataSetChanged()
    }

    private fun initRefresh(){
        views.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        views.refreshLayout.setOnLoadMoreListener{
            // finishLoadMore(2000) ends the footer animation after a 2000 ms delay, whether or not
            // the request has returned by then; finishRefresh below does the same for the header.
            views.refreshLayout.finishLoadMore(2000)
            page++
            getRecord()
        }
        views.refreshLayout.setOnRefreshListener{
            views.refreshLayout.finishRefresh(2000)
            page = 1
            getRecord()
        }
    }

}
