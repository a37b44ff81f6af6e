/*
 * Tests video search and the category filter by comparing the titles in each list's adapter with
 * the store's videos. A search for 心 must list exactly the store's videos whose titles contain it,
 * with the match coloured on screen. The filter must offer the store's video categories in order
 * and list only the picked one's videos.
 */
package com.lanterex.yspjsyl.view.video

import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.home.VideoResultListAdapter
import com.lanterex.yspjsyl.adapter.video.MediaResultListAdapter
import com.lanterex.yspjsyl.view.home.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stubserver.Store

class VideoSearchTest : AppTest() {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun videoTitles(match: (com.google.gson.JsonObject) -> Boolean) = synchronized(server.store) {
        // Returns a set, so the comparison ignores order and repeated titles.
        server.store.videos.filter(match).map { Store.str(it, "title") }.toSet()
    }

    @Test
    fun videoOnlySearchListsOnlyMatchingVideos() {
        // SearchActivity without the "index" extra searches videos only.
        host.start(Intent(app, SearchActivity::class.java))
        host.settle().type("etSearchContent", "心").tap("iv_search")

        assertEquals(MediaSearchResultActivity::class.java, host.top.javaClass)
        val list = host.top.findViewById<RecyclerView>(R.id.recycler)
        // Titles come from the adapter's data, which covers every result, not only the rows laid
        // out.
        val titles = (list.adapter as MediaResultListAdapter).data.map { it.title!! }.toSet()
        assertEquals(videoTitles { "心" in Store.str(it, "title") }, titles)
        val shown = host.shownViews().filterIsInstance<TextView>().filter { it.text.toString() in titles }
        assertTrue(shown.isNotEmpty())
        assertTrue(shown.all { view ->
            val text = view.text as Spanned
            // Each shown title must carry a colour span that starts at the first 心 in its text.
            text.getSpans(0, text.length, ForegroundColorSpan::class.java).any { text.getSpanStart(it) == text.indexOf("心") }
        })
    }

    @Test
    fun theTypeFilterOffersTheServersVideoCategoriesAndListsThatCategoryOnly() {
        host.start(Intent(app, FilterVideoActivity::class.java).putExtra("title", "知识点"))
        host.settle().tap("customLayout")

        // Names are read from the tvName views on screen in order, so the assertion also fixes
        // their order.
        val offered = host.shownViews().filter { host.idName(it) == "tvName" }.map { (it as TextView).text.toString() }
        assertEquals(listOf("临床技能", "病例解析", "健康科普"), offered)
        assertFalse(offered.contains("临床诊疗"))

        host.tap("病例解析")

        val list = host.top.findViewById<RecyclerView>(R.id.recycler)
        val titles = (list.adapter as VideoResultListAdapter).data.map { it.title!! }.toSet()
        // Picking 病例解析 must list exactly the store's videos with category_id 2.
        assertEquals(videoTitles { Store.num(it, "category_id") == 2 }, titles)
    }
}
