/*
 * Tests the home page's tabs against values read from the store, so the screen is compared with
 * what the server holds rather than with fixed text. The areas covered are the recommend feed, the
 * knowledge categories, live previews and replays, the more links, and the clinical portal's
 * token. Each test signs in first, and the store is edited before launch so the first load already
 * sees the change. The tall screen set on the class keeps every item laid out.
 */
package com.lanterex.yspjsyl.view.newHome

import android.widget.TextView
import com.google.gson.JsonObject
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.MainActivity
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.view.course.CourseDetailActivity
import com.lanterex.yspjsyl.view.home.consult.ConsultDetailActivity
import com.lanterex.yspjsyl.view.home.video.VideoPlayActivity
import com.lanterex.yspjsyl.view.login.CommonWebActivity
import com.lanterex.yspjsyl.view.newHome.live.LivePlayWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

/** A tall screen, so that each list shows all of its items. */
@Config(qualifiers = "w400dp-h2400dp")
class HomeTest : AppTest() {

    @Before
    fun signedIn() {
        CacheUtil.setAgreeRule(true)
        signIn()
    }

    /**
     * Reads a property as a string; it fails if the property is absent or JSON null.
     */
    private fun JsonObject.str(name: String) = get(name).asString

    @Test
    fun recommendTabListsTheServersFeaturedItemsAndACourseOpensItsPage() {
        store { courses[1].addProperty("title", "新开的心脏超声课") }
        // The newest article, found by comparing created_at as text, must be shown in the feed.
        val article = store { articles.maxByOrNull { it.str("created_at") }!!.str("title") }

        host.launch()

        assertTrue(shown("新开的心脏超声课"))
        assertTrue(shown(article))
        // The second portal's name from the home payload must appear as well.
        assertTrue(shown(store { home.getAsJsonArray("portals")[1].asJsonObject.str("name") }))
        host.tap("新开的心脏超声课")
        assertEquals(CourseDetailActivity::class.java, host.top.javaClass)
        // The course page gets the course id as its id extra; the 0 default would only show if the
        // extra were missing.
        assertEquals(store { courses[1].get("id").asInt }, host.top.intent.getIntExtra("id", 0))
    }

    @Test
    fun pickingAKnowledgeCategoryListsOnlyThatCategorysItemsAsVideosOrMedia() {
        // Takes the first two video categories: the first is the one shown when the tab opens, and
        // the second is picked. The first audio category is checked afterwards.
        val (first, picked) = store { categories.filter { it.str("type") == "video" }.let { it[0] to it[1] } }
        val media = store { categories.first { it.str("type") == "audio" } }
        // Titles of the store's videos in a category, matched by category_id. Audio items sit in
        // the same videos list.
        fun titles(category: JsonObject) = store { videos.filter { it.get("category_id").asInt == category.get("id").asInt }.map { it.str("title") } }

        host.launch().tap("知识点")
        assertTrue(titles(first).all { shown(it) })

        host.tap(picked.str("name"))

        assertTrue(titles(picked).all { shown(it) })
        assertFalse(titles(first).any { shown(it) })
        fun colour(name: String) = (host.find(name) as TextView).currentTextColor
        // The picked category's label turns blue and the first label goes back to gray.
        assertEquals(host.top.getColor(R.color.primary_blue_color), colour(picked.str("name")))
        assertEquals(host.top.getColor(R.color.primary_text_gray_color_666), colour(first.str("name")))

        host.tap(titles(picked)[0])
        assertEquals(VideoPlayActivity::class.java, host.top.javaClass)
        // getSerializableExtra without a class argument is deprecated, so the warning is
        // suppressed for this read.
        @Suppress("DEPRECATION")
        assertEquals(titles(picked)[0], (host.top.intent.getSerializableExtra("videoInfo") as VideoInfo).title)

        host.back().tap(media.str("name"))
        assertTrue(titles(media).all { shown(it) })
        host.tap(titles(media)[0])
        assertEquals(ConsultDetailActivity::class.java, host.top.javaClass)
        // An audio item opens the consult detail with type media rather than the video player.
        assertEquals("media", host.top.intent.getStringExtra("type"))
    }

