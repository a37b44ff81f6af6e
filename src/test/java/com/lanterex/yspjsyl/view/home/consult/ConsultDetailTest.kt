/*
 * Covers headline articles: the headlines tab, an article's detail with comments and related
 * articles, posting comments and replies, and like and collect toggles. It also covers the share
 * sheet and the signed-out and rotation paths. article opens the detail screen directly. mine
 * counts one user's stored rows of a given type on article 1, read under the store's lock.
 */
package com.lanterex.yspjsyl.view.home.consult

import android.content.Intent
import com.lanterex.yspjsyl.AppHost
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.view.login.OtherPhoneLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stubserver.Store

class ConsultDetailTest : AppTest() {

    private fun article(id: Int): AppHost {
        // The id goes in as a string extra, alongside the type "article".
        host.start(Intent(RuntimeEnvironment.getApplication(), ConsultDetailActivity::class.java)
            .putExtra("id", "$id").putExtra("type", "article"))
        return host.settle()
    }

    private fun mine(type: String, rows: List<com.google.gson.JsonObject>) = synchronized(server.store) {
        // Keeps rows of the given type with target_id 1 and user_id 5, so only this user's actions
        // on article 1 are counted.
        rows.filter { Store.str(it, "type") == type && Store.num(it, "target_id") == 1 && Store.num(it, "user_id") == 5 }.size
    }

    @Test
    fun theHeadlinesTabListsTheServersArticlesAndOneOpensWithCommentsAndRelatedArticles() {
        CacheUtil.setAgreeRule(true)
        signIn()
        var screen = host.launch().tap("医头条").screenText()
        assertTrue(screen, screen.contains("2026版高血压防治指南要点解读 #tvTitle"))
        assertTrue(screen, screen.contains("基层医院如何开展胸痛中心建设 #tvTitle"))

        screen = host.tap("2026版高血压防治指南要点解读").screenText()

        assertEquals(ConsultDetailActivity::class.java, host.top.javaClass)
        assertTrue(screen, screen.contains("2026版高血压防治指南要点解读 #tv_consult_title"))
        assertTrue(screen, screen.contains("家庭血压监测确实很重要。 #tv_content"))
        assertTrue(screen, screen.contains("儿童哮喘长期管理的五个误区 #tv_title"))
    }

    @Test
    fun aPostedCommentIsListed() {
        signIn()
        article(1).tap("rl_common").type("et_input_message", "解读很及时").tap("发送")

        val screen = host.screenText()
        assertTrue(screen, screen.contains("解读很及时 #tv_content"))
        assertTrue(screen, screen.contains("家庭血压监测确实很重要。 #tv_content"))
        // A single post must leave two of user 5's comments on article 1, so one of them is
        // already in the seed data.
        assertEquals(2, mine("article", synchronized(server.store) { server.store.comments.toList() }))
    }

    @Test
    fun aReplyIsListedUnderItsComment() {
        signIn("13800000006")
        article(1).tap("回复").type("et_input_message", "同意，要长期监测").tap("发送")

        val screen = host.screenText()
        // A reply row shows the replier, 回复 and the replied-to user on tv_user_name, with its text
        // on the very next line.
        assertTrue(screen, screen.contains("赵敏 回复 刘洋 #tv_user_name\n同意，要长期监测 #tv_content"))
        val reply = synchronized(server.store) { server.store.comments.last() }
        // The new reply is the last stored comment, and its parent_id is 4, the comment whose 回复
        // button was tapped.
        assertEquals(4, Store.num(reply, "parent_id"))
    }

    @Test
    fun likeAndCollectToggleAndShowTheirStateAndTheShareSheetOpens() {
        signIn()
        val views = (article(1).top as ConsultDetailActivity).getViews()
        // Clicks run on the main thread through onMain, and settle lets them finish before the
        // count is read.
        host.onMain { views.llLike.performClick() }
        host.settle()
        assertEquals("1", views.tvLikeCount.text.toString())
        assertEquals(1, mine("article", synchronized(server.store) { server.store.likes.toList() }))
        host.onMain { views.llLike.performClick() }
        host.settle()
        assertEquals("0", views.tvLikeCount.text.toString())
        assertEquals(0, mine("article", synchronized(server.store) { server.store.likes.toList() }))

        assertTrue(host.tap("收藏").screenText().contains("已收藏 #tv_collect"))
        assertEquals(1, mine("article", synchronized(server.store) { server.store.collections.toList() }))
        assertTrue(host.tap("已收藏").screenText().contains("收藏 #tv_collect"))
        assertEquals(0, mine("article", synchronized(server.store) { server.store.collections.toList() }))

        assertTrue(host.tap("分享").screenText().contains("复制链接"))
    }

    @Test
    fun commentingWhileLoggedOutLeadsToLogin() {
        article(1).tap("rl_common")

        assertEquals(OtherPhoneLoginActivity::class.java, host.top.javaClass)
        // Written as a difference from the six stored comments: being sent to login creates no
        // comment.
        assertEquals(0, synchronized(server.store) { server.store.comments.size } - 6)
    }

    @Test
    fun turningTheDeviceWithTheShareSheetOpenClosesItAndItOpensAgain() {
        // After rotation the recreated screen no longer shows the sheet, and the share button
        // still opens it again.
        article(1).tap("分享").rotate()

        assertEquals(ConsultDetailActivity::class.java, host.top.javaClass)
        assertFalse(host.screenText().contains("复制链接"))
        assertTrue(host.tap("分享").screenText().contains("复制链接"))
    }
}
