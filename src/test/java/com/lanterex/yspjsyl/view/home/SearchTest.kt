/*
 * Runs searches from the home screen and checks the results against every title the stub server
 * holds. It also checks the search history kept on screen and on the server. shownTitles pairs
 * each visible text view with a known title. within tells whether a view sits inside a given
 * container, and highlights checks the blue span over the term. Each test starts signed in with
 * the rules agreed.
 */
package com.lanterex.yspjsyl.view.home

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.view.home.search.SearchResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubserver.Store

class SearchTest : AppTest() {

    @Before
    fun signedIn() {
        CacheUtil.setAgreeRule(true)
        signIn()
    }

    /** Every title the server holds: videos, courses, guides, lives and articles. */
    private fun serverTitles(): Set<String> = synchronized(server.store) {
        val s = server.store
        (s.videos.map { Store.str(it, "title") } + s.courses.map { Store.str(it, "title") } +
            s.docs.map { Store.str(it, "titleCn") } + s.lives.map { Store.str(it, "name") } +
            s.articles.map { Store.str(it, "title") }).toSet()
    }

    private fun shownTitles(): List<TextView> {
        val titles = serverTitles()
        // Compares whole texts, so a view counts only if its text equals a title exactly; toString
        // drops spans, so a highlighted row still matches.
        return host.shownViews().filterIsInstance<TextView>().filter { it.text.toString() in titles }
    }

    /**
     * Walks from the view up through its parents and is true if the view itself or any ancestor
     * has the given id name.
     */
    private fun within(view: View, idName: String): Boolean {
        var v: View? = view
        while (v != null) {
            if (host.idName(v) == idName) return true
            v = v.parent as? View
        }
        return false
    }

    /**
     * Plain unstyled text, or a term that is absent, gives false. For 儿童过敏性疾病的诊断思路 and 儿童, the
     * first match starts at 0, so a ForegroundColorSpan in primary_blue_color must run exactly
     * from 0 to 2. Only the first occurrence is checked.
     */
    private fun highlights(view: TextView, term: String): Boolean {
        val text = view.text as? Spanned ?: return false
        val start = text.indexOf(term)
        val blue = view.context.getColor(R.color.primary_blue_color)
        return start >= 0 && text.getSpans(0, text.length, ForegroundColorSpan::class.java).any {
            it.foregroundColor == blue && text.getSpanStart(it) == start && text.getSpanEnd(it) == start + term.length
        }
    }

    private fun searchFromHome(term: String) {
        host.launch().tap("searchLayout")
        host.type("etSearchContent", term).tap("iv_search")
    }

    @Test
    fun aTypedTermListsOnlyMatchingItemsHighlightedOnAllAndOnTheLiveTab() {
        searchFromHome("儿童")

        assertEquals(SearchResultActivity::class.java, host.top.javaClass)
        val all = shownTitles()
        // Compared as sets: exactly the server titles containing the term must show, none missing
        // and none extra.
        assertEquals(serverTitles().filter { "儿童" in it }.toSet(), all.map { it.text.toString() }.toSet())
        // The recent-live card shows the live's plain name; every list row highlights the term.
        all.filterNot { within(it, "recentLiveLayout") }.forEach { assertTrue(it.text.toString(), highlights(it, "儿童")) }

        host.tap("直播")

        val lives = shownTitles()
        assertEquals(listOf("儿童过敏性疾病的诊断思路"), lives.map { it.text.toString() })
        assertTrue(highlights(lives[0], "儿童"))
    }

    @Test
    fun anEmptyTermIsRefused() {
        host.launch().tap("searchLayout").tap("iv_search")

        assertEquals(SearchActivity::class.java, host.top.javaClass)
        assertTrue(host.screenText().contains("(toast) 请输入搜索关键词"))
    }

    private fun history() = host.shownViews().filter { host.idName(it) == "tv_history" }.map { (it as TextView).text.toString() }

    @Test
    fun theSearchedTermIsInTheHistoryAndClearingEmptiesIt() {
        searchFromHome("妊娠")
        host.tap("tvCancel")

        assertEquals(SearchActivity::class.java, host.top.javaClass)
        // Cancelling from the results returns to the search screen, where the term just searched
        // is the only history entry.
        assertEquals(listOf("妊娠"), history())

        host.tap("清空搜索历史").tap("确定")

        assertEquals(emptyList<String>(), history())
        // Clearing must also empty the server's stored searches, not only the list on screen.
        synchronized(server.store) { assertTrue(server.store.searches.isEmpty()) }
    }

    @Test
    fun deletingOneHistoryTermKeepsTheOthers() {
        searchFromHome("妊娠")
        host.tap("tvCancel")
        host.type("etSearchContent", "儿童").tap("iv_search").tap("tvCancel")
        assertEquals(setOf("妊娠", "儿童"), history().toSet())

        // The delete icon is taken from inside the row holding the 妊娠 text, so the other term's
        // row is left alone.
        val row = host.shownViews().first { host.idName(it) == "tv_history" && (it as TextView).text.toString() == "妊娠" }.parent as View
        host.onMain { row.findViewById<View>(R.id.iv_delete).performClick() }
        host.settle()

        assertEquals(listOf("儿童"), history())
    }

    @Test
    fun aHotTermSearchesAtOnce() {
        // Tapping a hot term opens the results at once, with no typing or search button.
        host.launch().tap("searchLayout").tap("高血压")

        assertEquals(SearchResultActivity::class.java, host.top.javaClass)
        assertTrue(shownTitles().isNotEmpty())
        assertTrue(shownTitles().all { "高血压" in it.text })
    }
}
