/*
 * Receives WeChat Pay results for the app. onCreate and onNewIntent pass their intent to the
 * IWXAPI with this activity as the handler, and only COMMAND_PAY_BY_WX responses are acted on. A
 * successful payment posts PaySuccessEvent on the application bus and closes the activity. A
 * cancel or ERR_COMM closes it and toasts the SDK's errStr. Any other error code, or any other
 * response type, leaves the activity open.
 */
package com.lanterex.yspjsyl.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lanterex.yspjsyl.MyApplication
import com.lanterex.yspjsyl.network.event.PaySuccessEvent
import com.lanterex.yspjsyl.utils.ToastUtil

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    /**
     * Assigned in onCreate before the first handleIntent call.
     */
    private lateinit var api: IWXAPI
    private val TAG = "MicroMsg.SDKSample.WXPayEntryActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.handleIntent(intent, this)
    }

    /**
     * setIntent keeps getIntent() pointing at the newest pay callback.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent.let { setIntent(intent) }
        api.handleIntent(intent, this)
    }

    /**
     * Incoming WeChat requests are ignored and the activity stays open.
     */
    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // A null resp makes this comparison false, so nothing happens for it.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    MyApplication.instance.mBus.post(PaySuccessEvent())
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> run {
                    finish()
                    // The toast is shown after finish(); it goes through ToastUtil rather than
                    // this activity's window.
                    ToastUtil.showToast(resp.errStr)
                }

                BaseResp.ErrCode.ERR_COMM -> {
                    finish()
                    ToastUtil.showToast(resp.errStr)
                }
            }
        }
    }
}
