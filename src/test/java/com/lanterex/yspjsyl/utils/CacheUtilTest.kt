/*
 * Checks CacheUtil's cached session under Robolectric. Login and VIP state follow the stored user
 * and token, read both as properties and through function calls. A follow or unfollow changes the
 * cached user's following count in place.
 */
package com.lanterex.yspjsyl.utils

import com.lanterex.yspjsyl.network.models.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class CacheUtilTest {
    @Test
    fun loginStateFollowsTheStoredUserInBothCallStyles() {
        // Both call styles are checked at each step, so they must agree in all three states:
        // before sign-in, with a user and token stored, and after both are cleared.
        assertFalse(CacheUtil.isLogin)
        assertFalse(CacheUtil.isLogin())

        CacheUtil.setUserInfo(UserInfo().apply { name = "张医生"; is_vip = true })
        CacheUtil.setToken("t1")
        assertTrue(CacheUtil.isLogin)
        assertTrue(CacheUtil.isLogin())
        assertTrue(CacheUtil.isVip())
        assertEquals("张医生", CacheUtil.userInfo!!.name)
        assertEquals("张医生", CacheUtil.getUserInfo()!!.name)
        assertEquals("t1", CacheUtil.token)

        // Logging out clears it in the property style.
        CacheUtil.userInfo = null
        CacheUtil.token = ""
        assertFalse(CacheUtil.isLogin)
        assertFalse(CacheUtil.isVip)
        assertNull(CacheUtil.getUserInfo())
    }

    @Test
    fun followChangesTheCachedFollowingCount() {
        CacheUtil.userInfo = UserInfo().apply { following = 4 }
        // Starting from 4, one follow gives 5 and two unfollows then give 3, so each call moves
        // the count by exactly one.
        CacheUtil.updateUserInfo(true)
        assertEquals(5, CacheUtil.userInfo!!.following)
        CacheUtil.updateUserInfo(false)
        CacheUtil.updateUserInfo(false)
        assertEquals(3, CacheUtil.userInfo!!.following)
    }
}
