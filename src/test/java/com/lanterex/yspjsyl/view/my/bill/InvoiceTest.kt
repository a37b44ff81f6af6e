/*
 * Tests the invoice flow: choosing paid orders, filling in the application form, and the record
 * list. The first test seeds one paid VIP order and follows it from the list of orders that can be
 * invoiced, through the form, to the history, then checks that the order is no longer offered. The
 * other two tests start OpenBillActivity directly with count, money and idList extras and check
 * when the confirm button is enabled. A personal title needs the title and the mailing fields;
 * switching to a company title also needs the tax and bank fields.
 */
package com.lanterex.yspjsyl.view.my.bill

import android.content.Intent
import com.google.gson.JsonObject
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stubserver.Store

class InvoiceTest : AppTest() {

    @Before
    fun signedIn() {
        CacheUtil.setAgreeRule(true)
        signIn()
    }

    @Test
    fun aPaidVipOrderIsOfferedAndOnceInvoicedListsInHistoryAndIsNoLongerOffered() {
        store {
            // Status 2 with paid_at set makes this the paid order the invoice list offers; id 900
            // is the same id the form tests pass in idList.
            orders.add(JsonObject().apply {
                addProperty("id", 900); addProperty("order_no", "V100"); addProperty("user_id", 5); addProperty("order_type", "vip")
                addProperty("title", "年度会员"); addProperty("price", 268); addProperty("channel", "alipay"); addProperty("days", 365)
                addProperty("status", 2); addProperty("paid_at", System.currentTimeMillis() / 1000); addProperty("created_at", Store.now())
            })
        }
        host.launch().tap("我的").tap("开发票")
        assertEquals(InvoiceListActivity::class.java, host.top.javaClass)
        assertTrue(shown("年度会员") && shown("\uffe5268"))

        host.tap("年度会员").tap("下一步")
        assertEquals(OpenBillActivity::class.java, host.top.javaClass)
        // The form shows the amount 268 and a count of 1 for the single chosen order.
        assertTrue(shown("268") && shown("1"))
        // Opens the invoice-type picker and confirms the item it shows first.
        host.tap("ll_bill_type").tap("确定")
        assertTrue(shown("专票-纸质"))
        host.type("et_bill_head", "某某医院").type("et_name", "张三").type("et_phones", "13800000005").type("et_address", "北京市")
        host.tap("提交申请")
        assertTrue(shown("发票申请已提交"))
        // The store's one invoice carries the typed title and the order's price as its amount.
        assertTrue(store { invoices.single().let { Store.str(it, "title") == "某某医院" && Store.num(it, "amount") == 268 } })

        host.tap("查看开票记录")
        assertEquals(BillHistoryListActivity::class.java, host.top.javaClass)
        assertTrue(shown("某某医院") && shown("开票中") && shown("268元") && shown("北京市"))

        host.back()
        assertEquals(InvoiceListActivity::class.java, host.top.javaClass)
        // Once invoiced, the order leaves the offer list, which then shows its empty text.
        assertFalse(shown("年度会员"))
        assertTrue(shown("暂无可开票订单"))
    }

    @Test
    fun withoutATitleTheApplicationCannotBeSubmitted() {
        host.start(Intent(RuntimeEnvironment.getApplication(), OpenBillActivity::class.java)
            .putExtra("count", 1).putExtra("money", 268).putExtra("idList", arrayListOf(900)))
        host.settle().type("et_name", "张三").type("et_phones", "13800000005").type("et_address", "北京市")
        // Every field except the title is filled, so confirm stays disabled.
        assertFalse(host.find("tv_confirm")!!.isEnabled)

        host.type("et_bill_head", "某某医院")
        assertTrue(host.find("tv_confirm")!!.isEnabled)
        // A company title also needs its tax and bank details.
        host.tap("companyLayout")
        assertFalse(host.find("tv_confirm")!!.isEnabled)
        host.type("et_duty_number", "91110000").type("et_company_address", "北京市").type("et_company_phone", "010-1234")
            .type("et_bank", "某银行").type("et_bank_number", "6222")
        assertTrue(host.find("tv_confirm")!!.isEnabled)
    }

    @Test
    fun tappingTheCompanyLabelAsksForTheCompanyDetails() {
        host.start(Intent(RuntimeEnvironment.getApplication(), OpenBillActivity::class.java)
            .putExtra("count", 1).putExtra("money", 268).putExtra("idList", arrayListOf(900)))
        host.settle().type("et_bill_head", "某某医院").type("et_name", "张三").type("et_phones", "13800000005").type("et_address", "北京市")
        assertTrue(host.find("tv_confirm")!!.isEnabled)

        host.tap("tv_company")
        // Choosing company through its label disables confirm until the company fields are filled.
        // Choosing personal again enables it with the same inputs.
        assertFalse(host.find("tv_confirm")!!.isEnabled)
        host.tap("tv_people")
        assertTrue(host.find("tv_confirm")!!.isEnabled)
    }
}
