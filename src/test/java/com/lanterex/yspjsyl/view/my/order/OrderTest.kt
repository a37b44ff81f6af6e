/*
 * Tests the order list, the order detail and course evaluation against orders written straight
 * into the store for user 5, the user signIn() signs in. courseOrder() adds a course order with a
 * given number and status; the tests use 1 for pending and 2 for paid, and a cancelled order reads
 * -1. The list's 全部, 充值 and 购买 tabs filter by order type. One test checks that a confirm dialog
 * acts only on the order tapped in the tab where it was opened.
 */
package com.lanterex.yspjsyl.view.my.order

import com.google.gson.JsonObject
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.utils.CacheUtil
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubserver.Store

class OrderTest : AppTest() {

    /** A course order of user 5 for course 2 (199, was 299), as course-order/store leaves it; paid only when a test says so. */
    private fun courseOrder(no: String, status: Int) = store {
        orders.add(JsonObject().apply {
            addProperty("id", nextId()); addProperty("order_no", no); addProperty("user_id", 5); addProperty("order_type", "course")
            addProperty("course_id", 2); addProperty("title", "高危妊娠管理实战"); addProperty("price", 199); addProperty("bid_price", 299)
            // Only status 2 records the 199 as real_pay; every other status stores 0.
            addProperty("real_pay", if (status == 2) 199 else 0); addProperty("status", status); addProperty("created_at", Store.now())
            // The payment deadline is 900 seconds after now, in Unix seconds.
            addProperty("pay_expire", System.currentTimeMillis() / 1000 + 900)
        })
    }

    @Before
    fun signedIn() {
        CacheUtil.setAgreeRule(true)
        signIn()
    }

    @Test
    fun aPendingCourseOrderShowsUnderAllAndCourseButNotRecharge() {
        courseOrder("C100", 1)
        store { orders.add(JsonObject().apply {
            addProperty("id", nextId()); addProperty("order_no", "R100"); addProperty("user_id", 5); addProperty("order_type", "recharge")
            addProperty("title", "60医学金"); addProperty("price", 6); addProperty("status", 2); addProperty("created_at", Store.now())
        }) }
        host.launch().tap("我的").tap("我的订单")
        assertEquals(OrderActivity::class.java, host.top.javaClass)
        // The default tab lists both the pending course order, with its pay button, and the
        // recharge order.
        assertTrue(shown("高危妊娠管理实战") && shown("待付款") && shown("去支付") && shown("账户充值"))

        host.tap("充值")
        assertTrue(shown("账户充值") && shown("充值成功"))
        assertFalse(shown("高危妊娠管理实战"))

        host.tap("购买")
        assertTrue(shown("高危妊娠管理实战") && shown("待付款"))
        assertFalse(shown("账户充值"))
    }

    /**
     * Every visited tab hears a dialog's confirm: only the one the user tapped in acts, even when
     * another still holds the order it was last tapped on.
     */
    @Test
    fun cancellingAPendingOrderChangesItsStateAndDeletingRemovesItInTheTappedTabOnly() {
        courseOrder("C100", 1)
        courseOrder("C101", 1)
        // The second order points at course 4, so its title, 执业医师考试儿科冲刺 below, tells it apart from
        // C100.
        store { order("C101").addProperty("course_id", 4) }
        host.launch().tap("我的").tap("我的订单").tap("充值").tap("购买")

        host.tap("取消订单").tap("确定")
        assertFalse(shown("(toast) 订单不存在"))
        // The cancel must reach C100 alone: it turns to -1 while C101 keeps 1. The absence of an
        // 订单不存在 toast shows the request named an order the server has.
        assertEquals(listOf(-1, 1), store { listOf("C100", "C101").map { Store.num(order(it), "status") } })
        assertTrue(shown("已取消") && shown("删除订单") && shown("待付款"))

        // Under 全部 the user begins to cancel the other order and calls it off.
        host.tap("全部").tap("取消订单").tap("取消")
        // Back under 购买, delete confirms on C100 as tapped there, even though 全部 last held C101.
        // C101 must stay pending and must not gain a hidden property.
        host.tap("购买").tap("删除订单").tap("确定")
        assertFalse(shown("(toast) 订单不存在"))
        assertFalse(shown("高危妊娠管理实战"))
        assertTrue(shown("执业医师考试儿科冲刺") && shown("待付款"))
        assertTrue(store { Store.num(order("C101"), "status") == 1 && !order("C101").has("hidden") })
    }

    @Test
    fun theDetailShowsTheOrdersNumberAndPrice() {
        courseOrder("C100", 1)
        host.launch().tap("我的").tap("我的订单").tap("高危妊娠管理实战")
        assertEquals(OrderDetailsActivity::class.java, host.top.javaClass)
        // The detail shows the order number, the 199 price, and the 299 bid_price as the original
        // price.
        assertTrue(shown("C100") && shown("199") && shown("原价: 299 医学金"))
        assertTrue(host.screenText().contains("订单待支付 "))
    }

    @Test
    fun aBoughtCourseIsEvaluatedWithStars() {
        // Status 2 makes the order paid, and the 评价 button is expected to appear for it.
        courseOrder("C100", 2)
        host.launch().tap("我的").tap("我的订单").tap("评价")
        assertEquals(CourseEvaluationActivity::class.java, host.top.javaClass)
        assertTrue(shown("高危妊娠管理实战") && shown("原价：299医学金"))

        // Sets 4 stars directly on the rating bar, on the main thread where view changes belong.
        host.onMain { host.top.findViewById<MaterialRatingBar>(com.lanterex.yspjsyl.R.id.ratingBar).rating = 4f }
        host.type("etDesc", "讲得清楚").tap("提交评价")
        assertTrue(store { comments.any { Store.str(it, "type") == "course" && Store.num(it, "target_id") == 2
            && Store.num(it, "star") == 4 && Store.str(it, "content") == "讲得清楚" } })
        // Submitting returns to the order list. There the order reads 交易成功 and no longer offers
        // 评价.
        assertEquals(OrderActivity::class.java, host.top.javaClass)
        assertTrue(shown("交易成功"))
        assertFalse(shown("评价"))
    }
}
