/*
 * Checks favourites: a video or a guide document is collected on its own page, then listed, opened
 * and removed from the collection list under the Mine tab. Pages are started directly with the
 * extras they read: video_id, or a DocsInfo built with Gson from the store's first doc. Removal is
 * confirmed in the store's collections. Each test starts signed in with main already launched, so
 * the collection screen is reached by tapping through the tabs.
 */
package com.lanterex.yspjsyl.view.my.collection

import android.content.Intent
import com.google.gson.Gson
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.MainActivity
import com.lanterex.yspjsyl.network.models.DocsInfo
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.view.home.search.DocumentDetailActivity
import com.lanterex.yspjsyl.view.home.video.VideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stubserver.Store

class MyCollectTest : AppTest() {

    @Before
    fun signedIn() {
        CacheUtil.setAgreeRule(true)
        signIn()
        host.launch()
    }

    @Test
    fun aVideoCollectedOnItsPageIsListedOpensAndCancellingRemovesIt() {
        host.start(Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity::class.java).putExtra("video_id", "1"))
        // Collects the video on the player, then goes back to main.
        host.settle().tap("收藏").back()

        host.tap("我的").tap("ll_collect")
        assertEquals(MyCollectActivity::class.java, host.top.javaClass)
        assertTrue(host.screenText(), shown("心电图快速判读技巧"))

        host.tap("心电图快速判读技巧")
        assertEquals(VideoPlayActivity::class.java, host.top.javaClass)
        host.back()

        // The item's more button opens the menu with the cancel option; afterwards the list shows
        // its empty text and the store holds no collections.
        host.tap("ivSmallMoreAction").tap("取消收藏")
        assertFalse(shown("心电图快速判读技巧"))
        assertTrue(shown("暂无收藏"))
        assertTrue(synchronized(server.store) { server.store.collections.isEmpty() })
    }

    @Test
    fun anEmptyListsButtonGoesBackToHome() {
        host.tap("我的").tap("ll_collect")
        assertTrue(shown("暂无收藏"))

        host.tap("去首页看看")
        assertEquals(MainActivity::class.java, host.top.javaClass)
        assertTrue(host.screenText(), shown("搜索课程、知识点、指南"))
    }

    @Test
    fun aCollectedGuideIsListedUnderGuidesAndCancelledByItsDocument() {
        // Converts the store's first doc JSON into the model the detail page takes as its docInfo
        // extra.
        val doc = synchronized(server.store) { Gson().fromJson(server.store.docs[0], DocsInfo::class.java) }
        host.start(Intent(RuntimeEnvironment.getApplication(), DocumentDetailActivity::class.java).putExtra("docInfo", doc))
        host.settle().tap("collectionView").back()

        host.tap("我的").tap("ll_collect").tap("指南")
        assertTrue(host.screenText(), shown(doc.titleCn!!))

        host.tap("rlAction").tap("取消收藏")
        assertFalse(shown(doc.titleCn!!))
        // Only collections of type doc are checked here.
        assertTrue(synchronized(server.store) { server.store.collections.none { Store.str(it, "type") == "doc" } })
    }
}
