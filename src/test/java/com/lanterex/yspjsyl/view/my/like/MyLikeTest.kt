/*
 * Checks the liked-videos list opened from myFavoriteView. In the first test, a like made on the
 * player page appears in the list, and cancelling it removes it from both the screen and the
 * store. In the second, a second page of likes is appended by load-more, and coming back to the
 * list shows only the first page again. Both tests sign in with the default account, and the store
 * keys that account's likes by user_id 5.
 */
package com.lanterex.yspjsyl.view.my.like

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.view.home.video.VideoPlayActivity
import com.lanterex.yspjsyl.view.login.CommonWebActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
        // Reads the store lists while holding its lock; cancelling a like must leave no like
        // behind and must not add a collection in its place.
        synchronized(server.store) {
            assertTrue(server.store.likes.isEmpty())
            assertTrue(server.store.collections.isEmpty())
        }
    }

    @Test
    fun aSecondPageOfLikedVideosIsAddedAndComingBackShowsTheFirstPageOnce() {
        CacheUtil.setAgreeRule(true)
        signIn()
        store {
            for (i in 0 until 20) {
                // The first 8 likes reuse existing video ids, so the store needs at least 8
                // videos. The other 12 likes point at copies of video 0 with a new id and title,
                // which gives 20 liked videos in all.
                val id = if (i < 8) videos[i].get("id").asInt else nextId().also { n ->
                    videos.add(videos[0].deepCopy().apply { addProperty("id", n); addProperty("title", "视频$n") })
                }
                likes.add(JsonObject().apply { addProperty("id", nextId()); addProperty("user_id", 5); addProperty("type", "video"); addProperty("target_id", id) })
            }
        }
        fun rows() = (host.find("recycler") as RecyclerView).adapter!!.itemCount
        host.launch().tap("我的").tap("myFavoriteView")
        // The first page shows 15 of the 20 liked videos; loading more must bring the count to 20.
        assertEquals(15, rows())

        host.onMain { (host.find("refreshLayout") as SmartRefreshLayout).autoLoadMore() }
        host.settle().waitFor(1500)
        assertEquals(20, rows())

        // Opening another activity and coming back reloads the list. It must end with the first
        // page's 15 rows, neither kept at 20 nor grown to 35.
        host.onMain { host.top.startActivity(Intent(host.top, CommonWebActivity::class.java)) }
        host.settle().back()
        assertEquals(15, rows())
    }
}
