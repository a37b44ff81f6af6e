/*
 * Checks the settings screen reached from the Mine tab: the user agreement page, logging out, and
 * deleting the account. Each ending is checked with assertLoggedOutAtLogin, which expects the
 * login screen and a cleared CacheUtil, with the token an empty string rather than null. The
 * server side is checked through the store: the session is gone after logout and the user is gone
 * after deletion. One test removes the session first, to see that logout still completes in the
 * app when the server no longer knows the token.
 */
package com.lanterex.yspjsyl.view.my

import com.lanterex.yspjsyl.AppHost
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.view.login.CommonWebActivity
import com.lanterex.yspjsyl.view.login.OtherPhoneLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class SettingTest : AppTest() {

    @Before
    fun agreed() {
        CacheUtil.setAgreeRule(true)
    }

    private fun settings(): AppHost = host.launch().tap("我的").tap("设置")

    private fun assertLoggedOutAtLogin() {
        assertEquals(OtherPhoneLoginActivity::class.java, host.top.javaClass)
        assertFalse(CacheUtil.isLogin())
        assertNull(CacheUtil.userInfo)
        assertEquals("", CacheUtil.token)
    }

    @Test
    fun agreementsShowAndLoggingOutEndsTheSessionAndOpensLogin() {
        // The token is kept to check afterwards that the server dropped this session.
        val token = signIn().token!!
        settings()
        assertEquals(SettingActivity::class.java, host.top.javaClass)

        host.tap("用户协议")
        assertEquals(CommonWebActivity::class.java, host.top.javaClass)
        assertTrue(host.screenText().contains("《用户协议》"))
        host.back()

        host.tap("退出登录")

        assertTrue(host.screenText().contains("(toast) 退出登录成功"))
        assertLoggedOutAtLogin()
        assertNull(synchronized(server.store) { server.store.sessions[token] })
    }

    @Test
    fun aSessionTheServerNoLongerKnowsStillLogsOut() {
        val token = signIn().token!!
        synchronized(server.store) { server.store.sessions.remove(token) }

        settings().tap("退出登录")

        assertLoggedOutAtLogin()
    }

    @Test
    fun theAccountIsDeletedOnlyAfterConfirming() {
        signIn()
        settings().tap("注销账号")
        assertTrue(host.screenText().contains("您确定要注销账号吗？"))

        // Cancelling must leave both the server's user and the app's login as they were.
        host.tap("取消")
        assertNotNull(synchronized(server.store) { server.store.userByMobile("13800000005") })
        assertTrue(CacheUtil.isLogin())

        host.tap("注销账号").tap("确认")

        assertNull(synchronized(server.store) { server.store.userByMobile("13800000005") })
        assertTrue(host.screenText().contains("(toast) 账号已注销"))
        assertLoggedOutAtLogin()
    }

    @Test
    fun turningTheDeviceWhileAskingClosesTheQuestionAndTheNextTapAsksAgain() {
        signIn()
        // Rotating while the confirm dialog is up leaves the settings screen without the dialog.
        // The next tap opens a new dialog, and confirming it still deletes the account.
        settings().tap("注销账号").rotate()

        assertEquals(SettingActivity::class.java, host.top.javaClass)
        assertFalse(host.screenText().contains("您确定要注销账号吗？"))
        host.tap("注销账号").tap("确认")
        assertNull(synchronized(server.store) { server.store.userByMobile("13800000005") })
    }
}
