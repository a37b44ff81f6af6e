/*
 * Reads a QR or Code 39 code with the camera and converts it into a voucher code for
 * ExchangeActivity. Scanning starts only after XXPermissions grants camera access; if access is
 * refused, a toast is shown and the screen closes. When decoded text contains the fixed URL
 * prefix, the part after the prefix is sent to HttpClient.qrCodeInfo. onInfoEvent then posts the
 * returned voucher_code as a QRCodeResultEvent and finishes. The scanner view follows the activity
 * lifecycle and gets key presses first.
 */
package com.lanterex.yspjsyl.view.my.exchange

import android.Manifest
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.google.zxing.BarcodeFormat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityScanQrcodeBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.QRCodeInfoResponseEvent
import com.lanterex.yspjsyl.network.event.QRCodeResultEvent
import com.lanterex.yspjsyl.utils.TimberUtil
import java.util.Arrays

class ScanQRcodeActivity : BaseActivity<ActivityScanQrcodeBinding>(), View.OnClickListener,
    BarcodeCallback {

    override fun getBinding(): ActivityScanQrcodeBinding {
        return ActivityScanQrcodeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initStatusBar(this, R.color.line_color_2)
        initView()
        requestPermission()
    }

    private fun initView() {
        views.titleLayout.tvTitle.text = "扫码"
        views.titleLayout.llBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_back -> {
                finish()
            }
        }
    }

    override fun barcodeResult(result: BarcodeResult?) {
        // decodeContinuous calls this for every decode, so text without the prefix is simply
        // skipped and scanning continues.
        if (result!!.text == null) {
            return
        }
        // The part after the URL prefix identifies the code to look up
        if (result.text.contains("https://scan.example/api/m/")) {
            // Splitting on the prefix puts the text before it at index 0 and the text after it at
            // index 1. For example, "x" + prefix + "abc" gives ["x", "abc"], so "abc" is looked
            // up.
            val strs = result.text.split("https://scan.example/api/m/")
            TimberUtil.logInfo("2 value", strs[1])

            HttpClient.qrCodeInfo(this, strs[1])
        }
    }

    @Subscribe
    fun onInfoEvent(event: QRCodeInfoResponseEvent) {
        // A failed lookup does nothing, so the screen stays open and continuous scanning can pick
        // up another code.
        if (event.isSuccess) {
            mBus.post(QRCodeResultEvent(event.model!!.data!!.params!!.voucher_code!!))
           finish()
        }
    }

    private fun requestPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    val formats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39);
                    // Limiting the decoder to these two formats means other barcode types never
                    // reach barcodeResult.
                    views.barcodeScanner.barcodeView.decoderFactory = DefaultDecoderFactory(formats)
                    views.barcodeScanner.initializeFromIntent(intent)
                    // decodeContinuous keeps delivering results to this activity's barcodeResult
                    // until the scanner is paused.
                    views.barcodeScanner.decodeContinuous(this@ScanQRcodeActivity)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    showToast("扫码功能必须使用摄像头")
                    finish()
                }

            })
    }

    override fun onResume() {
        super.onResume()
        // resume and pause start and stop the camera preview together with the activity's
        // visibility.
        views.barcodeScanner.resume()
    }

    override fun onPause() {
        super.onPause()
        views.barcodeScanner.pause()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view gets the first chance at each key press; only keys it does not consume
        // fall through to the default handling.
        return views.barcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }
}
