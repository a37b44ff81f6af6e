/*
 * Exercises the profile screen and the certification form reached from it; edits go to the stub
 * server and are read back from its store. Helpers cover the recurring gestures: opening the
 * profile from the Mine tab, typing into the shared input dialog, choosing on a wheel picker, and
 * returning a generated image from the gallery screen. Every check of server data goes through
 * me(), which looks the user up under the store's lock. Each test starts signed in with the
 * agreement accepted.
 */
package com.lanterex.yspjsyl.view.my

import android.graphics.Bitmap
import android.widget.TextView
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.lanterex.yspjsyl.AppHost
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.MainActivity
import com.lanterex.yspjsyl.utils.CacheUtil
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stubserver.Store
import java.io.File

class MyInfoTest : AppTest() {

    @Before
    fun signedIn() {
        CacheUtil.setAgreeRule(true)
        signIn()
        // The gallery's double-tap guard (600 ms) keeps its last tap in a static field, which
        // outlives a test here, while each test's clock starts again near 0.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
    }

    /**
     * Returns the user's JSON object as the store holds it, not a copy, so writing to it changes
     * the server's data; that is why the tests that write to it take the store's lock again. The
     * !! fails the test if the user is missing.
     */
    private fun me() = synchronized(server.store) { server.store.userByMobile("13800000005")!! }

    /**
     * Passes the whole screen text as the failure message, so a failed check shows what was on
     * screen.
     */
    private fun shows(text: String) = host.screenText().let { assertTrue(it, it.contains(text)) }

    /** The Mine tab's profile card, as a user reaches it after starting the app. */
    private fun openMyInfo(): AppHost {
        // Tapping the name view on the Mine tab is what opens the profile.
        host.launch().tap("我的").tap("tv_name")
        assertEquals(MyInfoActivity::class.java, host.top.javaClass)
        return host
    }

    /** The user picks a new image of that name in the gallery (PictureSelector's own screen). */
    private fun pick(name: String) {
        assertEquals(PictureSelectorSupporterActivity::class.java, host.top.javaClass)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        // Writes an 8x8 PNG into the app's cache dir so the gallery has a real file to return. The
        // file name given here is what the uploaded URL is later checked to end with.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        host.pick(file)
    }

    /**
     * Opens the row's input dialog, types into its et_title field and confirms with tv_ok.
     */
    private fun input(row: String, text: String) = host.tap(row).type("et_title", text).tap("tv_ok")

    /** Picks the item at position on the wheel of the open picker, then confirms it. */
    private fun wheel(row: String, position: Int = 0) {
        host.tap(row)
        // For position 0 the wheel is left on the item it starts on. Any other position is set on
        // the first WheelView found on screen, on the main thread.
        if (position > 0) host.onMain { (host.shownViews().first { it is WheelView } as WheelView).value = position }
        host.tap("确定")
    }

    /**
     * Looked up on the current top activity at each call, so it follows whichever form is open.
     */
    private fun submit() = host.top.findViewById<TextView>(com.lanterex.yspjsyl.R.id.tv_submit)

    @Test
    fun aNewNameIsSavedAndShowsOnMineAndAfterReopening() {
        openMyInfo()
        shows("刘洋 #tv_name_other")
        shows("138****0005 #tv_phone")

        input("昵称", "王医生")

        assertEquals("王医生", Store.str(me(), "name"))
        shows("王医生 #tv_name_other")
        host.back()
        assertEquals(MainActivity::class.java, host.top.javaClass)
        shows("王医生 #tv_name")
        host.tap("tv_name")
        shows("王医生 #tv_name_other")
    }

    @Test
    fun anEmptyNameSendsNothing() {
        openMyInfo()

        // Confirming an empty name must leave the stored name unchanged and show no empty-name
        // message.
        input("昵称", "")

        assertEquals("刘洋", Store.str(me(), "name"))
        val screen = host.screenText()
        assertTrue(screen, screen.contains("刘洋 #tv_name_other") && !screen.contains("昵称不能为空"))
    }

    @Test
    fun aPickedAvatarIsUploadedWithTheUpdate() {
        openMyInfo().tap("头像")

        pick("avatar.png")

        val avatar = Store.str(me(), "avatar")
        assertTrue(avatar, avatar.endsWith("avatar.png"))
        // The stored avatar URL must end with one of the store's upload keys, which ties the
        // profile update to an actual upload.
        assertTrue(synchronized(server.store) { server.store.uploads.keys.any { avatar.endsWith(it) } })
        assertEquals(MyInfoActivity::class.java, host.top.javaClass)
    }

