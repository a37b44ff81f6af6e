/*
 * Drives the app through its browsing-history screen. One test views course 1, finds it under the
 * 课程 tab, opens it again and deletes the record, then checks both the screen and the store. The
 * other signs in with another mobile and expects a watched replay under the 直播 tab.
 */
package com.lanterex.yspjsyl.view.my.history

import android.content.Intent
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.view.course.CourseDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stubserver.Store

class BrowsingHistoryTest : AppTest() {

    @Test
    fun aViewedCourseIsListedOpensAndDeletingRemovesIt() {
        CacheUtil.setAgreeRule(true)
        signIn()
        host.launch()
        // The course detail page is started directly with id 1 so that it later appears in the
        // history list; settle() lets the page finish loading before back() leaves it.
        host.start(Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity::class.java).putExtra("id", 1))
        host.settle().back()

        host.tap("我的").tap("browsingHistoryView")
        assertEquals(BrowsingHistoryActivity::class.java, host.top.javaClass)
        host.tap("课程")
        assertTrue(host.screenText(), shown("心电图入门十二讲"))

        host.tap("心电图入门十二讲")
        assertEquals(CourseDetailActivity::class.java, host.top.javaClass)
        host.back()

        host.tap("ivMoreAction").tap("删除这条记录")
        assertFalse(shown("心电图入门十二讲"))
        assertTrue(shown("暂无浏览记录"))
        // Deleting the only record must also leave the store with no history row for user 5, not
        // just an empty list on screen.
        assertTrue(store { history.none { Store.num(it, "user_id") == 5 } })
    }

    @Test
    fun aWatchedReplayIsListedUnderLive() {
        CacheUtil.setAgreeRule(true)
        signIn("13800000003")
        host.launch().tap("我的").tap("browsingHistoryView").tap("直播")
        assertTrue(shown("高血压合并糖尿病的降压策略（回放） #tvTitle"))
    }
}
