package com.lanterex.yspjsyl

import com.google.gson.Gson
import com.lanterex.yspjsyl.network.models.UserInfo
import com.lanterex.yspjsyl.network.response.LoginResponse
import com.lanterex.yspjsyl.utils.CacheUtil
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubserver.Store
import stubserver.StubServer

/** A job test: the app as the host starts it, against the replacement server on this machine. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
abstract class AppTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("server.root.url", server.rootUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("server.root.url")
        }
    }

    val host = AppHost()

    /** Each test starts from the seed data, on the port the app was set up with. */
    @Before
    fun freshServer() {
        val port = server.port()
        server.stop()
        server = StubServer.start(port)
    }

    @After
    fun closeApp() = host.close()

    /** Reads or changes the server's data under its lock. */
    fun <T> store(block: Store.() -> T): T = synchronized(server.store) { server.store.block() }

    /** Whether a line of the shown screen is that text, alone or before its view's id. */
    open fun shown(text: String) = host.screenText().lines().any { it == text || it.startsWith("$text #") }

    /** A login stored as the app stores it after signing in with an SMS code (the code read from the server). */
    fun signIn(mobile: String = "13800000005"): UserInfo {
        val client = OkHttpClient()
        val root = server.rootUrl()
        client.newCall(Request.Builder().url("${root}sms/$mobile").build()).execute().close()
        val code = synchronized(server.store) { server.store.smsCodes[mobile]!! }
        val body = FormBody.Builder().add("mobile", mobile).add("captcha", code).build()
        val reply = client.newCall(Request.Builder().url("${root}auth/login/").post(body).build()).execute()
        val user = Gson().fromJson(reply.body!!.string(), LoginResponse::class.java).data!!
        CacheUtil.setUserInfo(user)
        CacheUtil.setToken(user.token)
        return user
    }
}
