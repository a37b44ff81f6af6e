/*
 * Covers the VIP page and its history against the stub server, reading and seeding the store
 * through the store { } helper and checking text with shown(). The first test lists the server's
 * sales and requires a plan choice before ordering. It then checks that a WeChat order that comes
 * back unpaid records a pending order and leaves VIP off. The second test seeds a paid order and
 * sets the user's VIP flag and expiry directly, then checks the renewal text and the history
 * entry. The third checks that rotating drops the payment sheet without breaking the next order.
 */
package com.lanterex.yspjsyl.view.my

import com.google.gson.JsonObject
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubserver.Store

class VipTest : AppTest() {

    @Before
    fun agreed() = CacheUtil.setAgreeRule(true)

    @Test
    fun theVipPageListsTheServersSalesAndAWechatPaymentAnsweredUnpaidLeavesVipOff() {
        signIn()
        host.launch().tap("我的").tap("开通VIP")
        assertEquals(MyVipActivity::class.java, host.top.javaClass)
        assertTrue(shown("您暂未开通会员") && shown("立即开通"))
        // Every sale in the store must appear with its title and its price as text, so the page is
        // checked against the server's list rather than fixed plans.
        store { vipSales.map { Store.str(it, "title") to Store.num(it, "price").toString() } }
            .forEach { (title, price) -> assertTrue(title, shown(title) && shown(price)) }

        host.tap("立即开通")
        assertTrue(host.screenText().contains("(toast) 请选择套餐"))
        host.tap("季度会员").tap("立即开通").tap("确认支付")
        assertTrue(store {
            // single() fails if the taps created no order or more than one.
            val order = orders.single()
            // Sale 2 is the plan tapped above. Status 1 with is_vip still false is the unpaid
            // outcome this test expects.
            Store.str(order, "order_type") == "vip" && Store.num(order, "sale_id") == 2 && Store.str(order, "channel") == "wechat"
                && Store.num(order, "status") == 1 && !Store.flag(userByMobile("13800000005"), "is_vip")
        })
        assertTrue(shown("您暂未开通会员"))
        host.back()
        assertTrue(shown("开通VIP"))
        assertFalse(CacheUtil.isVip)
    }

    @Test
    fun aVipOrderATestMarksPaidShowsInTheHistoryAndTurnsVipOn() {
        signIn()
        store {
            // Seconds since the epoch; the expiry is a year of seconds later, 365 * 86400 =
            // 31,536,000.
            val paidAt = System.currentTimeMillis() / 1000
            orders.add(JsonObject().apply {
                addProperty("id", nextId()); addProperty("order_no", "V100"); addProperty("user_id", 5); addProperty("order_type", "vip")
                addProperty("title", "年度会员"); addProperty("price", 268); addProperty("channel", "alipay"); addProperty("days", 365)
                addProperty("status", 2); addProperty("paid_at", paidAt); addProperty("created_at", Store.now())
            })
            userByMobile("13800000005").apply { addProperty("is_vip", true); addProperty("vip_expire", paidAt + 365 * 86400) }
        }
        host.launch().tap("我的")
        // The renewal label and the expiry date text show that the Mine tab read the VIP state
        // from the server.
        assertTrue(shown("立即续费") && host.screenText().contains("日到期"))

        host.tap("立即续费")
        assertTrue(shown("立即续费") && host.screenText().contains("日到期"))
        host.tap("会员记录")
        assertEquals(VipHistoryListActivity::class.java, host.top.javaClass)
        assertTrue(shown("年度会员") && shown("\uffe5268") && shown("支付宝"))
    }

    @Test
    fun turningTheDeviceWithThePaymentSheetOpenClosesItAndPayingStillWorks() {
        signIn()
        host.launch().tap("我的").tap("开通VIP").tap("季度会员").tap("立即开通").rotate()

        assertEquals(MyVipActivity::class.java, host.top.javaClass)
        assertFalse(shown("确认支付"))
        host.tap("季度会员").tap("立即开通").tap("确认支付")
        // Exactly one order exists, for sale 2, so the sheet dismissed by rotating sent nothing.
        assertEquals(2, store { Store.num(orders.single(), "sale_id") })
    }
}
