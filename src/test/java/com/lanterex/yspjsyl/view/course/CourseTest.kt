/*
 * Drives the course screens against the stub server. It covers the courses tab and its category
 * filter, a ranking, a course's chapters, reviews and related courses, and joining study. It also
 * covers free, paid and VIP chapter access, likes and collections, the signed-out path and the
 * player's back button. Lists are checked against titles read from the server store. open starts
 * the detail screen for a course id directly instead of tapping through the app.
 */
package com.lanterex.yspjsyl.view.course

import android.content.Intent
import com.google.gson.JsonObject
import com.lanterex.yspjsyl.AppHost
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.view.my.MyVipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.Store

/** A tall screen, so that each list shows all of its items. */
@Config(qualifiers = "w400dp-h2400dp")
class CourseTest : AppTest() {

    private fun JsonObject.str(name: String) = get(name).asString

    /**
     * Returns the titles of the stored courses that pass the filter, read inside a store block;
     * titles { true } yields every course.
     */
    private fun titles(where: (JsonObject) -> Boolean) = store { courses.filter(where).map { it.str("title") } }

    private fun open(id: Int): AppHost {
        host.start(Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity::class.java).putExtra("id", id))
        return host.settle()
    }

    @Test
    fun coursesTabShowsTheServersCategoriesAndACategoryListsOnlyItsCourses() {
        CacheUtil.setAgreeRule(true)
        signIn()
        // Renames a category on the server before the app loads, so the tab 住培考试 can only appear
        // if the tabs are built from the server's response.
        store { categories.first { it.str("name") == "考试辅导" }.addProperty("name", "住培考试") }
        val picked = store { categories.first { it.str("name") == "住培考试" } }
        val tabs = store { categories.filter { it.str("type") == "course" }.map { it.str("name") } }

        host.launch().tap("课程")

        assertTrue(tabs.all { shown(it) })
        assertTrue(shown("热销榜") && shown("名师专家") && shown("李秀英"))
        // Every stored course must be visible at once, which relies on the tall screen set on the
        // class.
        assertTrue(titles { true }.all { shown(it) })

        host.tap("住培考试")
        val inCategory = titles { it.get("category_id").asInt == picked.get("id").asInt }
        assertTrue(inCategory.isNotEmpty() && inCategory.all { shown(it) })
        // The picked category must show every course whose category_id matches it and none of the
        // others.
        assertFalse(titles { it.get("category_id").asInt != picked.get("id").asInt }.any { shown(it) })

        host.tap(inCategory[0])
        assertEquals(CourseDetailActivity::class.java, host.top.javaClass)
        assertTrue(shown(inCategory[0]))
    }

    @Test
    fun aRankingListsItsCourses() {
        CacheUtil.setAgreeRule(true)
        signIn()
        // Maps the first topic's course_ids, in order, to their titles, giving the ranking as the
        // server lists it.
        val ranked = store { courseHome.getAsJsonArray("topics")[0].asJsonObject.getAsJsonArray("course_ids").map { id -> courses.first { it.get("id").asInt == id.asInt }.str("title") } }

        host.launch().tap("课程").tap("热销榜")

        assertEquals(CourseRankListActivity::class.java, host.top.javaClass)
        val screen = host.screenText()
        // Screen text has one line per view ending in " #" plus the view's id name, so this pulls
        // the tv_title rows in screen order; the ranking must match in both content and order.
        assertEquals(ranked, screen.lines().filter { it.endsWith(" #tv_title") }.map { it.removeSuffix(" #tv_title") })
        assertTrue(screen, titles { it.str("title") !in ranked }.none { shown(it) })
    }

    @Test
    fun aCourseShowsItsChaptersCommentsAndRelatedCourses() {
        open(2)
        assertTrue(shown("高危妊娠管理实战") && shown("共3讲"))

        host.tap("课程表")
        assertTrue(shown("第一章 筛查与评估") && shown("第二章 并发症处理"))
        // Sections start collapsed: a chapter appears only after its section is tapped, and the
        // other section stays closed.
        assertFalse(shown("高危因素的识别"))

        host.tap("第一章 筛查与评估")
        assertTrue(shown("高危因素的识别") && shown("孕期随访的节奏") && shown("未学习"))
        assertFalse(shown("子痫前期的处理"))

        open(1).tap("评价")
        assertTrue(shown("全部评价（2）") && shown("4.5"))
        assertTrue(shown("入门首选，老师讲解耐心。") && shown("内容扎实，希望多些练习题。"))

        host.tap("相关推荐")
        // Related courses are the other courses in category 4, excluding the open course itself;
        // 执业医师考试儿科冲刺 is outside that set and must not show.
        assertTrue(titles { it.get("category_id").asInt == 4 && it.get("id").asInt != 1 }.all { shown(it) })
        assertFalse(shown("执业医师考试儿科冲刺"))
    }

    @Test
    fun joiningThenLeavingStudyChangesTheStateAndTheStudyCount() {
        signIn()
        open(1)
        // The count goes from 120 to 121 after joining and back to 120 after leaving. Each reopen
        // reloads the course, so these numbers show the server changed and not only the button.
        assertTrue(shown("加入学习") && shown("120人在学"))

        host.tap("加入学习")
        assertTrue(shown("已加入"))
        assertTrue(store { enrolments.any { Store.num(it, "user_id") == 5 && Store.num(it, "course_id") == 1 } })
        host.back()
        open(1)
        assertTrue(shown("已加入") && shown("121人在学"))

        host.tap("已加入")
        assertTrue(shown("加入学习"))
        assertTrue(store { enrolments.isEmpty() })
        host.back()
        open(1)
        assertTrue(shown("加入学习") && shown("120人在学"))
    }

    @Test
    fun aFreeChapterPlaysWhileAPaidOneShowsTheBuyButtons() {
        signIn()
        open(2)
        assertTrue(shown("立即购买") && shown("开通VIP会员，海量课程免费学"))
        // The play icon shows because course 2's first chapter is free; the speed label 倍速 appears
        // only once something actually plays.
        assertTrue(host.screenText().contains("#iv_play]"))
        assertFalse(shown("倍速"))

        host.tap("课程表").tap("第一章 筛查与评估").tap("孕期随访的节奏")
        // A paid chapter is refused with a toast and the player stays idle, while the free chapter
        // tapped next starts it.
        assertTrue(host.screenText().contains("(toast) 请先购买课程哦~"))
        assertFalse(shown("倍速"))

        host.tap("高危因素的识别")
        assertTrue(shown("倍速"))

        host.tap("立即购买")
        assertEquals(PurchaseConfirmationActivity::class.java, host.top.javaClass)
    }

    @Test
    fun aPaidFirstChapterShowsTheBuyButtonOnThePlayerUntilTheCourseIsBought() {
        signIn()
        // Makes the first chapter of courses[1] paid, so the player shows its own buy button in
        // place of the play icon.
        store { courses[1].getAsJsonArray("sections")[0].asJsonObject.getAsJsonArray("chapters")[0].asJsonObject.addProperty("is_free", false) }
        open(2)
        assertTrue(shown("购买课程") && shown("立即购买"))
        assertFalse(host.screenText().contains("#iv_play]"))

        host.tap("购买课程")
        assertEquals(PurchaseConfirmationActivity::class.java, host.top.javaClass)
        host.back().back()

        // A course order with status 2 is what a completed payment leaves in PurchaseTest.
        // Inserting one makes course 2 count as bought: the buy buttons go, 去评价 appears and a paid
        // chapter plays.
        store { orders.add(JsonObject().apply { addProperty("user_id", 5); addProperty("order_type", "course"); addProperty("course_id", 2); addProperty("status", 2) }) }
        open(2)
        assertFalse(shown("购买课程") || shown("立即购买"))
        assertTrue(shown("去评价"))
        host.tap("课程表").tap("第二章 并发症处理").tap("子痫前期的处理")
        assertTrue(shown("倍速"))
    }

    @Test
    fun aVipCourseAsksANonVipUserToBuyOrJoinAndOpensForAVip() {
        signIn()
        open(3)
        assertTrue(shown("可免费试看前1讲") && shown("直接购买"))
        host.tap("课程表").tap("第一章 膝关节").tap("半月板损伤")
        assertTrue(host.screenText().contains("(toast) 请先购买会员哦~"))
        assertFalse(shown("倍速"))
        host.tap("tv_vip_open")
        assertEquals(MyVipActivity::class.java, host.top.javaClass)
        host.back().back()

        store {
            userByMobile("13800000005").apply {
                addProperty("is_vip", true)
                addProperty("vip_expire", System.currentTimeMillis() / 1000 + 86400)
            }
        }
        // Signs in again so the app reloads the user with the new VIP fields before the course is
        // reopened; the expiry above is Unix seconds, one day ahead.
        signIn()
        open(3)
        assertFalse(shown("直接购买") || shown("可免费试看前1讲"))
        host.tap("课程表").tap("第一章 膝关节").tap("半月板损伤")
        assertTrue(shown("倍速"))
    }

    @Test
    fun likeCollectAndLikeAReview() {
        signIn()
        open(1).tap("likeView")
        assertEquals("1", (host.find("tv_like_count") as android.widget.TextView).text.toString())
        assertTrue(host.tap("收藏").screenText().contains("已收藏 #tv_collect"))
        assertTrue(store { likes.any { Store.str(it, "type") == "course" } && collections.any { Store.str(it, "type") == "course" } })
        host.tap("likeView")
        assertEquals("0", (host.find("tv_like_count") as android.widget.TextView).text.toString())
        assertTrue(host.tap("已收藏").screenText().contains("收藏 #tv_collect"))
        assertTrue(store { likes.isEmpty() && collections.isEmpty() })

        host.tap("评价").tap("ll_like")
        // Both course toggles were undone above, so the single like left must be the review's.
        assertTrue(store { likes.single().let { Store.str(it, "type") == "comment" } })
        assertTrue(host.screenText().lines().contains("1 #tv_like"))
    }

    @Test
    fun aSignedOutUserIsAskedToSignInToJoinStudy() {
        open(1).tap("加入学习")
        assertEquals("OtherPhoneLoginActivity", host.top.javaClass.simpleName)
        assertTrue(store { enrolments.isEmpty() })
    }

    @Test
    fun thePlayersBackButtonClosesTheCourseBeforeAnythingIsPlayed() {
        val screen = open(1).top as CourseDetailActivity
        // The click runs on the main thread and settle lets it finish; with nothing played yet,
        // the player's back must finish the course screen.
        host.onMain { screen.getViews().video.llBack.performClick() }
        host.settle()
        assertTrue(screen.isFinishing || screen.isDestroyed)
    }
}