    @Test
    fun liveTabShowsPreviewAndReplayCountsAndLists() {
        // Making the first live status 2 moves it from previews to replays, so both counts below
        // are computed from the edited store.
        store { lives[0].addProperty("status", 2) }
        // Previews are every live that is not status 2, in live_time order. The earliest must head
        // the recent card, and the latest must still appear in the list.
        val previews = store { lives.filter { it.get("status").asInt != 2 }.sortedBy { it.str("live_time") }.map { it.str("name") } }
        val replays = store { lives.filter { it.get("status").asInt == 2 }.map { it.str("name") } }

        host.launch().tap("直播")

        assertTrue(shown("直播预告(${previews.size})"))
        assertTrue(shown("直播回放(${replays.size})"))
        assertEquals(previews[0], (host.find("recentLiveLayout")!!.findViewById<TextView>(R.id.tvTitle)).text.toString())
        assertTrue(shown(previews.last()))
        host.tap("直播回放(${replays.size})")
        assertTrue(replays.all { shown(it) })
    }

    @Test
    fun aLiveItemOpensItsPage() {
        // Takes the second replay's name and id. The tab label for this store must read 3.
        val (name, id) = store { lives.filter { it.get("status").asInt == 2 }[1].let { it.str("name") to it.get("id").asInt } }
        host.launch().tap("直播").tap("直播回放(3)")

        host.tap(name)

        assertEquals(LivePlayWebActivity::class.java, host.top.javaClass)
        assertTrue(shown(name))
        val root = store { this.host }
        // The live page's url is the store's host, then /pages/live/, then the live's id.
        assertEquals("$root/pages/live/$id", host.top.intent.getStringExtra("url"))
    }

    @Test
    fun withoutUpcomingLivesTheRecentCardHidesAndThePreviewListIsEmpty() {
        // With every live set to status 2, no upcoming live is left.
        store { lives.forEach { it.addProperty("status", 2) } }

        host.launch()
        assertFalse(shown("最近直播·"))
        // The booking card on the home page still shows; a tap on it does nothing.
        host.tap("liveBookView")
        assertEquals(MainActivity::class.java, host.top.javaClass)
        host.tap("直播")

        // A missing recentLiveLayout counts as hidden, just like one that exists but is not shown.
        assertFalse(host.find("recentLiveLayout")?.isShown ?: false)
        assertTrue(shown("直播预告(0)"))
        assertTrue(shown("暂无数据"))
    }

    @Test
    fun moreLinksSwitchTheHomeSubTabOrTheRootTab() {
        host.launch().tap("tvMoreLive")
        // tvMoreLive switches the home page to its live sub-tab, where the unedited store gives 3
        // previews.
        assertTrue(shown("直播预告(3)"))

        host.tap("推荐").tap("tvMoreCourse")
        // tvMoreCourse switches the root pager instead, to page 1.
        assertEquals(1, (host.top as MainActivity).getViews().viewPager2.currentItem)
    }

    @Test
    fun theClinicalPortalUsesAFreshTokenAndRefreshesAStaleOne() {
        host.launch()
        // The token time is written as yyyy-MM-dd HH:mm:ss. A time of now is expected to count as
        // fresh, so the kept token goes into the url unchanged.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        CacheUtil.setClinicalToken("kept")
        CacheUtil.setClinicalTokenLastTime(now)

        host.tap("临床精钥")
        assertEquals(CommonWebActivity::class.java, host.top.javaClass)
        assertTrue(host.top.intent.getStringExtra("url")!!.contains("access_token=kept&"))

        host.back()
        // A token time three hours back is expected to count as stale, so a new token must be
        // fetched, saved in CacheUtil, and put in the url.
        val stale = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() - 3 * 3600_000L))
        CacheUtil.setClinicalToken("stale")
        CacheUtil.setClinicalTokenLastTime(stale)
        host.tap("临床精钥")

        assertEquals(CommonWebActivity::class.java, host.top.javaClass)
        val fresh = CacheUtil.getClinicalToken()!!
        assertNotEquals("stale", fresh)
        // The & after the token ensures the whole value matched, not just a prefix of a longer
        // one.
        assertTrue(host.top.intent.getStringExtra("url")!!.contains("access_token=$fresh&"))
    }
}
