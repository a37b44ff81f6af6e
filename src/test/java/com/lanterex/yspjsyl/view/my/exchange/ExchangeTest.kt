/*
 * Tests redeeming a voucher code, both by typing it and by scanning a QR code, against the stub
 * server. Vouchers are added straight to the store, and me() returns a deep copy of the user, so
 * checks read a snapshot taken under the store's lock. The exchange button follows the code field:
 * it is disabled while the field is empty and enabled once text is typed. After a failed attempt
 * the field is cleared and the button is disabled again.
 */
package com.lanterex.yspjsyl.view.my.exchange

import android.Manifest
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.lanterex.yspjsyl.AppHost
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.MainActivity
import com.lanterex.yspjsyl.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Store

class ExchangeTest : AppTest() {

    @Before
    fun signedIn() {
        CacheUtil.setAgreeRule(true)
        signIn()
    }

    private fun exchange(): AppHost = host.launch().tap("我的").tap("兑换码")

    /** A voucher as only a test may add one. */
    private fun addVoucher(code: String) = synchronized(server.store) {
        server.store.vouchers.add(JsonObject().apply {
            // Each voucher has used_by 0 and 30 days; its title and days appear again on the
            // records screen.
            addProperty("code", code); addProperty("title", "月度会员"); addProperty("days", 30); addProperty("used_by", 0)
        })
    }

    /**
     * deepCopy lets the caller read the user after the lock is released without seeing later
     * changes.
     */
    private fun me() = synchronized(server.store) { server.store.userByMobile("13800000005")!!.deepCopy() }

    @Test
    fun anUnknownCodeGetsTheServersMessage() {
        exchange()
        assertEquals(ExchangeActivity::class.java, host.top.javaClass)
        assertFalse(host.find("tv_exchange")!!.isEnabled)

        host.type("et_code", "NOSUCHCODE")
        assertTrue(host.find("tv_exchange")!!.isEnabled)
        host.tap("立即兑换")

        assertTrue(host.screenText().contains("(toast) 兑换码无效或已被使用"))
        assertFalse(Store.flag(me(), "is_vip"))
        // After the failure the field shows its hint again, so the button is off once more.
        assertTrue(host.screenText().contains("[edit #et_code] 请输入兑换码"))
        assertFalse(host.find("tv_exchange")!!.isEnabled)
    }

    @Test
    fun anAddedVoucherIsRedeemedTurnsVipOnAndShowsInTheRecords() {
        addVoucher("VIP30TEST")
        exchange().type("et_code", "VIP30TEST").tap("立即兑换")

        assertTrue(host.screenText().contains("(toast) 兑换成功"))
        assertTrue(Store.flag(me(), "is_vip"))

        host.tap("兑换记录")
        assertEquals(ExchangeRecordActivity::class.java, host.top.javaClass)
        val records = host.screenText()
        assertTrue(records, records.contains("月度会员 #tv_title"))
        assertTrue(records, records.contains("30天 #tv_duration"))
        assertTrue(records, records.contains("VIP30TEST #tv_code"))

        // Two backs return through the exchange screen to main, where the Mine tab now offers
        // renewal.
        host.back().back()
        assertEquals(MainActivity::class.java, host.top.javaClass)
        assertTrue(CacheUtil.isVip())
        assertTrue(host.screenText().contains("立即续费"))
    }

    @Test
    fun aScannedVoucherCodeFillsTheField() {
        addVoucher("QR30TEST")
        // Grants the camera permission so the scanner screen can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        exchange().tap("iv_scan")
        val scan = host.top as ScanQRcodeActivity

        val text = "https://scan.example/api/m/vip-order/voucher-info?voucher_code=QR30TEST"
        // Hands the scanner a decoded QR result on the main thread instead of a camera frame. The
        // assertions below expect the voucher_code value from the URL to end up in the exchange
        // field.
        host.onMain { scan.barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null)) }
        host.settle()

        assertEquals(ExchangeActivity::class.java, host.top.javaClass)
        assertTrue(host.screenText().contains("[edit #et_code] QR30TEST"))
        assertTrue(host.find("tv_exchange")!!.isEnabled)
    }
}
