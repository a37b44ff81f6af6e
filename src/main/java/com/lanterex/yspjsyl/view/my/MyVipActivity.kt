/*
 * Shows the membership screen and runs the purchase flow. It loads the sale plans into a
 * horizontal card list and the rights image from config, shows the cached user's membership state,
 * and opens a payment sheet for the chosen card. The sheet's PayEvent triggers a prepay request,
 * whose reply starts either a WeChat request through the IWXAPI or an Alipay task on a worker
 * thread. Alipay results return through a Handler on the activity's thread and WeChat success
 * arrives as PaySuccessEvent. Both refetch the user, cache it with the old token and redraw the
 * header.
 */
package com.lanterex.yspjsyl.view.my

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.squareup.otto.Subscribe
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.my.VipCardListAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityMyVipBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.ConfigResponseEvent
import com.lanterex.yspjsyl.network.event.PayEvent
import com.lanterex.yspjsyl.network.event.PaySuccessEvent
import com.lanterex.yspjsyl.network.event.UserInfoResponseEvent
import com.lanterex.yspjsyl.network.event.VipPayCheckEvent
import com.lanterex.yspjsyl.network.event.VipPrepayResponseEvent
import com.lanterex.yspjsyl.network.event.VipSaleResponseEvent
import com.lanterex.yspjsyl.network.models.UserInfo
import com.lanterex.yspjsyl.network.models.VipSaleInfo
import com.lanterex.yspjsyl.network.models.WechatPayInfo
import com.lanterex.yspjsyl.pay.AuthResult
import com.lanterex.yspjsyl.pay.PayResult
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.TimberUtil
import com.lanterex.yspjsyl.utils.VibratorUtils
import com.lanterex.yspjsyl.view.login.CommonWebActivity

/**
 * Message what-values for mHandler: 1 carries an Alipay payment result map, 2 an authorization
 * result map.
 */
private const val SDK_PAY_FLAG = 1
private const val SDK_AUTH_FLAG = 2

class MyVipActivity : BaseActivity<ActivityMyVipBinding>(), View.OnClickListener {

    private lateinit var vipCardListAdapter: VipCardListAdapter
    /**
     * Index of the chosen plan card in the adapter's list. -1 means none is chosen, and the open
     * button refuses to continue.
     */
    private var select = -1
    private var vipSaleInfo = VipSaleInfo()
    private var userInfo = UserInfo()
    /**
     * Config key sent with the config request and compared with the reply's flag, to pick out this
     * screen's reply.
     */
    private var type: String = "vip_settings"
    /**
     * WeChat API handle, created and registered with the app id in onCreate before any pay request
     * is sent through it.
     */
    private lateinit var api: IWXAPI

    override fun getBinding(): ActivityMyVipBinding {
        return ActivityMyVipBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = ImmersionBar.with(this).statusBarDarkFont(false)
        bar.init()
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")
        initView()
        initClick()
        initAdapter()
        // Only the plan request shows the loading view; both replies dismiss it.
        getVipSaleList()
        getVipSetting()
    }

    private fun initView() {
        views.titleView.tvTitle.text = "会员中心"
        views.titleView.tvRight.text = "会员记录"

        views.titleView.tvTitle.setTextColor(resources.getColor(R.color.white))
        views.titleView.tvRight.setTextColor(resources.getColor(R.color.white))
        views.titleView.tvBack.setTextColor(resources.getColor(R.color.white))
        views.titleView.ivBack.setImageResource(R.drawable.ic_back_white)
        views.titleView.tvRight.visibility = View.VISIBLE
        initAgreement()
        // Runs before any network reply, so the header shows the cached user until onUserInfoEvent
        // refreshes it.
        updateUI()
    }

    private fun getVipSaleList() {
        showLoading()
        HttpClient.getVipSaleList(this)
    }

    private fun getVipSetting() {
        HttpClient.getConfig(this, type)
    }

    private fun updateUI() {
        // Without a cached user the header is left as laid out. vip_expire is taken as seconds and
        // multiplied by 1000 for the millisecond formatter.
        val userInfo = CacheUtil.userInfo
        if (userInfo != null) {
            if (userInfo.is_vip) {
                views.ivVip.visibility = View.VISIBLE
                views.tvDesc.text = "会员" + TimeUtils.millis2String(
                    userInfo.vip_expire * 1000L,
                    "yyyy-MM-dd"
                ) + "日到期"
                views.ivVip.setImageResource(R.mipmap.vip)
                views.tvOpen.text = "立即续费"
            } else {
                views.ivVip.visibility = View.VISIBLE
                views.tvDesc.text = "您暂未开通会员"
                views.ivVip.setImageResource(R.drawable.ic_not_vip)
                views.tvOpen.text = "立即开通"
            }
            views.tvName.text = userInfo.name
        }
    }

