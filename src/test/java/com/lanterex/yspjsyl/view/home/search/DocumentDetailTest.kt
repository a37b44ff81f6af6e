package com.lanterex.yspjsyl.view.home.search

import android.content.Intent
import android.os.Environment
import com.google.gson.Gson
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.DocsInfo
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.view.login.OtherPhoneLoginActivity
import com.lanterex.yspjsyl.view.my.MyVipActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stubserver.Store
import java.io.File

class DocumentDetailTest : AppTest() {
    private val title = "中国高血压防治指南（2026年修订版）"

    private fun doc(serial: String): DocsInfo = synchronized(server.store) {
        // A serial that is not in the store makes first throw, failing the test during setup.
        Gson().fromJson(server.store.docs.first { Store.str(it, "serialNumber") == serial }, DocsInfo::class.java)
    }

    private fun open(serial: String): DocumentDetailActivity {
        host.start(Intent(RuntimeEnvironment.getApplication(), DocumentDetailActivity::class.java).putExtra("docInfo", doc(serial)))
        return host.settle().top as DocumentDetailActivity
    }

    private fun reads() = synchronized(server.store) { Store.num(server.store.userByMobile("13800000005"), "doc_remain_times") }

    /**
     * Compares by constantState, which drawables loaded from the same resource normally share,
     * rather than by drawable instance.
     */
    private fun starred(activity: DocumentDetailActivity) = activity.getViews().ivStatus.drawable.constantState ==
        activity.getDrawable(R.drawable.ic_icon_collect_yellow)!!.constantState

    @Test
    fun aGuideFoundBySearchShowsItsReadsAndReadingOpensThePdfViewWithTheServedFile() {
        CacheUtil.setAgreeRule(true)
        signIn()
        host.launch().tap("searchLayout").type("etSearchContent", "高血压").tap("iv_search").tap("指南")

        var screen = host.tap(title).screenText()
        assertEquals(DocumentDetailActivity::class.java, host.top.javaClass)
        assertTrue(screen, screen.contains("$title #tv_doc_title"))
        // Three reads are left at first; reading spends one, so the store holds 2 and the detail
        // shows 2次 on return.
        assertTrue(screen, screen.contains("3次 #tv_times"))

        host.tap("阅读全文")

        assertEquals(PdfViewActivity::class.java, host.top.javaClass)
        // Fetches the PDF straight from the stub server's file route, built by stripping "/api/m/"
        // from the API root. The file saved under Download/<title>.pdf must match it byte for
        // byte.
        val served = OkHttpClient().newCall(Request.Builder().url("${server.rootUrl().removeSuffix("/api/m/")}/files/docs/ZN2026001.pdf").build())
            .execute().body!!.bytes()
        assertArrayEquals(served, File(Environment.getExternalStorageDirectory(), "Download/$title.pdf").readBytes())
        assertEquals(2, reads())

        screen = host.back().screenText()
        assertTrue(screen, screen.contains("2次 #tv_times"))
    }

    @Test
    fun withNoReadsLeftReadingOpensTheVipPage() {
        signIn()
        // With no reads left, the full text opens the VIP page instead, spends nothing and adds no
        // reading history for user 5.
        synchronized(server.store) { server.store.userByMobile("13800000005").addProperty("doc_remain_times", 0) }
        open("ZN2026002")
        assertTrue(host.screenText().contains("0次 #tv_times"))

        host.tap("阅读全文")

        assertEquals(MyVipActivity::class.java, host.top.javaClass)
        assertEquals(0, reads())
        assertTrue(store { history.none { Store.num(it, "user_id") == 5 } })
    }

    @Test
    fun collectingAGuideTogglesItsStar() {
        signIn()
        var detail = open("ZN2026003")
        assertFalse(starred(detail))

        assertTrue(host.tap("collectionView").screenText().contains("(toast) 收藏成功"))
        assertTrue(starred(detail))
        host.back()
        detail = open("ZN2026003")
        // Reopening shows the star again, so the state comes from the server, where the row names
        // the guide by its doc_no.
        assertTrue(starred(detail))
        synchronized(server.store) { assertEquals("ZN2026003", Store.str(server.store.collections.single(), "doc_no")) }

        assertTrue(host.tap("collectionView").screenText().contains("(toast) 已取消收藏"))
        assertFalse(starred(detail))
        synchronized(server.store) { assertTrue(server.store.collections.isEmpty()) }
    }

    @Test
    fun aCopyrightRestrictedGuideIsNotOpened() {
        signIn()
        open("ZN2026004")

        assertTrue(host.tap("阅读全文").screenText().contains("(toast) 由于版权原因，此文档暂时无法查看"))
        assertEquals(DocumentDetailActivity::class.java, host.top.javaClass)
        assertEquals(3, reads())
    }

    @Test
    fun signedOutCollectingAsksForLogin() {
        open("ZN2026001")
        assertTrue(host.screenText().contains("3次 #tv_times"))

        host.tap("collectionView")

        assertEquals(OtherPhoneLoginActivity::class.java, host.top.javaClass)
    }
}
