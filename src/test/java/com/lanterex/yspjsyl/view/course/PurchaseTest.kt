/*
 * Drives buying a course from the account balance and topping that balance up, checking the
 * screens and the orders and balance the stub server stores. A purchase goes from course detail
 * through 立即购买 to the confirmation screen. There, 确认支付 creates a pending order with status 1, and
 * 确定支付 pays it and sets status 2. The recharge and refusal tests end that path at a failure.
 */
package com.lanterex.yspjsyl.view.course

import android.content.Intent
import com.lanterex.yspjsyl.AppHost
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stubserver.Store

class PurchaseTest : AppTest() {

    private fun open(id: Int): AppHost {
        host.start(Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity::class.java).putExtra("id", id))
        return host.settle()
    }

    @Test
    fun withNoBalanceTheConfirmationAsksForARechargeAndCreatesNoOrder() {
        signIn()
        open(2).tap("立即购买")
        assertEquals(PurchaseConfirmationActivity::class.java, host.top.javaClass)
        assertTrue(shown("高危妊娠管理实战") && shown("原价:299医学金") && shown("0.0"))
        // The course costs 199 against an original 299, so a balance of 0 leaves a shortfall of
        // 199.0 and the confirm button is disabled.
        assertTrue(shown("余额不足，请先充值 还需199.0医学金"))
        assertFalse(host.find("tv_confirm")!!.isClickable)

        host.tap("去充值")
        assertEquals(RechargeActivity::class.java, host.top.javaClass)
        assertTrue(shown("60医学金") && shown("1980医学金") && shown("198元"))
        assertTrue(store { orders.isEmpty() })
    }

    @Test
    fun withTheBalanceATestSetsTheCourseIsPaidFromIt() {
        store { userByMobile("13800000005").addProperty("balance_android", 250) }
        signIn()
        open(2).tap("立即购买").tap("确认支付")
        assertTrue(store { orders.single().let { Store.num(it, "status") == 1 && Store.num(it, "course_id") == 2 } })

        host.tap("确定支付")
        assertEquals(PaySuccessActivity::class.java, host.top.javaClass)
        // Paying 199 from 250 leaves 250 − 199 = 51.0, which both the success screen and the
        // stored balance must show.
        assertTrue(shown("199") && shown("51.0"))
        assertTrue(store { Store.num(orders.single(), "status") == 2 && userByMobile("13800000005").get("balance_android").asDouble == 51.0 })

        // The success screen goes back to the course by itself after a delay, which the
        // three-second wait covers.
        host.waitFor(3000)
        assertEquals(CourseDetailActivity::class.java, host.top.javaClass)
        host.back()
        open(2)
        assertFalse(shown("立即购买") || shown("购买课程"))
        assertTrue(shown("去评价"))
    }

    @Test
    fun aRechargeAnsweredUnpaidLeavesTheOrderPendingAndTheBalanceAtZero() {
        CacheUtil.setAgreeRule(true)
        signIn()
        host.launch().tap("我的").tap("ll_account")
        assertEquals(RechargeActivity::class.java, host.top.javaClass)

        host.tap("立即充值").tap("支付宝支付").tap("确认支付")
        // The payment SDK answers on its own thread.
        var screen = ""
        // Polls up to 100 times with 20 ms sleeps, about two seconds, appending every settled
        // screen so a toast caught in any pass still counts.
        repeat(100) { if (!screen.contains("(toast) 支付失败")) { Thread.sleep(20); screen += host.settle().screenText() } }
        assertTrue(screen, screen.contains("(toast) 支付失败"))
        assertEquals(RechargeActivity::class.java, host.top.javaClass)
        assertTrue(store {
            val order = orders.single()
            Store.str(order, "order_type") == "recharge" && Store.str(order, "channel") == "alipay" && Store.num(order, "status") == 1
                && userByMobile("13800000005").get("balance_android").asDouble == 0.0
        })
        // After the failure the confirm button is enabled again for another try.
        assertTrue(host.find("tv_confirm")!!.isClickable)
    }

    @Test
    fun aPaymentTheServerRefusesIsToldAndTheOrderStaysUnpaid() {
        store { userByMobile("13800000005").addProperty("balance_android", 250) }
        signIn()
        open(2).tap("立即购买").tap("确认支付")
        // Zeroes the balance after the order exists but before paying, so only the server's
        // payment step can refuse it.
        store { userByMobile("13800000005").addProperty("balance_android", 0) }

        val screen = host.tap("确定支付").screenText()
        assertTrue(screen, screen.contains("(toast) 余额不足，请先充值"))
        assertEquals(PurchaseConfirmationActivity::class.java, host.top.javaClass)
        assertTrue(store { Store.num(orders.single(), "status") == 1 })
    }
}
