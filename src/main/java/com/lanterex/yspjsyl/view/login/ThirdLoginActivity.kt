/*
 * Starts a WeChat authorization chosen by an intent extra, then closes. When the "type" extra is
 * "wechat", it records the type in CacheUtil, registers with the WeChat SDK and sends a SendAuth
 * request. The activity finishes right after sending, so nothing here waits for the reply.
 */
package com.lanterex.yspjsyl.view.login

import android.os.Bundle
import android.view.View
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityThirdLoginBinding
import com.lanterex.yspjsyl.utils.CacheUtil

class ThirdLoginActivity : BaseActivity<ActivityThirdLoginBinding>(),
    View.OnClickListener {
    /**
     * Assigned only in the wechat branch and null otherwise.
     */
    var api: IWXAPI? = null
    override fun getBinding(): ActivityThirdLoginBinding {
        return ActivityThirdLoginBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With any other type, or with no extra, nothing happens and the activity stays open.
        intent.getStringExtra("type").also {
            if (it == "wechat") {
                CacheUtil.setWerchatType(1)
                api = WXAPIFactory.createWXAPI(applicationContext, "YOUR_WECHAT_APP_ID", true)
                api!!.registerApp("YOUR_WECHAT_APP_ID")
                val req = SendAuth.Req();
                // The snsapi_userinfo scope asks for user-info access, and the state value travels
                // with the request.
                req.scope = "snsapi_userinfo";
                req.state = "ysp";
                api!!.sendReq(req);
                finish()
            }
        }
    }
}
