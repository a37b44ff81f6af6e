/*
 * Tests an author's personal page, reached from course 1's introduction. It checks the profile,
 * the counts and the video, course and live lists, following and unfollowing, and the fans and
 * following lists. follow adds a row straight to the store, with user_id following following_user,
 * so counts can be set up before the page loads.
 */
package com.lanterex.yspjsyl.view.home.video.personal

import android.content.Intent
import com.google.gson.JsonObject
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.view.course.CourseDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.Store

/** A tall screen, so that each list shows all of its items. */
@Config(qualifiers = "w400dp-h2400dp")
class PersonalHomeTest : AppTest() {

    private fun follow(who: Int, whom: Int) = store {
        follows.add(JsonObject().apply { addProperty("user_id", who); addProperty("following_user", whom) })
    }

    /** Author 1 (张明华) from the introduction of course 1, which he teaches. */
    private fun openAuthorFromCourse() {
        host.start(Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity::class.java).putExtra("id", 1))
        host.settle().tap("viewPersonalDetail")
        assertEquals(PersonalHomeActivity::class.java, host.top.javaClass)
    }

    @Test
    fun anAuthorsPageShowsTheServersNameAndCountsAndOnlyTheirVideos() {
        // Renames author 1 on the server, so the shown name proves the page uses the response.
        store { user(1).addProperty("name", "张明华教授") }
        follow(5, 1)
        follow(6, 1)
        // Users 5 and 6 follow author 1, giving 2 fans; this third row has author 1 follow user 2.
        follow(1, 2)
        // Splits the stored video titles into author 1's and everyone else's.
        val (own, others) = store { videos.partition { Store.num(it, "author_id") == 1 }.let { (a, b) -> a.map { Store.str(it, "title") } to b.map { Store.str(it, "title") } } }

        openAuthorFromCourse()

        assertTrue(shown("张明华教授 #tv_author") && shown("市第一人民医院 #tv_hospital"))
        assertTrue(shown("2 #tv_fans") && shown("1 #tv_like"))
        assertTrue(own.all { shown(it) })
        assertFalse(others.any { shown(it) })

        host.tap("课程")
        assertTrue(shown("心电图入门十二讲"))
        assertFalse(shown("高危妊娠管理实战"))

        host.tap("直播")
        // Only the author's one live replay is listed, and the tab label counts it as 直播(1).
        assertTrue(shown("直播(1)") && shown("高血压合并糖尿病的降压策略（回放）"))
        assertFalse(shown("关节置换术后康复（回放）") || shown("产后盆底康复（回放）"))
    }

    @Test
    fun followingAnAuthorPutsTheUserAmongTheirFansAndUnfollowingTakesThemOut() {
        signIn()
        openAuthorFromCourse()
        // The store starts with no follows, so the signed-in user is not following and the author
        // has 0 fans.
        assertTrue(shown("关注 #tv_star_status") && shown("0 #tv_fans"))

        host.tap("starLayout")
        // Following adds user 5's row and raises the fan count to 1; unfollowing below takes both
        // back to their start.
        assertTrue(shown("已关注 #tv_star_status") && shown("1 #tv_fans"))
        assertTrue(store { follows.any { Store.num(it, "user_id") == 5 && Store.num(it, "following_user") == 1 } })

        host.tap("fansView")
        assertEquals(FansActivity::class.java, host.top.javaClass)
        assertTrue(shown("刘洋 #tv_name"))

        host.back().tap("starLayout")
        assertTrue(shown("关注 #tv_star_status") && shown("0 #tv_fans"))
        host.tap("fansView")
        // With the only fan gone, the fans list shows its empty message.
        assertTrue(shown("Ta还没有粉丝哦~"))
    }

    @Test
    fun theFollowingListShowsWhomTheAuthorFollows() {
        follow(1, 3)
        openAuthorFromCourse()
        host.tap("followerView")
        assertEquals(FollowerActivity::class.java, host.top.javaClass)
        assertTrue(shown("王建国 #tv_name") && shown("骨科主任医师，擅长关节置换与运动损伤修复。 #tv_desc"))
    }

    @Test
    fun aSignedOutUserIsAskedToSignInToFollow() {
        openAuthorFromCourse()
        host.tap("starLayout")
        assertEquals("OtherPhoneLoginActivity", host.top.javaClass.simpleName)
        // Being sent to login creates no follow row.
        assertTrue(store { follows.isEmpty() })
    }
}