    @Subscribe
    fun onVipSaleEvent(event: VipSaleResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // The data of a success reply replaces the whole sale info, and its items refill the
            // card list.
            vipSaleInfo = event.model!!.data!!
            updateData()
        } else {
            showToast(event.model!!.message!!)
        }
    }


    private fun updateData() {
        // Refills the list in place and redraws every card; the select index is not reset here.
        vipCardListAdapter.data.clear()
        vipCardListAdapter.data.addAll(vipSaleInfo.items)
        vipCardListAdapter.notifyDataSetChanged()

    }

    @Subscribe
    fun onVipConfig(event: ConfigResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // Config replies for other keys reach this handler too, and only the one whose flag
            // equals type is used. An empty image URL, or a failed load, falls back to the local
            // placeholder.
            if (event.model!!.flag == type) {
                if (event.model!!.data!!.vip_settings!!.vip_rights_img.isNullOrEmpty())
                    Glide.with(this).load(getDrawable(R.mipmap.icon_image_bg))
                        .into(views.ivVipConfig)
                else Glide.with(this).load(event.model!!.data!!.vip_settings!!.vip_rights_img)
                    .error(getDrawable(R.mipmap.icon_image_bg))
                    .into(views.ivVipConfig)
            }
        } else {
            showToast(event.model!!.message!!)
        }
    }

    override fun onClick(v: View?) {
    }

    private fun initAdapter() {
        vipCardListAdapter = VipCardListAdapter(ArrayList())
        views.rv.apply {
            context?.let {
                val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                layoutManager = linearLayoutManager

                setHasFixedSize(true)
                adapter = vipCardListAdapter
            }
        }
        // Marks only the tapped card as selected and stores its position in select. The open
        // button uses that index to read the plan's price and id.
        vipCardListAdapter.setOnItemClickListener { adapter, view, position ->
            vipCardListAdapter.data.forEach {
                it.select = vipCardListAdapter.data.indexOf(it) == position
                select = position
                vipCardListAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initClick() {
        views.titleView.llBack.setOnClickListener {
            finish()
        }

        views.titleView.tvRight.setOnClickListener {
            if (CacheUtil.isLogin()) {
                val intent = Intent(this, VipHistoryListActivity::class.java)
                intent.putExtra("title", "会员记录")
                startActivity(intent)
            } else {
                showToast(getString(R.string.please_login))
            }
        }

        views.tvOpen.setOnClickListener {
            if (select == -1) {
                showToast("请选择套餐")
                return@setOnClickListener
            }
            // Hands the selected card's price and id, with the bus, to the payment sheet. The tag
            // "vip" also shortens the sheet there.
            VibratorUtils.getVibrator(this)
            val price = vipCardListAdapter.data[select].price
            val saleId = vipCardListAdapter.data[select].id
            PayBottomDialog(this, mBus, price, saleId, false).show(supportFragmentManager, "vip")
        }

        views.tvRightYes.setOnClickListener {
            val intent = Intent(this, CommonWebActivity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", "https://app.example/api/m/agreements/customer")
            startActivity(intent)
        }
        views.tvXuYes.setOnClickListener {
            val intent = Intent(this, CommonWebActivity::class.java)
            intent.putExtra("title", "续费服务协议")
            intent.putExtra("url", "https://app.example/api/m/agreements/renewal_android")
            startActivity(intent)
        }

    }

    @Subscribe
    fun onPayEvent(event: PayEvent) {
        // Compared with the label strings the payment sheet lists. The matching label picks the
        // channel sent to the prepay request along with the plan id, and any other label is
        // ignored.
        when (event.type) {
            "微信支付" -> {
                //微信支付
                showLoading()
                HttpClient.vipPrepay(this, "wechat", event.saleId.toString())
            }

            "支付宝支付" -> {
                //支付宝支付
                showLoading()
                HttpClient.vipPrepay(this, "alipay", event.saleId.toString())
            }
        }
    }

    @Subscribe
    fun onPrepayEvent(event: VipPrepayResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // An empty alipay field means the WeChat order is used. Otherwise the alipay string is
            // the order passed to payV2.
            if (event.model!!.data!!.alipay.isNullOrEmpty()) {
                //微信支付
                payWechat(event.model!!.data!!.wechat!!)
            } else {
                //支付宝支付
                payV2(event.model!!.data!!.alipay)
            }
        } else {
            showToast(event.model!!.message!!)
        }
    }

    @Subscribe
    fun onVipPayCheckEvent(event: VipPayCheckEvent) {
        // A type of 0 is reported as a cancelled payment. Any other value counts as success and
        // closes the screen.
        if (event.type == 0) {
            showToast("您已取消了支付")
        } else {
            showToast("开通成功")
            this.finish()
        }
    }

    private fun payWechat(data: WechatPayInfo) {
        // Copies each field of the server's WeChat order into a PayReq and sends it. Nothing here
        // waits for the outcome.
        val req = PayReq()
        req.appId = data.appid
        req.partnerId = data.partnerid
        req.prepayId = data.prepayid
        req.packageValue = data.`package`
        req.nonceStr = data.noncestr
        req.timeStamp = data.timestamp;
        req.sign = data.sign
        api.sendReq(req)
    }

    //支付宝支付
    private val mHandler = @SuppressLint("HandlerLeak")
    /**
     * Built with no looper argument, the handler binds to the thread that creates the activity, so
     * handleMessage can touch views and show toasts.
     */
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    // Only a status of "9000" takes the success path and refetches the user. Any
                    // other status makes the open button clickable again, undoing the lock set in
                    // payV2.
                    payResult.getResult()
                    val resultStatus = payResult.getResultStatus()
                    TimberUtil.logInfo("alipay info", resultStatus)
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("会员支付成功")
                        updateUserInfo()
                    } else {
                        showToast("支付失败")
                        views.tvOpen.isClickable = true
                    }
                }
                2 -> {
                    val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
                    val resultStatus = authResult.getResultStatus()

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.getResultCode(),
                            "200"
                        )
                    ) {
                        showToast("授权成功")
                    } else {
                        // 其他状态值则为授权失败
                        showToast("授权失败")
                        views.tvOpen.isClickable = true
                    }
                }
            }
        }
    }

    /**
     * Makes the open button unclickable until a result arrives. It then runs the blocking Alipay
     * PayTask on a new thread and posts the result map to mHandler with what = 1.
     */
    fun payV2(orderInfo: String?) {
        views.tvOpen.isClickable = false
        val runnable = Runnable {
            val alipay = PayTask(this@MyVipActivity)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(runnable)
        payThread.start()
    }

    /**
     * Asks for fresh user info; the reply arrives in onUserInfoEvent.
     */
    fun updateUserInfo() {
        HttpClient.getUserInfo(this)
    }

    @Subscribe
    fun onUserInfoEvent(event: UserInfoResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // The reply's user gets the cached token before it replaces the cached user, so the
            // session token is kept. This needs a cached user, or the !! throws.
            event.model!!.data!!.token = CacheUtil.userInfo!!.token
            CacheUtil.userInfo = event.model!!.data
            updateUI()
        } else {
            showToast(event.errorMessage)
        }
    }

    @Subscribe
    fun onWechatPaySuccessEvent(event: PaySuccessEvent) {
        // WeChat success uses the same user refresh as the Alipay path.
        showToast("会员支付成功")
        updateUserInfo()
    }

    private fun initAgreement() {
        // The span offsets depend on this exact text. Its 28 characters are split at 7 and 18, so
        // [7, 18) is the first bracketed agreement title with its brackets and [18, 28) is the
        // second. Editing the text means recomputing both offsets.
        val truncTitle = SpannableString("购买即视为同意《示例云会员用户协议》《自动续费服务协议》")
        truncTitle.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@MyVipActivity, CommonWebActivity::class.java)
                intent.putExtra("title", "会员用户协议")
                intent.putExtra("url", "https://app.example/api/m/agreements/customer")
                startActivity(intent)
            }

            // Replaces the default link look with black text.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(resources.getColor(R.color.black))
                ds.setUnderlineText(
                    false
                ) // 设置下划线为false
            }
        }, 7, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        truncTitle.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@MyVipActivity, CommonWebActivity::class.java)
                intent.putExtra("title", "自动续费服务协议")
                intent.putExtra(
                    "url",
                    "https://app.example/api/m/agreements/renewal_android"
                )
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(resources.getColor(R.color.black))
                ds.setUnderlineText(
                    false
                ) // 设置下划线为false
            }
        }, 18, truncTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod lets the spans receive taps, and the transparent highlight hides the
        // pressed colour.
        views.tvLeftYes.movementMethod = LinkMovementMethod.getInstance()
        views.tvLeftYes.text = truncTitle
        views.tvLeftYes.setHighlightColor(resources.getColor(android.R.color.transparent))
    }
}
