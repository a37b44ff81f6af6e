/*
 * Drives the phone-number login flow through the app host against the stub server, and checks
 * where each path ends: on the code page, on the main screen, or on the same screen with a toast.
 * Each test reads the SMS code the server stored for the number while holding the store's lock.
 * The rotation test holds that same lock to hold back the server's answer. The agreement flag is
 * set before every test, so launching goes to the number form rather than to the agreement prompt.
 */
package com.lanterex.yspjsyl.view.login

import android.content.Intent
import com.lanterex.yspjsyl.AppHost
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.MainActivity
import com.lanterex.yspjsyl.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class LoginTest : AppTest() {
    /**
     * The number the stub store keys its SMS codes by; it is the default for toCodePage and the
     * key that code() reads.
     */
    private val mobile = "13800000005"

    @Before
    fun agreed() {
        CacheUtil.setAgreeRule(true)
    }

    /** From the start to the code page: the one-key login is unavailable here, so SMS login opens. */
    private fun toCodePage(number: String = mobile): AppHost =
        host.launch().type("mobile", number).tap("agree_privacy").tap("登录")

    /**
     * Reads the code the server recorded for mobile while holding the store's lock. The !! fails
     * the test at once if no code was sent, so a bare call also works as an assertion, as in the
     * countdown test.
     */
    private fun code(): String = synchronized(server.store) { server.store.smsCodes[mobile]!! }

    @Test
    fun smsCodeSignsInAndMineShowsTheUser() {
        toCodePage()
        assertEquals(VerifyCodeActivity::class.java, host.top.javaClass)

        host.type("verifyCode", code())

        assertEquals(MainActivity::class.java, host.top.javaClass)
        assertTrue(CacheUtil.isLogin())
        assertEquals("刘洋", CacheUtil.userInfo!!.name)
        assertTrue(CacheUtil.token!!.isNotEmpty())
        host.tap("我的")
        assertTrue(host.screenText().contains("刘洋 #tv_name"))
    }

    @Test
    fun aWrongCodeShowsTheServersMessage() {
        toCodePage()
        // Picks a code that cannot match: if the server sent 000000 the test types 111111,
        // otherwise 000000, so the real code is never typed by chance.
        val wrong = if (code() == "000000") "111111" else "000000"

        host.type("verifyCode", wrong)

        assertEquals(VerifyCodeActivity::class.java, host.top.javaClass)
        assertFalse(CacheUtil.isLogin())
        val screen = host.screenText()
        assertTrue(screen, screen.contains("(toast) 验证码错误"))
    }

    @Test
    fun anInvalidNumberIsRefusedBeforeAnyRequest() {
        // An 11-digit number that the client refuses; this test taps through directly rather than
        // calling toCodePage, so the default number is not used.
        host.launch().type("mobile", "12345678901").tap("agree_privacy").tap("登录")

        assertEquals(OtherPhoneLoginActivity::class.java, host.top.javaClass)
        assertTrue(host.screenText().contains("(toast) 请输入正确的手机号码！"))
        // No code is stored for this number, which shows the client stopped before asking the
        // server.
        assertNull(synchronized(server.store) { server.store.smsCodes["12345678901"] })
    }

    @Test
    fun askingForACodeOnTheLoginScreenSendsItAndCountsDown() {
        host.launch().type("mobile", mobile).tap("获取验证码")

        val screen = host.screenText()
        assertTrue(screen, screen.contains("s后重新获取 #send_verify_code"))
        // The spinner view avi is gone once the countdown text shows.
        assertNull(host.find("avi"))
        code()
    }

    @Test
    fun turningTheDeviceWhileTheCodeIsBeingSentLeavesNoSpinner() {
        host.launch().type("mobile", mobile)
        // The server answers only once its data is free again, so the spinner is still up as the device turns.
        synchronized(server.store) {
            host.onMain { host.find("获取验证码")!!.performClick() }
            host.rotate()
        }
        // Lets the held-back answer arrive after the lock is released, so the checks below see the
        // rotated activity after the request has finished.
        host.settle()

        assertEquals(OtherPhoneLoginActivity::class.java, host.top.javaClass)
        assertNull(host.find("avi"))
    }

    @Test
    fun leavingTheCodePageAndComingBackKeepsTheCodeSent() {
        toCodePage()
        val sent = code()
        // Puts another screen over the code page and then goes back. If returning requested a new
        // code, the earlier value in sent would no longer match and the login would fail.
        host.start(Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java).putExtra("title", "用户协议").putExtra("url", "https://api.example/api/m/agreements/customer"))
        host.settle().back()

        host.type("verifyCode", sent)

        assertEquals(MainActivity::class.java, host.top.javaClass)
    }

    @Test
    fun theLoginSurvivesARestart() {
        toCodePage().type("verifyCode", code())

        // A second AppHost starts the app again; reaching main without signing in shows that the
        // token and user were kept across the restart.
        val again = AppHost().launch()

        assertEquals(MainActivity::class.java, again.top.javaClass)
        again.tap("我的")
        assertTrue(again.screenText().contains("刘洋 #tv_name"))
    }
}
