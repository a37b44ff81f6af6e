/*
 * Points the app at a local port where nothing listens, asks for the user's info, and checks that
 * the subscriber on the app's bus still receives a UserInfoResponseEvent marked as failed, with no
 * model or response and an error naming the host.
 */
package com.lanterex.yspjsyl.network

import android.os.Looper
import com.lanterex.yspjsyl.MyApplication
import com.lanterex.yspjsyl.network.event.UserInfoResponseEvent
import com.squareup.otto.Subscribe
import java.net.ServerSocket
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** A request that can't reach the server still ends in its event, as a failure. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class DispatchClientTest {
    companion object {
        @BeforeClass @JvmStatic
        fun pointAtAClosedPort() {
            // Binding port 0 lets the system pick a free port, and closing the socket at once
            // leaves that port with no listener, so the connection is refused.
            val port = ServerSocket(0).use { it.localPort }
            System.setProperty("server.root.url", "http://127.0.0.1:$port/api/m/")
        }

        @AfterClass @JvmStatic
        fun clear() {
            System.clearProperty("server.root.url")
        }
    }

    @Test
    fun connectionFailureIsPostedAsAFailedEvent() {
        var event: UserInfoResponseEvent? = null
        val subscriber = object {
            @Subscribe fun on(e: UserInfoResponseEvent) { event = e }
        }
        val app = RuntimeEnvironment.getApplication() as MyApplication
        app.mBus.register(subscriber)

        HttpClient.getUserInfo(app)
        val end = System.currentTimeMillis() + 10_000
        // Each pass runs the main looper's queued tasks so that a delivery posted there happens;
        // if 10 s pass first, event stays null and event!! below throws.
        while (event == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertFalse(event!!.isSuccess)
        assertNull(event!!.model)
        assertNull(event!!.response)
        assertTrue(event!!.errorMessage, event!!.errorMessage.contains("127.0.0.1"))
    }
}
