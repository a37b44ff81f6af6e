/*
 * Checks the video player screen: title, comment tab and recommendations, posting a comment, like
 * and collect toggles, the VIP gate and the play record saved on leaving. open starts the player
 * with the video id as a string extra and settles. Server rows are read under the store's lock.
 * The speed label 倍速 serves throughout as the sign that a video is playing.
 */
package com.lanterex.yspjsyl.view.home.video

import android.content.Intent
import com.lanterex.yspjsyl.AppHost
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.view.my.MyVipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stubserver.Store

class VideoPlayTest : AppTest() {

    private fun open(id: Int): AppHost {
        host.start(Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity::class.java).putExtra("video_id", "$id"))
        return host.settle()
    }

    @Test
    fun aVideoShowsItsTitleAndCommentCountAndItsTabsSwitch() {
        open(1)

        var screen = host.screenText()
        assertTrue(screen, screen.contains("心电图快速判读技巧 #tv_title"))
        // The comment tab's label carries the count, 2 for video 1, and the tab is tapped by that
        // exact label.
        assertTrue(screen, screen.contains("评论 (2) #title_tab"))
        assertTrue("the free video starts", screen.contains("倍速 #tv_speed"))

        screen = host.tap("评论 (2)").screenText()
        assertTrue(screen, screen.contains("请问下一期讲什么内容？"))
        assertTrue(screen, screen.contains("张明华 回复 赵敏"))
        assertTrue(screen, screen.contains("讲得很清楚，收藏了。"))

        screen = host.tap("推荐").screenText()
        assertTrue(screen, screen.contains("急性心肌梗死的早期识别与处理"))
    }

    @Test
    fun aPostedCommentIsListedAndRaisesTheCount() {
        signIn()
        open(1).tap("评论 (2)").tap("tvAddComment").type("et_input_message", "讲解很实用").tap("发送")

        val screen = host.screenText()
        assertTrue(screen, screen.contains("讲解很实用"))
        // Posting raises the label to 评论 (3), and the stored row points at target 1.
        assertTrue(screen, screen.contains("评论 (3) #title_tab"))
        assertTrue(synchronized(server.store) { server.store.comments.any { Store.str(it, "content") == "讲解很实用" && Store.num(it, "target_id") == 1 } })
    }

    @Test
    fun likeAndCollectToggle() {
        signIn()
        open(1).tap("likeView")
        assertEquals("1", (host.find("tv_like_count") as android.widget.TextView).text.toString())
        // The like is stored with type video and target 1; the second tap brings the count back to
        // 0.
        assertTrue(synchronized(server.store) { server.store.likes.any { Store.str(it, "type") == "video" && Store.num(it, "target_id") == 1 } })

        host.tap("likeView")
        assertEquals("0", (host.find("tv_like_count") as android.widget.TextView).text.toString())

        assertTrue(host.tap("收藏").screenText().contains("已收藏 #tv_collect"))
        assertTrue(host.tap("已收藏").screenText().contains("收藏 #tv_collect"))
        assertTrue(synchronized(server.store) { server.store.collections.isEmpty() })
    }

    @Test
    fun aVipVideoShowsTheVipGateToANonVipUserAndPlaysOnceTheUserIsVip() {
        signIn()
        open(2)
        var screen = host.screenText()
        // Video 2 is gated for a non-VIP user: the open-VIP prompt shows and nothing plays.
        assertTrue(screen, screen.contains("开通VIP观看 #tv_login_vip"))
        assertFalse(screen, screen.contains("倍速"))

        host.tap("开通VIP观看")
        assertEquals(MyVipActivity::class.java, host.top.javaClass)

        synchronized(server.store) {
            server.store.userByMobile("13800000005").apply {
                addProperty("is_vip", true)
                // The user becomes VIP on the server while the VIP page is open, with the expiry
                // in Unix seconds one day ahead.
                addProperty("vip_expire", System.currentTimeMillis() / 1000 + 86400)
            }
        }
        // Backs out of the VIP page and the player before reopening, so the new player sees the
        // user's VIP state.
        host.back().back()
        open(2)

        screen = host.screenText()
        assertFalse(screen, screen.contains("开通VIP观看"))
        assertTrue(screen, screen.contains("倍速 #tv_speed"))
    }

    @Test
    fun leavingThePlayerSavesThePlayRecord() {
        signIn()
        open(1)
        // Lets the video play for over a second so the saved duration is at least 1.
        Thread.sleep(1100)

        host.tap("llBack")

        // Leaving can finish the last open screen, so either the host is closed or the player is
        // no longer on top.
        assertTrue(host.closed || host.top !is VideoPlayActivity)
        val record = synchronized(server.store) { server.store.records.single() }
        assertEquals(5, Store.num(record, "user_id"))
        assertEquals(1, Store.num(record, "target_id"))
        assertTrue(Store.num(record, "duration") >= 1)
    }

    @Test
    fun leavingAVideoThatNeverPlayedSavesNoPlayRecord() {
        signIn()
        // Video 2 never starts for a non-VIP user, so leaving stores no record.
        open(2).tap("llBack")

        assertTrue(host.closed || host.top !is VideoPlayActivity)
        assertTrue(synchronized(server.store) { server.store.records.isEmpty() })
    }
}
