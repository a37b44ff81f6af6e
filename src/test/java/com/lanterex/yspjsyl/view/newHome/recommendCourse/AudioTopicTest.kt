package com.lanterex.yspjsyl.view.newHome.recommendCourse

import com.google.gson.JsonObject
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.MainActivity
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lzf.easyfloat.EasyFloat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import stubserver.Store

/** A tall screen, so that the topic card and each list show whole. */
@Config(qualifiers = "w400dp-h2400dp")
class AudioTopicTest : AppTest() {

    /** Lines whose text ends in spaces before the id count too. */
    override fun shown(text: String) = host.screenText().lines().map { it.replace(Regex("\\s+#"), " #") }.any { it == text || it.startsWith("$text #") }

    /** The player, its item and its window are the process's own: each test starts as a fresh process would. */
    @Before
    fun noPlayer() {
        BaseActivity.selectedItem = null
        BaseActivity.mMediaPlayer = null
        EasyFloat.dismiss("audio_topic")
    }

    private fun audio(id: Int): JsonObject = store { Store.find(videos, id)!! }

    private fun openTopicFromHome() {
        CacheUtil.setAgreeRule(true)
        signIn()
        host.launch()
        // The first tap asks for the overlay permission (the user allows it on the device's page), the second opens.
        host.tap("recommendCourseView")
        assertEquals(MainActivity::class.java, host.top.javaClass)
        host.tap("recommendCourseView")
        assertEquals(RecommendCourseDetailsActivity::class.java, host.top.javaClass)
    }

    @Test
    fun theAudioTopicOpensWithItsContentsAndPlayingAnItemShowsTheFloatingPlayer() {
        store { audioTopic.addProperty("sub_title", "每期十分钟读懂心脏") }
        val item = audio(7)
        host.playServedMedia(server.store)

        openTopicFromHome()
        assertTrue(shown("心血管健康听课专栏 #tvTopicTitle") && shown("每期十分钟读懂心脏 #tvTopicSubTitle"))

        host.tap("目录(3)")
        assertTrue(listOf(6, 7, 8).all { shown(Store.str(audio(it), "title")) })

        host.tap(Store.str(item, "title"))
        assertTrue(shown("冠心病二级预防怎么做 #tvSubTitle") && shown("心血管健康听课专栏 #tvTitle"))
        assertTrue(shown("09:20 #tvDuration"))

        host.tap("文稿")
        assertTrue(shown("冠心病二级预防包括抗血小板、调脂和控制血压，同时戒烟限酒、规律运动。 #tvContent"))

        host.tap("ivClose")
        assertFalse(shown("冠心病二级预防怎么做 #tvSubTitle"))

        // A closed player opens again for the same item.
        host.tap("目录(3)").tap(Store.str(item, "title"))
        assertTrue(shown("冠心病二级预防怎么做 #tvSubTitle"))
    }
}
