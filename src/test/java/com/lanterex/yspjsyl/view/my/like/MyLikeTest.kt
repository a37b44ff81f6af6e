package com.lanterex.yspjsyl.view.my.like

import android.content.Intent
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.view.home.video.VideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class MyLikeTest : AppTest() {

    @Test
    fun aLikedVideoIsListedAndCancellingTheLikeRemovesItWithoutCollectingIt() {
        CacheUtil.setAgreeRule(true)
        signIn()
        host.launch()
        host.start(Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity::class.java).putExtra("video_id", "1"))
        host.settle().tap("likeView").back()

        host.tap("我的").tap("myFavoriteView")
        assertEquals(MyLikeActivity::class.java, host.top.javaClass)
        assertTrue(host.screenText(), shown("心电图快速判读技巧"))

        host.tap("ivSmallMoreAction").tap("取消点赞")
        assertFalse(shown("心电图快速判读技巧"))
        assertTrue(shown("暂无点赞"))
        synchronized(server.store) {
            assertTrue(server.store.likes.isEmpty())
            assertTrue(server.store.collections.isEmpty())
        }
    }
}
