/*
 * Handles the WeChat SDK's callbacks for this app's sign-in and share requests. onCreate,
 * onNewIntent and onActivityResult each pass their intent to the IWXAPI, with this activity as the
 * handler. A successful auth response carries a code, and CacheUtil.werchatType() decides what
 * happens to it: either the code is exchanged for a login through HttpClient, or it is posted as a
 * BindWechatEvent. Error codes map to string resources shown in a centered custom toast. onResp
 * always ends with finish(), so the login reply arrives after the activity has been asked to
 * close.
 */
package com.lanterex.yspjsyl.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lanterex.yspjsyl.MyApplication
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.BindWechatEvent
import com.lanterex.yspjsyl.network.event.LoginUpdateUserInfoEvent
import com.lanterex.yspjsyl.network.models.ShanYanLoginInfo
import com.lanterex.yspjsyl.utils.CacheUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Set only in onCreate, and the other handlers dereference it with !!, so they rely on
     * onCreate having run first.
     */
    private var api: IWXAPI? = null

    companion object {
        private const val TAG = "MicroMsg.WXEntryActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The third argument turns off the SDK's app signature check for this API instance.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        // Any exception from handleIntent is printed and swallowed, so no callback runs and the
        // activity is not finished here.
        try {
            val intent = intent
            api!!.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent() calls return the latest WeChat
        // callback instead of the launch intent.
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // data may be null here and is passed on unchanged.
        api!!.handleIntent(data, this)
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(req: BaseReq) {
        // Requests that come from WeChat are not processed; the activity just closes.
        finish()
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    override fun onResp(resp: BaseResp) {

        // Holds the message only for the error branches; it stays empty on ERR_OK.
        var result = ""
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                when (resp.type) {
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        // This cast holds because a COMMAND_SENDAUTH response type identifies a
                        // SendAuth.Resp.
                        val authRsp = resp as SendAuth.Resp
                        val code = authRsp.code
                        // Logs only a fixed marker, never the auth code itself.
                        Timber.e("wx code---%s", "received")
                        // Any value other than the two handled below does nothing with the code
                        // before the activity finishes.
                        when (CacheUtil.werchatType()) {
                            // 微信登录
                            1 -> {
                                // wxLogin returns a nullable Call, and !! throws if it is null.
                                val call = HttpClient.wxLogin(applicationContext, code, "wechat")
                                call!!.enqueue(object : Callback<ShanYanLoginInfo> {
                                    override fun onResponse(
                                        call: Call<ShanYanLoginInfo>,
                                        response: Response<ShanYanLoginInfo>
                                    ) {
                                        Timber.e("login response---%s", "success")
                                        val info = response.body()?.data
                                        // Both conditions are needed because a 2xx reply can still
                                        // have a null body or null data.
                                        if (response.isSuccessful && info != null) {
                                            CacheUtil.setUserInfo(info)
                                            // The token is stored after the full user info so that
                                            // both are in the cache before any listener is
                                            // notified.
                                            CacheUtil.token = info.token
                                            Timber.e("wx login info---%s", "success")
                                            // Closes the one-key login auth page, so the user is
                                            // not left on it after signing in through WeChat.
                                            OneKeyLoginManager.getInstance().finishAuthActivity()
                                            // Posted only after the cache writes, so subscribers
                                            // that read CacheUtil see the new user.
                                            MyApplication.instance.mBus.post(LoginUpdateUserInfoEvent())
                                        } else {
                                            // A non-2xx or empty reply shows the HTTP status message;
                                            // a network failure shows a generic error.
                                            showToast(response.message())
                                        }
                                    }

                                    override fun onFailure(call: Call<ShanYanLoginInfo>, t: Throwable) {
                                        Timber.e("shan yan login info---%s", "failure")
                                        showToast(applicationContext.getString(R.string.errcode_unknown))
                                    }
                                })
                            }
                            // 微信绑定
                            2 -> {
                                MyApplication.instance.mBus.post(BindWechatEvent(code))
                            }
                        }
                    }
                    // A share-to-WeChat result needs no handling; any other successful response
                    // type reaches the finish() below.
                    ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                        finish()
                    }
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                result = resources.getString(R.string.errcode_cancel)
                showToast(result)
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                result = resources.getString(R.string.errcode_deny)
                showToast(result)
            }
            BaseResp.ErrCode.ERR_UNSUPPORT -> {
                result = resources.getString(R.string.errcode_unsupported)
                showToast(result)
            }
            else -> {
                result = resources.getString(R.string.errcode_unknown)
                showToast(result)
            }
        }

        // Every branch reaches this line, so the activity closes after any response, whatever its
        // error code.
        finish()
    }

    private fun showToast(message: String) {
        // The view and gravity are set on the global ToastUtils configuration before each show, so
        // they also apply to later toasts from elsewhere.
        ToastUtils.setView(R.layout.view_custom_toast)
        ToastUtils.setGravity(Gravity.CENTER)
        ToastUtils.show(message)
    }
}
