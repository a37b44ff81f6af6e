/*
 * Lets the user pick recharge records and open an invoice for them. Every onResume requests page 1
 * of the history through HttpClient.getVipHistory, and onVipHistoryEvent replaces the adapter
 * contents with the returned items. Tapping an item or the select-all box flips isChecked flags on
 * those items, keeps isCheckAll and its icon in step, and calls updateMoney to recount the
 * selection. The next button passes the count, sum and checked ids to OpenBillActivity, and
 * onPause zeroes the totals and disables the button until a new selection is made.
 */
package com.lanterex.yspjsyl.view.my.bill

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.my.InvoiceListAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityInvoiceListBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.VipHistoryResponseEvent
import com.lanterex.yspjsyl.network.models.RechargeInfo
import java.io.Serializable

class InvoiceListActivity : BaseActivity<ActivityInvoiceListBinding>(), View.OnClickListener {

    private lateinit var invoiceListAdapter: InvoiceListAdapter
    /**
     * Last successful response; its items are the objects shown by the adapter and read again when
     * the next button builds the id list.
     */
    private var rechargeInfo: RechargeInfo? = null

    private var isCheckAll = false

    private var page = 1

    /**
     * count and money hold the number of checked items and the sum of their real_pay, and are
     * recomputed from scratch by updateMoney.
     */
    private var count = 0
    private var money = 0

    override fun getBinding(): ActivityInvoiceListBinding {
        return ActivityInvoiceListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, R.color.line_color_2)
        initView()
        initRecycler()
    }

    /**
     * Reloading here means the list is refreshed each time the user returns, for example from
     * OpenBillActivity.
     */
    override fun onResume() {
        super.onResume()
        getInvoiceList()
    }

    private fun initView() {
        views.titleView.tvRight.text = "开票记录"
        views.titleView.tvTitle.text = "开票中心"
        views.titleView.tvRight.visibility = View.VISIBLE
        views.titleView.llBack.setOnClickListener(this)
        views.titleView.tvRight.setOnClickListener(this)
        views.checkAllView.setOnClickListener(this)
        views.tvNext.setOnClickListener(this)
    }

    private fun getInvoiceList() {
        showLoading()
        HttpClient.getVipHistory(this, page, true)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_back -> {
                finish()
            }

            R.id.tv_right -> {
                startActivity(Intent(this, BillHistoryListActivity::class.java))
            }

            R.id.checkAllView -> {
                isCheckAll = !isCheckAll
                updateUI()
            }

            R.id.tv_next -> {
                val idList = mutableListOf<Int>()
                // Only checked items contribute their id; rechargeInfo must already be set, which
                // holds because the button is enabled only by updateMoney after items are loaded.
                rechargeInfo!!.items.forEach { info ->
                    if (info.isChecked!!) {
                        idList.add(info.id!!)
                    }
                }
                val intent = Intent(this, OpenBillActivity::class.java)
                intent.putExtra("count", count)
                intent.putExtra("money", money)
                intent.putExtra("idList", idList as Serializable)
                startActivity(intent)
            }

            else -> {}
        }
    }

    @Subscribe
    fun onVipHistoryEvent(event: VipHistoryResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            rechargeInfo = event.model!!.data!!
            // On an empty list the totals shown are whatever count and money currently hold, which
            // is 0 after onPause.
            if (rechargeInfo!!.items.size == 0) {
                views.recycler.visibility = View.GONE
                views.llEmpty.visibility = View.VISIBLE
                invoiceListAdapter.data.clear()
                invoiceListAdapter.notifyDataSetChanged()

                views.tvCount.text = count.toString()
                views.tvMoney.text = money.toString()

                return
            }
            views.recycler.visibility = View.VISIBLE
            views.llEmpty.visibility = View.GONE
            invoiceListAdapter.data.clear()
            invoiceListAdapter.data.addAll(rechargeInfo!!.items)
            invoiceListAdapter.notifyDataSetChanged()
        } else {
            showToast(event.model!!.message!!)
        }
    }

    private fun initRecycler() {
        invoiceListAdapter = InvoiceListAdapter(arrayListOf())
        views.recycler.layoutManager = LinearLayoutManager(this)
        views.recycler.adapter = invoiceListAdapter
        invoiceListAdapter.setOnItemClickListener { _, _, position ->
            refreshData(position)
        }
        invoiceListAdapter.notifyDataSetChanged()
    }

    /**
     * Toggles only the tapped item, then scans every item to decide the select-all state. Example:
     * three items with two checked sets both flags, so isCheckAll becomes false and the unchecked
     * icon is shown; all three checked selects the checked icon.
     */
    private fun refreshData(position: Int) {
        invoiceListAdapter.data.forEachIndexed { index, rechargeItemInfo ->
            if (position == index) {
                rechargeItemInfo.isChecked = !rechargeItemInfo.isChecked!!
            }
        }

        // Sync the select-all box with the checked state of the items
        var hasTrue = false
        var hasFalse = false

        invoiceListAdapter.data.forEach {
            if (it.isChecked!!) {
                hasTrue = true
            }
            if (!it.isChecked!!) {
                hasFalse = true
            }
        }

        if (hasTrue && hasFalse) {
            isCheckAll = false
            views.ivCheck.setImageResource(R.drawable.ic_icon_unchecked)
        } else if (hasTrue && !hasFalse) {
            isCheckAll = true
            views.ivCheck.setImageResource(R.drawable.ic_checkbox_checked)
        } else if (!hasTrue && hasFalse) {
            isCheckAll = false
            views.ivCheck.setImageResource(R.drawable.ic_icon_unchecked)
        }

        invoiceListAdapter.notifyDataSetChanged()

        updateMoney()
    }

    /**
     * Applies isCheckAll to every item, overwriting any individual choices made by tapping.
     */
    private fun updateUI() {
        if (isCheckAll) {
            views.ivCheck.setImageResource(R.drawable.ic_checkbox_checked)
        } else {
            views.ivCheck.setImageResource(R.drawable.ic_icon_unchecked)
        }

        invoiceListAdapter.data.forEach {
            it.isChecked = isCheckAll
        }
        invoiceListAdapter.notifyDataSetChanged()

        updateMoney()
    }

    /**
     * Example: two checked items with real_pay 30 and 20 give count 2 and money 50, enabling the
     * button. The button depends on money, not count, so checked items summing to 0 leave it
     * disabled.
     */
    private fun updateMoney() {
        count = 0
        money = 0
        invoiceListAdapter.data.forEach {
            if (it.isChecked!!) {
                count++
                money += it.real_pay
            }
        }
        views.tvCount.text = "$count"
        views.tvMoney.text = "$money"

        if (money > 0) {
            views.tvNext.setBackgroundResource(R.drawable.shape_login_enable)
            views.tvNext.isEnabled = true
        } else {
            views.tvNext.setBackgroundResource(R.drawable.shape_login_disable)
            views.tvNext.isEnabled = false
        }
    }

    /**
     * Item flags are not touched here; the list is replaced by the reload in onResume.
     */
    override fun onPause() {
        super.onPause()
        count = 0
        money = 0
        views.tvNext.setBackgroundResource(R.drawable.shape_login_disable)
        views.tvNext.isEnabled = false
        isCheckAll = false
        views.ivCheck.setImageResource(R.drawable.ic_icon_unchecked)
        views.tvCount.text = "0"
        views.tvMoney.text = "0"
    }
}
