/*
 * Covers what the app does on launch, depending on whether the agreement was accepted, whether a
 * login is stored, and what the stub server answers for settings and version. Without the
 * agreement flag the agreement prompt comes first. With the flag set and no login the app ends on
 * the phone login screen, while calling signIn() before launch ends on MainActivity. Some tests
 * change the server's store under its lock before launching. One test stops the server and starts
 * it again on the same port, so later tests find it where they expect.
 */
package com.lanterex.yspjsyl.view.login

import android.widget.ImageView
import android.widget.TextView
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.MainActivity
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.databinding.ActivityMainBinding
import com.lanterex.yspjsyl.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {

    @Test
    fun firstLaunchAsksForTheAgreementAndAgreeingOpensTheLoginFallback() {
        host.launch()
        assertTrue(host.screenText().contains("同意并继续"))

        host.tap("同意并继续")

        assertTrue(CacheUtil.getAgreeRule())
        assertEquals(OtherPhoneLoginActivity::class.java, host.top.javaClass)
    }

    @Test
    fun turningTheDeviceWhileTheAgreementIsAskedShowsItOnceAndAgreeingGoesOn() {
        host.launch().rotate()
        // Counts the lines that start with the accept label, so a prompt shown a second time after
        // rotation would fail the test.
        assertEquals(1, host.screenText().lines().count { it.startsWith("同意并继续") })

        host.tap("同意并继续")

        assertTrue(CacheUtil.getAgreeRule())
        assertEquals(OtherPhoneLoginActivity::class.java, host.top.javaClass)
    }

    @Test
    fun decliningTheAgreementClosesTheAppAndAsksAgainNextTime() {
        host.launch().tap("不同意")

        assertTrue(host.closed)
        assertFalse(CacheUtil.getAgreeRule())
    }

    @Test
    fun storedLoginReachesMainWhoseTabsSwapIconAndColourWhenSelected() {
        CacheUtil.setAgreeRule(true)
        signIn()
        host.launch()

        assertEquals(MainActivity::class.java, host.top.javaClass)
        val tabs = (host.top as MainActivity).getViews().mTabLayout
        // Reads each tab's title from its custom view, in tab order.
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view.findViewById<TextView>(R.id.title_tab).text.toString() }
        assertEquals(listOf("首页", "课程", "我的"), titles)

        host.tap("我的")

        // Local helpers: icon reads the drawable resource id of tab i through the Robolectric
        // shadow, and colour reads the text colour of tab i's title. They compare the selected
        // tab, index 2, with the unselected first tab.
        fun icon(i: Int) = shadowOf(tabs.getTabAt(i)!!.view.findViewById<ImageView>(R.id.icon_tab).drawable).createdFromResId
        fun colour(i: Int) = tabs.getTabAt(i)!!.view.findViewById<TextView>(R.id.title_tab).currentTextColor
        assertEquals(2, tabs.selectedTabPosition)
        assertEquals(R.drawable.ic_tab_mine_selected, icon(2))
        assertEquals(R.drawable.ic_tab_home_unchecked, icon(0))
        assertEquals(host.top.getColor(R.color.primary_blue_color), colour(2))
        assertEquals(host.top.getColor(R.color.primary_text_gray_color_666), colour(0))
    }

    @Test
    fun withTheServerUnreachableTheStartGoesOnToLogin() {
        CacheUtil.setAgreeRule(true)
        // The port is kept so the restart in finally binds the same one. The server field is
        // assigned the new instance, because the stopped instance is not started again.
        val port = server.port()
        server.stop()
        try {
            host.launch()
        } finally {
            server = stubserver.StubServer.start(port)
        }

        assertEquals(OtherPhoneLoginActivity::class.java, host.top.javaClass)
    }

    @Test
    fun adsSettingToShowOpensTheAd() {
        // Turns the ads setting on in the stub's settings before launch, so the start takes the ad
        // branch.
        synchronized(server.store) { server.store.settings.getAsJsonObject("ads").addProperty("is_show", "yes") }
        CacheUtil.setAgreeRule(true)

        host.launch()

        assertEquals(AdsActivity::class.java, host.top.javaClass)
        // Lets 3000 ms pass with no tap, after which the ad screen must have handed over to login.
        host.waitFor(3000)
        assertEquals(OtherPhoneLoginActivity::class.java, host.top.javaClass)
    }

    @Test
    fun aNewerVersionOnTheServerOffersTheUpdate() {
        // The assertion below expects the update prompt over main once the server reports version
        // 1.0.6.
        synchronized(server.store) { server.store.version.addProperty("version", "1.0.6") }
        CacheUtil.setAgreeRule(true)
        signIn()

        host.launch()

        assertEquals(MainActivity::class.java, host.top.javaClass)
        assertTrue(host.screenText().contains("新版本发现了更多内容哟"))
    }
}
