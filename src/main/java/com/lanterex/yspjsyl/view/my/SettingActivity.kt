/*
 * Settings screen that wires each row to an action: clearing the disk cache, opening web pages in
 * CommonWebActivity, calling or emailing, logging out, cancelling the account and saving the push
 * switch. Logout and account deletion happen in two steps. A click shows a loading indicator and
 * starts an HttpClient request. The matching @Subscribe method later receives the response event
 * and hides the indicator. On success it clears the login fields in CacheUtil, reopens login
 * through SanYanConfigUtils and finishes.
 */
package com.lanterex.yspjsyl.view.my

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivitySettingBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.DeleteAccountResponseEvent
import com.lanterex.yspjsyl.network.event.ExitEvent
import com.lanterex.yspjsyl.network.event.LogoutResponseEvent
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.SanYanConfigUtils
import com.lanterex.yspjsyl.utils.TimberUtil
import com.lanterex.yspjsyl.view.login.CommonWebActivity
import com.lanterex.yspjsyl.widget.ConfirmDialog

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    override fun getBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, R.color.line_color_2)
        // initView runs before initClick, so setting the switch from CacheUtil happens before its
        // listener exists and does not write the value back.
        initView()
        initClick()
    }

    private fun initClick() {
        views.titleLayout.llBack.setOnClickListener { finish() }
        views.llClear.setOnClickListener {
            // The cache size is read before clearing, so the toast shows what was removed.
            val cacheSize = CacheDiskStaticUtils.getCacheSize()
            CacheDiskStaticUtils.clear()
            showToast("已清除缓存$cacheSize")
        }
        views.llPrivacy.setOnClickListener {
            // Each web row passes the page title and address under the "title" and "url" extras.
            val intent = Intent(this, CommonWebActivity::class.java)
            intent.putExtra("title", "《隐私政策》")
            intent.putExtra("url", "https://app.example/api/m/agreements/privacy")
            startActivity(intent)
        }
        views.llAgreement.setOnClickListener {
            val intent = Intent(this, CommonWebActivity::class.java)
            intent.putExtra("title", "《用户协议》")
            intent.putExtra("url", "https://app.example/api/m/agreements/customer")
            startActivity(intent)
        }
        views.llWebCompany.setOnClickListener {
            val intent = Intent(this, CommonWebActivity::class.java)
            intent.putExtra("title", "公司网址")
            intent.putExtra("url", "www.company.example")
            startActivity(intent)
        }
        views.llPhone.setOnClickListener {
            // The call is placed only after CALL_PHONE is granted, and XXPermissions reports the
            // outcome through this callback.
            XXPermissions.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // ACTION_CALL dials at once without the dialer's confirmation step, which
                        // is why the runtime permission must be granted first.
                        val intent = Intent(Intent.ACTION_CALL)
                        val data = Uri.parse("tel:000-00000000")
                        intent.data = data
                        startActivity(intent)
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        if (never) {
                            showToast("被永久拒绝授权，请手动授予电话权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(
                                this@SettingActivity,
                                permissions
                            )
                        } else {
                            // A denial that is not permanent only shows a toast, so the next click
                            // asks again.
                            showToast("获取电话权限失败")
                        }
                    }
                })
        }
        views.llEmail.setOnClickListener {
            sendEmail()
        }
        views.tvExit.setOnClickListener {
            // Logout is requested only for a logged-in user. The floating player is closed before
            // the request, and the result comes back in onLogoutEvent.
            if (CacheUtil.isLogin()) {
                showLoading()
                closePlayFloat()
                HttpClient.logout(this)
            } else {
                showToast("您还未登录，无需退出登录")
            }
        }
        views.llCancelAccount.setOnClickListener {
            // Nothing is deleted here: the dialog is given the bus mBus, and deletion starts only
            // when onExitEvent receives an ExitEvent.
            val dialog = ConfirmDialog(mBus, 4, "您确定要注销账号吗？\n注销后您的账号资产及信息将无法再次找回，请谨慎操作")
            dialog.show(supportFragmentManager, "")
        }

        // The checked state is stored directly as the close-push flag, the same value initView
        // reads back when the screen opens again.
        views.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            CacheUtil.setIsClosePush(isChecked)
        }
    }

    private fun initView() {
        views.titleLayout.tvTitle.text = "设置"
        // The version label is fixed text, not read from the installed package.
        views.tvVersion.text = "版本号  v1.0.5"
        views.switchButton.isChecked = CacheUtil.isClosePush()
    }

    @Subscribe
    fun onLogoutEvent(event: LogoutResponseEvent) {
        // The indicator is dismissed first, so it is hidden on every outcome.
        dismissLoading()
        if (event.isSuccess) {
            // Success clears user info, the login and VIP flags and the token before handing over
            // to the login flow and closing this screen.
            CacheUtil.userInfo = null
            CacheUtil.setIsLogin(false)
            CacheUtil.setIsVip(false)
            CacheUtil.token = ""
            showToast("退出登录成功")
            // 跳转闪验
            SanYanConfigUtils.openLoginActivity(this)
            finish()
        } else {
            // On failure the HTTP status is read from the raw response and logged.
            val responseCode = event.response!!.code() //请求失败responeCode
            TimberUtil.logInfo("exit responseCode", responseCode)
            // 返回401时同样按退出成功处理
            if (responseCode == 401) {
                // These are the same four resets as the success branch, so a 401 leaves the same
                // cached state as a normal logout.
                CacheUtil.userInfo = null
                CacheUtil.setIsLogin(false)
                CacheUtil.setIsVip(false)
                CacheUtil.token = ""
                showToast("退出登录成功")
                // 跳转闪验
                SanYanConfigUtils.openLoginActivity(this)
                finish()
            } else {
                // Any other status shows the message from the parsed response model and keeps the
                // user logged in.
                showToast(event.model!!.message!!)
            }
        }
    }

    @Subscribe
    fun onExitEvent(event: ExitEvent) {
        deleteAccount()
    }

    private fun deleteAccount() {
        showLoading()
        HttpClient.deleteAccount(this)
    }


    @Subscribe
    fun onDeleteEvent(event: DeleteAccountResponseEvent) {
        // The indicator is dismissed first, so it is hidden whether deletion succeeded or failed.
        dismissLoading()
        if (event.isSuccess) {
            // A successful deletion clears the same cached login state as logout. The toast shows
            // the server's message instead of fixed text.
            CacheUtil.userInfo = null
            CacheUtil.setIsLogin(false)
            CacheUtil.setIsVip(false)
            CacheUtil.token = ""
            finish()
            // 跳转闪验
            SanYanConfigUtils.openLoginActivity(this)
            showToast(event.model!!.message!!)
        } else {
            showToast(event.model!!.message!!)
        }
    }

    // 调起系统发email界面，
    private fun sendEmail() {
        // 获取邮箱地址
        val emailReciver = arrayOf(views.tvEmail.text.toString())
        // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps. The recipient
        // comes from the address shown in tvEmail.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, emailReciver) //设置邮件地址
        intent.putExtra(Intent.EXTRA_SUBJECT, "") //设置邮件标题
        intent.putExtra(Intent.EXTRA_TEXT, "") //设置邮件内容
        // 判断手机中是否安装了电子邮件应用
        if (intent.resolveActivity(packageManager) != null) {
            // Without the resolveActivity check, startActivity would throw
            // ActivityNotFoundException when no email app exists.
            startActivity(intent)
        } else {
            showToast("本机未安装电子邮件应用，请先下载安装！")
        }
    }
}
