/*
 * Tests the message centre for a user who has replies and notices: the server's unread badges,
 * opening each kind of notice, replying to and liking a reply, and keeping a draft when the reply
 * box is dismissed. messages() signs in with the class's mobile and opens the list from the 我的
 * tab, so the tests that call it start on MessageActivity. The assertions take that user's id as 6
 * and the answered reply's id as 3.
 */
package com.lanterex.yspjsyl.view.my.message

import com.lanterex.yspjsyl.AppHost
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.MainActivity
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.view.login.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Store

class MessageTest : AppTest() {
    // 赵敏, whose comment the seed's author 张明华 answered.
    private val mobile = "13800000006"

    @Before
    fun agreed() {
        CacheUtil.setAgreeRule(true)
    }

    private fun messages(): AppHost {
        signIn(mobile)
        return host.launch().tap("我的").tap("rl_message")
    }

    @Test
    fun repliesAndNoticesListWithTheServersUnreadCountsAndANoticeOpensItsDetail() {
        signIn(mobile)
        host.launch().tap("我的")
        // The 我的 tab's badge shows the server's unread count for this user, 4. The same badge view
        // is expected to be gone once the list has been opened.
        assertEquals("4", (host.find("iv_message_badge") as android.widget.TextView).text.toString())

        host.tap("rl_message")

        assertEquals(MessageActivity::class.java, host.top.javaClass)
        val screen = host.screenText()
        assertTrue(screen, screen.contains("张明华 #tv_title"))
        assertTrue(screen, screen.contains("回复：下一期讲束支传导阻滞。    12-03 #tv_content"))
        assertTrue(screen, screen.contains("服务升级公告 #tv_title"))
        // Tab 1 of the message tabs is the notice tab, and its badge shows its own count, 3,
        // against the 4 on the 我的 tab.
        val noticeBadge = (host.top as MessageActivity).getViews().tabLayout.getMsgView(1)
        assertTrue(noticeBadge.isShown)
        assertEquals("3", noticeBadge.text.toString())

        host.tap("服务升级公告")

        assertEquals(NoticeDetailsActivity::class.java, host.top.javaClass)
        assertTrue(host.screenText().contains("系统通知详情"))
        val web = (host.top as NoticeDetailsActivity).getViews().tvContent
        // The notice body is loaded into a WebView through loadDataWithBaseURL, so the shadow's
        // last loaded data is checked instead of the screen text.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("本周六凌晨2点至4点进行系统维护"))

        // The other notice opens as a web page rather than as the notice detail screen.
        host.back().tap("直播预告：心衰诊疗新进展")
        assertEquals(CommonWebActivity::class.java, host.top.javaClass)

        host.back().back()
        assertEquals(MainActivity::class.java, host.top.javaClass)
        // After the list has been seen, the badge view must be absent on the main screen, not
        // merely empty.
        assertNull("listed messages are read", host.find("iv_message_badge"))
    }

    @Test
    fun theHomeTitleBarOpensMessagesWhereNoRepliesShowTheEmptyView() {
        signIn("13800000005")
        host.launch().tap("messageLayout")

        assertEquals(MessageActivity::class.java, host.top.javaClass)
        assertTrue(host.screenText().contains("暂无消息"))
    }

    @Test
    fun answeringAReplyPostsACommentToIt() {
        messages().tap("回复").type("et_input_message", "谢谢张老师").tap("发送")

        // The last stored comment is the one just sent. Its reply_to of 3 ties it to the reply,
        // and its user_id of 6 ties it to the signed-in user.
        val sent = synchronized(server.store) { server.store.comments.last() }
        assertEquals("谢谢张老师", Store.str(sent, "content"))
        assertEquals(3, Store.num(sent, "reply_to"))
        assertEquals(6, Store.num(sent, "user_id"))
        assertTrue(host.screenText().contains("(toast) 评论成功"))
    }

    @Test
    fun likingAReplyShowsItLiked() {
        messages().tap("赞")

        // The like must be stored against reply 3 for user 6, and the row's status must change to
        // 已赞.
        assertTrue(synchronized(server.store) { server.store.likes.any { Store.num(it, "target_id") == 3 && Store.num(it, "user_id") == 6 } })
        assertTrue(host.screenText().contains("已赞 #tv_status"))
    }

    @Test
    fun aClosedReplyBoxKeepsItsTextForTheNextOne() {
        messages().tap("回复").type("et_input_message", "还没写完")
        // Cancelling the dialog closes it without sending. The unsent text must then be off
        // screen, yet it must come back in the input when the box is opened again.
        host.onMain { ShadowDialog.getLatestDialog().cancel() }
        host.settle()
        assertNotNull(host.find("回复"))
        assertFalse(host.screenText().contains("还没写完"))

        host.tap("回复")

        assertTrue(host.screenText().contains("[edit #et_input_message] 还没写完"))
    }
}
