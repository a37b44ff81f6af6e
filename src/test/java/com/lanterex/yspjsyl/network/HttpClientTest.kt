/*
 * Runs HttpClient requests against one MockWebServer standing in for the API root, then waits for
 * the matching event on the app's Otto bus and checks both sides: the path and headers the server
 * received, and the success flag, parsed model or error message the event carries. Replies are
 * queued on the server before each call and served in order, and the offline test checks that no
 * request reaches the server at all.
 */
package com.lanterex.yspjsyl.network

import android.os.Looper
import com.lanterex.yspjsyl.MyApplication
import com.lanterex.yspjsyl.network.event.AuthCodeResponseEvent
import com.lanterex.yspjsyl.network.event.DepartmentResponseEvent
import com.lanterex.yspjsyl.network.event.ResponseEvent
import com.lanterex.yspjsyl.network.event.UploadImageResponseEvent
import com.lanterex.yspjsyl.network.event.UserInfoResponseEvent
import com.lanterex.yspjsyl.network.response.AuthCodeResponse
import com.lanterex.yspjsyl.utils.CacheUtil
import com.squareup.otto.Subscribe
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/** The app's network core as MyApplication starts it, against a local HTTP server. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class HttpClientTest {
    companion object {
        /**
         * Shared by every test in the class, so its request count keeps growing from one test to
         * the next.
         */
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun startServer() {
            server.start()
            System.setProperty("server.root.url", server.url("/api/m/").toString())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.shutdown()
            System.clearProperty("server.root.url")
        }
    }

    private val received = mutableListOf<ResponseEvent<*>>()
    /**
     * JUnit makes a fresh instance for each test, so this is the count when the current test
     * began; the offline test compares against it.
     */
    private val requestsBefore = server.requestCount
    private val subscriber = object {
        @Subscribe fun onDepartments(event: DepartmentResponseEvent) { received.add(event) }
        @Subscribe fun onAuthCode(event: AuthCodeResponseEvent) { received.add(event) }
        @Subscribe fun onUserInfo(event: UserInfoResponseEvent) { received.add(event) }
        @Subscribe fun onUpload(event: UploadImageResponseEvent) { received.add(event) }
    }

    /**
     * Registers the subscriber only while waiting and unregisters it in finally, so later tests'
     * events are not collected here; if no event of that type arrives within 10 s, first throws
     * NoSuchElementException.
     */
    private fun <E : ResponseEvent<*>> awaitEvent(type: Class<E>): E {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        app.mBus.register(subscriber)
        try {
            val end = System.currentTimeMillis() + 10_000
            while (received.none { type.isInstance(it) } && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return type.cast(received.first { type.isInstance(it) })
        } finally {
            app.mBus.unregister(subscriber)
        }
    }

    @Test
    fun routeReplyArrivesOnTheBusAsItsEventWithTheParsedModel() {
        CacheUtil.token = "abc"
        // The reply for the next request; the server hands queued replies out in order.
        server.enqueue(MockResponse().setBody(
            """{"message":"ok","data":{"items":[{"id":3,"name":"心内科","children":[{"id":31,"name":"冠心病"}]}]}}"""))

        HttpClient.getDepartment(RuntimeEnvironment.getApplication())
        val event = awaitEvent(DepartmentResponseEvent::class.java)

        // Blocks until the server has recorded a request, the one the call above sent.
        val request = server.takeRequest()
        assertEquals("/api/m/departments", request.path)
        assertEquals("Bearer abc", request.getHeader("Authorization"))
        assertEquals("android", request.getHeader("sh-platform"))
        assertTrue(event.isSuccess)
        val department = event.model!!.data!!.items!![0]
        assertEquals("心内科", department.name)
        assertEquals("冠心病", department.children[0].name)
    }

    @Test
    fun signedOutRequestsCarryNoAuthorization() {
        // With an empty token the request must carry no Authorization header at all.
        CacheUtil.token = ""
        server.enqueue(MockResponse().setBody("""{"message":"验证码已发送"}"""))

        HttpClient.getAuthCode(RuntimeEnvironment.getApplication(), "13800000000")
        val event = awaitEvent(AuthCodeResponseEvent::class.java)

        val request = server.takeRequest()
        assertEquals("/api/m/sms/13800000000", request.path)
        assertNull(request.getHeader("Authorization"))
        assertEquals("验证码已发送", event.getModel<AuthCodeResponse>()!!.message)
    }

    @Test
    fun errorReplyIsAFailureCarryingTheServersMessage() {
        // A 401 reply whose body still parses: the event fails yet keeps the raw response and the
        // body's message.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"message":"请先登录"}"""))

        HttpClient.getUserInfo(RuntimeEnvironment.getApplication())
        val event = awaitEvent(UserInfoResponseEvent::class.java)

        server.takeRequest()
        assertFalse(event.isSuccess)
        assertEquals(401, event.response!!.code())
        assertEquals("请先登录", event.errorMessage)
    }

    @Test
    fun callersExtrasComeBackOnTheReplyAsFlagAndPosition() {
        val image = java.io.File.createTempFile("license", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        server.enqueue(MockResponse().setBody("""{"message":"ok","data":{"url":"http://127.0.0.1/u/1.png"}}"""))

        // The last two arguments come back on the model: 2 as the string flag "2", 3 as the int
        // position.
        HttpClient.uploadImage(RuntimeEnvironment.getApplication(), image.path, 2, 3)
        val event = awaitEvent(UploadImageResponseEvent::class.java)

        val request = server.takeRequest()
        assertEquals("/api/m/upload", request.path)
        assertTrue(request.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        val model = event.model!!
        assertEquals("2", model.flag)
        assertEquals(3, model.position)
    }

    @Test
    fun offlineRequestIsNotSentAndTheUserIsTold() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        // Reports no active network, so the call below sends nothing; nothing is queued on the
        // server for this test.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        HttpClient.getDepartment(app)
        // Runs whatever the call posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, server.requestCount - requestsBefore)
        // Reads the toast's own message view, the text a user would see.
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast()
        assertEquals("网络连接不可用，请检查网络设置",
            toast.view!!.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }
}