    @Test
    fun certificationWithDepartmentTitleAndImageIsSubmittedAndShownUnderReview() {
        openMyInfo().tap("性别")
        assertEquals(IdentifyCertificationActivity::class.java, host.top.javaClass)

        input("ll_name", "刘洋")
        // Position 1 on the gender wheel; the store then holds female, and the profile shows the
        // matching label.
        wheel("ll_set_gender", 1)
        input("ll_hospital", "县人民医院")
        // Department and title are left at position 0, which the assertions below expect to store
        // department_id 11 and title_id 1.
        wheel("ll_department")
        wheel("ll_title")
        host.tap("chooseImageView")
        pick("licence.png")
        shows("内科心血管内科 #tv_department")
        shows("主任医师 #tv_work_title")
        assertTrue(submit().isEnabled)

        host.tap("提交认证").tap("确认")

        shows("提交成功，请等待审核")
        val user = me()
        // Status 1 is the value the profile then shows with the under-review label in tv_verify.
        assertEquals(1, Store.num(user, "certification_status"))
        assertEquals(11, Store.num(user, "department_id"))
        assertEquals(1, Store.num(user, "title_id"))
        assertEquals("female", Store.str(user, "gender"))
        val images = user.getAsJsonArray("license_image")
        assertEquals(1, images.size())
        assertTrue(images[0].asString.endsWith("licence.png"))

        host.back()
        assertEquals(MyInfoActivity::class.java, host.top.javaClass)
        shows("审核中 #tv_verify")
        shows("女 #tv_gender")
        shows("主任医师 #tv_work_title")
    }

    @Test
    fun underReviewTheCertificationCanBeSeenButNotEdited() {
        // Puts the user under review directly in the store before the profile loads.
        synchronized(server.store) { me().addProperty("certification_status", 1) }
        openMyInfo().tap("审核中")
        assertEquals(IdentifyCertificationActivity::class.java, host.top.javaClass)
        shows("审核中 #tv_submit")

        host.tap("ll_hospital")

        // The input dialog's field never appears, so the form cannot be edited.
        assertFalse(host.screenText().contains("et_title"))
    }

    @Test
    fun withTheProfileRequestFailedACertificationRowStillOpensCertification() {
        host.launch().tap("我的")
        val port = server.port()
        // Stopping the server after the Mine tab has loaded makes the profile request fail, yet
        // the certification row must still open its form. The restart in finally, on the same
        // port, keeps the server up for the tests that follow.
        server.stop()
        try {
            host.tap("tv_name").tap("ll_name")
        } finally {
            server = stubserver.StubServer.start(port)
        }

        assertEquals(IdentifyCertificationActivity::class.java, host.top.javaClass)
    }

    @Test
    fun submitStaysOffWhileAFieldOrTheImageIsMissing() {
        host.launch().tap("我的").tap("资质认证")
        assertEquals(IdentifyCertificationActivity::class.java, host.top.javaClass)
        input("ll_name", "刘洋")
        wheel("ll_set_gender")
        input("ll_hospital", "县人民医院")
        wheel("ll_department")
        host.tap("chooseImageView")
        pick("licence.png")
        // Everything except the title is filled, so submit stays disabled.
        assertFalse("no title", submit().isEnabled)

        wheel("ll_title")
        assertTrue(submit().isEnabled)

        // Removing the only image disables submit again, and the button keeps its submit label
        // rather than the under-review one.
        host.tap("iv_delete")
        assertFalse("no image", submit().isEnabled)
        assertEquals("提交认证", submit().text.toString())
    }

    @Test
    fun aSixthImageIsRefused() {
        openMyInfo().tap("性别")
        // Five images reach the limit, so the sixth tap must not open the gallery and shows a
        // toast instead.
        for (i in 1..5) {
            host.tap("chooseImageView")
            pick("licence$i.png")
        }
        assertEquals(IdentifyCertificationActivity::class.java, host.top.javaClass)

        host.tap("chooseImageView")

        assertEquals(IdentifyCertificationActivity::class.java, host.top.javaClass)
        shows("(toast) 最多上传5张图片")
    }

    @Test
    fun aBoundWechatIsUnbound() {
        // Marks WeChat as bound in the user's union_list before the profile loads.
        synchronized(server.store) { me().getAsJsonObject("union_list").addProperty("wechat", true) }
        openMyInfo()
        shows("已绑定 #tvWechat")

        host.tap("微信")

        shows("(toast) 已解除绑定")
        assertFalse(synchronized(server.store) { me().getAsJsonObject("union_list").get("wechat").asBoolean })
        assertFalse(host.screenText().contains("已绑定"))
    }
}
