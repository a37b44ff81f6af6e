/*
 * Sets up and drives a one-key phone login through OneKeyLoginManager. loginMethod initialises the
 * SDK and pre-fetches the number, but only after init reports success. openLoginActivity does not
 * call init itself. It applies the config from getConfig, opens the auth page and handles its
 * result. A successful result sends the carrier token to the backend through
 * HttpClient.shanYanLogin, caches the returned user and token in CacheUtil, posts
 * LoginUpdateUserInfoEvent on the app bus and starts MainActivity. The auth page's login action
 * and the custom WeChat button both read the SDK's privacy checkbox before going further.
 */
package com.lanterex.yspjsyl.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.RelativeLayout

import com.blankj.utilcode.util.ActivityUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.hjq.toast.ToastUtils
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.MainActivity
import com.lanterex.yspjsyl.MyApplication
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.LoginResponseEvent
import com.lanterex.yspjsyl.network.event.LoginUpdateUserInfoEvent
import com.lanterex.yspjsyl.network.models.ShanYanLoginInfo
import com.lanterex.yspjsyl.view.login.OtherPhoneLoginActivity
import com.lanterex.yspjsyl.view.login.ThirdLoginActivity

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

object SanYanConfigUtils {
    /**
     * 初始化闪验并预取号
     */
    fun loginMethod(activity: Activity) {
        // The outcome of init arrives in this lambda, and getPhoneInfo is chained inside it, so
        // pre-fetching can only start once init has answered.
        OneKeyLoginManager.getInstance().init(
                activity.applicationContext,
                "YOUR_SHANYAN_APP_ID"
        ) { code, result ->
            Log.e("VVV", "初始化： code==$code" + "   result==" + result)
            // Only code 1022 leads to pre-fetching. Every other init code shows a failure toast,
            // and no pre-fetch is attempted.
            if (code == 1022) {
                // The pre-fetch outcome is only logged here and is not stored or acted on.
                OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
                    // 回调返回预取号结果
                    Log.e("VVV", "预取号： code==$code" + "   result==" + result)
                }
            } else {
                showToast("闪验初始化失败！")
            }
        }
    }

    /**
     * A freshly built config is set before each open, so every call inflates new custom views. The
     * first callback of openLoginAuth reports whether the page opened, and the second reports the
     * login result.
     */
    fun openLoginActivity(activity: Activity, tab_id: Int = 0) {
        OneKeyLoginManager.getInstance()
                .setAuthThemeConfig(getConfig(activity), null)
        // Any launch code other than 1000 sends the user to OtherPhoneLoginActivity with
        // isLogin=true. So if the auth page cannot open, the manual phone login is still reached.
        OneKeyLoginManager.getInstance().openLoginAuth(false, { code, result ->
            try {
                //此回调用于接受拉起授权页的唤起状态结果
                if (code != 1000) {
                    val intent = Intent(activity, OtherPhoneLoginActivity::class.java)
                    intent.putExtra("isLogin", true)
                    activity.startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { code, result ->
            //  回调返回一键登录结果，返回1000时获取运营商token
            try {
                // Code 1000 carries a JSON result whose token goes to the backend. Code 1011
                // finishes every activity through ActivityUtils. Any other code only hides the
                // loading indicator so the page can be used again.
                when (code) {
                    1000 -> {
                        // getString throws if result is not JSON or lacks a token field, and the
                        // !! throws if shanYanLogin returns null. Either exception is caught by
                        // the outer catch and only printed, with no toast.
                        val client: Call<ShanYanLoginInfo> = HttpClient.shanYanLogin(
                            activity,
                            JSONObject(result).getString("token"),
                            "",
                            ""
                        )!!
                        // enqueue returns at once, and the outcome arrives later in onResponse or
                        // onFailure.
                        client.enqueue(object : Callback<ShanYanLoginInfo> {
                            override fun onResponse(
                                call: Call<ShanYanLoginInfo>,
                                response: Response<ShanYanLoginInfo>
                            ) {
                                Timber.e("shan yan login info---%s", "success")
                                // A successful HTTP status with a null data body counts as a
                                // failed login. Loading is hidden and a retry toast is shown,
                                // while the auth page stays open.
                                if (response.isSuccessful) {
                                    val data = response.body()?.data
                                    if (data == null) {
                                        OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                                        showToast("登录失败，请重试")
                                        return
                                    }
                                    // User info and token are cached before the auth page closes,
                                    // so the cache already holds them when the update event is
                                    // posted and MainActivity starts.
                                    CacheUtil.setUserInfo(data)
                                    CacheUtil.setToken(data!!.token)
                                    Timber.e("shan yan login info---%s", data)
                                    OneKeyLoginManager.getInstance().finishAuthActivity()
                                    MyApplication.getInstance().mBus.post(
                                        LoginUpdateUserInfoEvent())
                                    //进入到主界面
                                    val intent = Intent(activity, MainActivity::class.java)
                                    activity.startActivity(intent)
                                } else {
                                    // For a non-success status the HTTP reason phrase is shown as
                                    // the toast, and the loading indicator is left as it is.
                                    showToast(response.message())
                                }
                            }

                            // A network failure is logged, the loading indicator is hidden and a
                            // toast is shown, and the auth page stays open.
                            override fun onFailure(call: Call<ShanYanLoginInfo>, t: Throwable) {
                                //log打印错误信息
                                Timber.e("shan yan login info---%s", "failure")
                                OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                                showToast("网络异常，请重试")
                            }
                        })
                    }
                    1011 -> {
                        Timber.e("shan yan type---%s", "手动返回")
                        ActivityUtils.finishAllActivities()
                    }
                    else -> {
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        // VibratorUtils.getVibrator runs for every page action, whatever its type. Only type 3
        // with the privacy box unchecked adds the reminder toast.
        OneKeyLoginManager.getInstance().setActionListener { type, extra, result ->
            VibratorUtils.getVibrator(activity)
            Timber.e("shan yan type---%s", type)
            if (type == 3 && !OneKeyLoginManager.getInstance().privacyCheckBox.isChecked) {
                showToast("请先勾选同意协议哦~")
            }
        }
    }

    /**
     * 订阅登录结果
     */
    @Subscribe
    fun onLoginEvent(event: LoginResponseEvent) {
        // Otto calls this only while the object is registered on a bus.
        if (event.isSuccess) {
            // Both branches dereference event.model with !!, and the failure branch also does so
            // with its message. A null there throws NullPointerException. On success only the user
            // info is cached here, not the token.
            Timber.e("shan yan login info---%s", event.model!!.data)
            CacheUtil.setUserInfo(event.model!!.data)

        } else {
            Timber.e("shan yan login info---%s", event.model!!.message)
            showToast(event.model!!.message!!)
        }
    }

    /**
     * Layout and centre gravity are set on the global ToastUtils before each show, the same steps
     * as ToastUtil.showToast.
     */
    private fun showToast(message: String) {
        ToastUtils.setView(R.layout.view_custom_toast)
        ToastUtils.setGravity(Gravity.CENTER)
        ToastUtils.show(message)
    }

    /**
     * 设置授权页一键配置信息
     *
     * @param activity 上下文
     * @return ShanYanUIConfig 配置信息
     */
    fun getConfig(activity: Activity): ShanYanUIConfig {

        //添加自定义一键登录布局和点击事件
        val relativeLayout =
            LayoutInflater.from(activity).inflate(R.layout.login_other_phone, null)
        // The cast throws ClassCastException if the layout's root is not a RelativeLayout. The
        // builder puts the login button at offset 210 with height 37, so its bottom edge sits at
        // 247. If both use dp, this 255dp top margin places the full-width view just below the
        // button.
        val smsRelativeLayout = relativeLayout as RelativeLayout
        val smsRelativeLayoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        smsRelativeLayoutParams.setMargins(0, DisplayUtil.dp2px(activity, 255F), 0, 0)
        smsRelativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        smsRelativeLayout.layoutParams = smsRelativeLayoutParams
        //第三方登录
        val thirdRelativeLayout =
            LayoutInflater.from(activity).inflate(R.layout.login_other_third, null)
        // The third-party row is centred horizontally and pinned to the bottom with a 30dp bottom
        // margin. thirdLogin wires its WeChat button before the view is handed to the builder.
        val layout = thirdRelativeLayout as RelativeLayout
        val layoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 0, 0, DisplayUtil.dp2px(activity, 30F))
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layout.layoutParams = layoutParams
        thirdLogin(activity, layout)
        // 通过Builder配置一键登录页面属性
        val builder = ShanYanUIConfig.Builder()
            // 设置授权页导航栏标题
            .setNavText("")

            // 设置授权页导航栏返回按钮
            .setNavReturnImgPath(activity.resources.getDrawable(R.drawable.ic_close)) //标题栏返回键图标
            .setNavReturnBtnWidth(20) //标题栏返回键图标宽度
            .setNavReturnBtnHeight(20) //标题栏返回键图标高度
            .setNavReturnBtnOffsetX(8) //标题栏返回键相对左边位置偏移
            .setNavReturnBtnOffsetY(15) //标题栏返回键相对上边位置偏移

            // 设置授权页Logo
            .setLogoImgPath(activity.resources.getDrawable(R.mipmap.login_logo))
            .setLogoWidth(144)//Logo图标宽度
            .setLogoHeight(108)//Logo图标高度
            .setLogoOffsetY(22)//Logo图标相对导航栏（若隐藏导航栏，则为状态栏底部）的上边位置偏移
            .setLogoHidden(true)//是否隐藏logo图标

            // 设置授权页号码栏
            .setNumberColor(activity.resources.getColor(R.color.primary_text_color))//手机号码字体颜色
            .setNumFieldOffsetY(108)//手机号码相对顶部的位置偏移
            .setNumberSize(28)//手机号码字体大小
            .setNumberBold(true)//手机号码是否加粗

            // 设置授权页Slogan栏
            .setSloganHidden(true)

            // 设置授权页登录按钮
            .setLogBtnImgPath(activity.resources.getDrawable(R.drawable.shape_login)) // 登录按钮背景
            .setLogBtnOffsetY(210)  //登录按钮相对顶部位置偏移
            .setLogBtnTextSize(14) //登录按钮文字大小
            .setLogBtnHeight(37)  //登录按钮高度
            .setLogBtnWidth(getScreenWidth(activity, true) - 94) //登录按钮宽度

            // 设置协议选择框
            .setCheckBoxHidden(false) //是否隐藏勾选框
            .setPrivacyOffsetGravityLeft(true) //协议条款是否按左边对齐
            .setOperatorPrivacyAtLast(true)  //设置运营商协议在协议集合的最后位置
            .setPrivacyOffsetY(316)   //协议条款Y轴偏移
            .setPrivacyState(false) // 设置默认勾选状态
            .setPrivacyOffsetX(30) //协议条款左右边距
            .setUncheckedImgPath(activity.resources.getDrawable(R.drawable.ic_icon_unchecked)) //未勾选时图片
            .setCheckedImgPath(activity.resources.getDrawable(R.drawable.ic_checkbox_checked)) //勾选时图片
            .setCheckBoxWH(16, 16) //CheckBox宽高
            .setcheckBoxOffsetXY(0, 7) // 选择框相对协议偏移
            .setCheckBoxMargin(0,5,0,5)

            // 设置协议文字
            .setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#000000")) //设置协议文字颜色
            .setPrivacyTextBold(true) // 协议文字是否加粗
            .setPrivacyNameUnderline(false)
            .setAppPrivacyOne(
                "用户协议",
                "https://app.example/api/m/agreements/customer"
            ) // 设置应用协议一名称,和 协议一 URL 地址
            .setAppPrivacyTwo(
                "隐私政策",
                "https://app.example/api/m/agreements/privacy"
            ) // 设置应用协议二名称，和 协议二 URL 地址
            .setPrivacyText("我已阅读并同意", "", "和", "", "，未注册绑定的手机号验证成功后将自动注册")  //设置协议文字
            .setPrivacyTextSize(12) //设置协议文字大小
            .setPrivacyGravityHorizontalCenter(false)//隐私条款水平居中对齐，默认左对齐
            .setCheckBoxTipDisable(true)

//        添加一键登录自定义控件
            .addCustomView(relativeLayout, false, false) { _, _ ->
                val intent = Intent(activity, OtherPhoneLoginActivity::class.java)
                // This handler opens the same screen with the same isLogin extra as the launch
                // fallback in openLoginActivity. It does not check the privacy box first.
                intent.putExtra("isLogin", true)
                activity.startActivity(intent)
            }
            .addCustomView(layout, false, false, null)
        // build() takes in both custom views. The login button width is the screen's shorter side
        // in dp minus 94, for example 360 − 94 = 266 on a 360dp-wide phone.
        return builder.build()
    }

    private fun thirdLogin(context: Context, thirdRelativeLayout: RelativeLayout) {
        val wechat = thirdRelativeLayout.findViewById<ImageButton>(R.id.wechat_login)
        wechat.setOnClickListener {
            VibratorUtils.getVibrator(context)
            // The checkbox is read at click time, so it reflects the user's current choice. If it
            // is unchecked a toast is shown; if checked, ThirdLoginActivity opens with type
            // "wechat".
            if (!OneKeyLoginManager.getInstance().privacyCheckBox.isChecked) {
                showToast("请先勾选同意协议哦~")
            } else {
                val intent = Intent(context, ThirdLoginActivity::class.java)
                intent.putExtra("type", "wechat")
                // The cast holds for getConfig, which passes its Activity as the context. Any
                // other Context passed in throws ClassCastException here.
                val activity = context as Activity
                activity.startActivity(intent)
            }
        }
    }

    /**
     * 获取屏幕宽度
     */
    @SuppressLint("NewApi")
    fun getScreenWidth(context: Context, isDp: Boolean): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm!!.defaultDisplay
        val size = Point()
        display.getSize(size)
        // Taking the smaller of the two sizes gives the portrait width in either orientation.
        val width = if (size.x < size.y) size.x else size.y
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        // With isDp, pixels are divided by density and truncated, for example 1080 px at density
        // 3.0 gives 360.
        return if (!isDp) width else (width / dm.density).toInt()
    }
}
