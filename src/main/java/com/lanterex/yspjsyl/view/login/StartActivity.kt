/*
 * Launch screen that decides where the app goes first. Until the agreement is accepted, it shows a
 * non-cancelable AgreementDialog. Accepting stores the choice, runs SDK setup and opens login,
 * while declining closes the screen. Once the agreement is accepted, each launch requests the
 * "ads" config from HttpClient and routes on the ConfigResponseEvent: to AdsActivity when ads
 * should show, otherwise to MainActivity or login depending on CacheUtil.isLogin().
 */
package com.lanterex.yspjsyl.view.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.gyf.immersionbar.ImmersionBar
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.MainActivity
import com.lanterex.yspjsyl.MyApplication
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityStartBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.ConfigResponseEvent
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.SanYanConfigUtils
import com.lanterex.yspjsyl.widget.AgreementDialog

class StartActivity : BaseActivity<ActivityStartBinding>() {

    /**
     * Config key sent with getConfig; the response comes back in onAdseEvent.
     */
    private var type = "ads"

    override fun getBinding(): ActivityStartBinding {
        return ActivityStartBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentBar().init()
        // The stored flag is set only in clickYes, so the dialog appears on every launch until it
        // is accepted.
        if (CacheUtil.getAgreeRule()) {
            getAds()
        } else {
            checkAgreeState()
        }
    }

    private fun getAds() {
        showLoading()
        HttpClient.getConfig(this, type)
    }

    @Subscribe
    fun onAdseEvent(event: ConfigResponseEvent) {
        dismissLoading()
        // A null model skips the ads and goes straight to main or login.
        if (event.model == null) {
            if (CacheUtil.isLogin()) {
                startActivity(Intent(this, MainActivity::class.java))
            } else {
                SanYanConfigUtils.openLoginActivity(this)
            }
            finish()
            return
        }
        if (event.isSuccess) {
            // Only the exact string "yes" shows ads, and the !! chain throws if data or ads is
            // missing.
            if (event.model!!.data!!.ads!!.is_show == "yes") {
                val intent = Intent(this, AdsActivity::class.java)
                intent.putExtra("data", event.model!!.data!!.ads!!)
                startActivity(intent)
                finish()
            } else {
                if (CacheUtil.isLogin()) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                } else {
                    SanYanConfigUtils.openLoginActivity(this)
                    finish()
                }
            }
        } else {
            // A failed request shows the message and leaves this screen open, with no navigation.
            showToast(event.model!!.message!!)
        }
    }


    private fun checkAgreeState() {
        val dialog = AgreementDialog(this@StartActivity, "login")
        dialog.show(supportFragmentManager, "")
        // Non-cancelable, so Back or a tap outside cannot dismiss the dialog without a choice.
        dialog.isCancelable = false
        dialog.setOnClickAgreement(object : AgreementDialog.OnClickAgreement {
            // The agreement pages open above the dialog, which is still showing when the user
            // comes back.
            override fun clickUse() {
                val intent = Intent(this@StartActivity, CommonWebActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra(
                    "url",
                    "https://api.example/api/m/agreements/customer"
                )
                startActivity(intent)
            }

            override fun clickPrivate() {
                val intent = Intent(this@StartActivity, CommonWebActivity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", "https://api.example/api/m/agreements/privacy")
                startActivity(intent)
            }

            override fun clickYes() {
                // Persisted first, so the next launch skips the dialog and goes to getAds.
                CacheUtil.setAgreeRule(true)
                dialog.dismiss()

                SanYanConfigUtils.loginMethod(this@StartActivity)

                MyApplication.getInstance().initSdk()
                MyApplication.getInstance().initUM()
                SanYanConfigUtils.openLoginActivity(this@StartActivity)
                // This screen closes 1500 ms later on the current thread's looper, not at the
                // moment login opens.
                Handler().postDelayed(
                    { finish() }, 1500
                )
            }

            // Declining only closes this screen; the flag stays unset, so the dialog returns on
            // the next launch.
            override fun clickNo() {
                finish()
            }
        })
    }

}
