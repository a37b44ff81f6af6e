/*
 * Drives the SMS code step of phone login: opening the screen requests a code for the number
 * passed in, and filling the code input submits the login with no confirm button. Replies come
 * back as bus events. A sent code starts a resend countdown. A successful login stores the user
 * and token, closes the one-key login screen, announces the change and opens the main screen. The
 * only state is the number and the countdown timer, which is cancelled before being replaced and
 * when the screen is destroyed.
 */
package com.lanterex.yspjsyl.view.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.MainActivity
import com.lanterex.yspjsyl.MyApplication
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityVerifyCodeBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.AuthCodeResponseEvent
import com.lanterex.yspjsyl.network.event.LoginResponseEvent
import com.lanterex.yspjsyl.network.event.LoginUpdateUserInfoEvent
import com.lanterex.yspjsyl.network.response.AuthCodeResponse
import com.lanterex.yspjsyl.network.response.LoginResponse
import com.lanterex.yspjsyl.utils.CacheUtil
import com.wynsbin.vciv.VerificationCodeInputView

class VerifyCodeActivity : BaseActivity<ActivityVerifyCodeBinding>(), View.OnClickListener {
    private var mobile = ""
    /**
     * Holds the running resend countdown so a new countdown or onDestroy can cancel it.
     */
    private var timer: CountDownTimer? = null

    override fun getBinding(): ActivityVerifyCodeBinding {
        return ActivityVerifyCodeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, R.color.line_color_2)
        initView()
        // A code is requested as soon as the screen opens, so the first one needs no tap.
        sendCode()
    }

    private fun initView() {
        mobile = intent.getStringExtra("mobile").toString()
        getViews().tvMobile.text = mobile
        getViews().close.setOnClickListener(this)
        getViews().tvResend.setOnClickListener(this)
        getViews().verifyCode.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInput() {}
            // Called once the input view holds a full code, which goes straight into the login
            // request.
            override fun onComplete(code: String) {
                login(code)
            }
        })
    }

    override fun onDestroy() {
        // Stops pending ticks so the countdown no longer writes to this activity's views after it
        // is gone.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> finish()
            R.id.tvResend -> sendCode()
        }
    }

    private fun sendCode() {
        showLoading()
        HttpClient.getAuthCode(this, mobile)
    }

    private fun login(code: String) {
        showLoading()
        HttpClient.login(this, "", mobile, code)
    }

    @Subscribe
    fun onAuthCodeEvent(event: AuthCodeResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // On success the input gets focus and the keyboard is shown, then the countdown locks
            // resend. On failure no countdown starts, so resend stays tappable.
            showToast(event.getModel<AuthCodeResponse>()!!.message!!)
            getViews().etFocus.requestFocus()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            verifyCode()
        } else {
            showToast(event.getModel<AuthCodeResponse>()!!.message!!)
        }
    }

    @Subscribe
    fun onLoginEvent(event: LoginResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            //保存用户信息
            CacheUtil.setUserInfo(event.getModel<LoginResponse>()!!.data)
            CacheUtil.setToken(event.getModel<LoginResponse>()!!.data!!.token)
            //关闭登录界面
            OneKeyLoginManager.getInstance().finishAuthActivity()
            MyApplication.instance.mBus.post(LoginUpdateUserInfoEvent())
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            showToast(event.getModel<LoginResponse>()!!.message!!)
        }
    }

    private fun verifyCode() {
        // Cancelling first stops a second send from leaving two timers writing the button text.
        timer?.cancel()
        timer = object : CountDownTimer(59000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so one is added: 58,400 ms left shows 59, and 400
                // ms left shows 1 rather than 0.
                val t: Int = (millisUntilFinished / 1000).toInt() + 1
                getViews().tvResend.text = "重新发送($t)"
                getViews().tvResend.isClickable = false
            }

            override fun onFinish() {
                getViews().tvResend.text = "获取验证码"
                getViews().tvResend.isClickable = true
            }
        }.start()
    }
}
