/*
 * Runs the balance top-up screen: it loads preset amounts from the server, lets the user either
 * tap one preset tile or type an amount, and then opens a payment dialog. The shared field select
 * (-1 none, 0 tile, 1 typed) and each item's isSelect flag record that choice, and several click
 * and focus handlers keep the two in step. Results travel over the Otto bus: the dialog's PayEvent
 * starts a prepay request, and its response chooses WeChat or Alipay. A successful payment
 * refreshes user info, and the reply to that refresh caches the new data and closes the screen.
 */
package com.lanterex.yspjsyl.view.course

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alipay.sdk.app.PayTask
import com.squareup.otto.Subscribe
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.course.RechargeMoneyAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityRechargeBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.PayEvent
import com.lanterex.yspjsyl.network.event.PaySuccessEvent
import com.lanterex.yspjsyl.network.event.RechargeMoneyResponseEvent
import com.lanterex.yspjsyl.network.event.UserInfoResponseEvent
import com.lanterex.yspjsyl.network.event.VipPayCheckEvent
import com.lanterex.yspjsyl.network.event.VipPrepayResponseEvent
import com.lanterex.yspjsyl.network.models.RechageMoneyInfo
import com.lanterex.yspjsyl.network.models.WechatPayInfo
import com.lanterex.yspjsyl.pay.AuthResult
import com.lanterex.yspjsyl.pay.PayResult
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.TimberUtil
import com.lanterex.yspjsyl.view.login.CommonWebActivity
import com.lanterex.yspjsyl.view.my.PayBottomDialog

/**
 * Message tag that payV2's worker thread posts, so that mHandler reads msg.obj as a payment result
 * map.
 */
private const val SDK_PAY_FLAG = 1

/**
 * Message tag under which mHandler reads msg.obj as an authorization result, which needs both
 * status and result code to match.
 */
private const val SDK_AUTH_FLAG = 2

class RechargeActivity : BaseActivity<ActivityRechargeBinding>(), View.OnClickListener {

    /**
     * Backs the adapter. onClick's tile branch opens a dialog for every item whose isSelect is
     * set, so the handlers clear all flags before setting one.
     */
    private var list = arrayListOf<RechageMoneyInfo>()
    private var adapter: RechargeMoneyAdapter? = null
    /**
     * -1 means nothing is chosen, 0 means a preset tile and 1 means a typed amount. The tile
     * click, the input's focus and the input's click move it between 0 and 1.
     */
    private var select = -1

    /**
     * Set up in initUiAndData before any payment can start; payWechat depends on it.
     */
    private lateinit var api: IWXAPI

    override fun getBinding(): ActivityRechargeBinding =
        ActivityRechargeBinding.inflate(layoutInflater)

    /**
     * Registers the payment API, wires the views and then requests the list. The reply arrives
     * later in onRechargeMoneyEvent.
     */
    override fun initUiAndData() {
        super.initUiAndData()

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")

        initUI()
        initRv()

        getRechargeList()
    }

    private fun initUI() {
        views.apply {
            llHeader.llBack.setOnClickListener(this@RechargeActivity)
            llHeader.tvTitle.text = "医学金充值"
            llHeader.llBack.setOnClickListener(this@RechargeActivity)

            tvFeedback.setOnClickListener(this@RechargeActivity)

            web.loadUrl("https://api.app.example/api/m/agreements/recharge_android")

            // The balance is shown as a Double, so 12 prints as 12.0. With no cached user info the
            // null formats as the text null.
            tvMoney.text = String.format("%s", CacheUtil.getUserInfo()?.balance_android?.toDouble())
        }
    }

    private fun initRv() {
        adapter = RechargeMoneyAdapter(list)
        views.rv.apply {
            // Three columns of amount tiles.
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@RechargeActivity.adapter
            setHasFixedSize(true)
        }

        // Clears every flag before setting the tapped one, so only one tile stays selected.
        // Setting select to 0 and hiding the reminder leave typed-amount mode.
        adapter?.setOnItemClickListener { adapter, view, position ->
            list.forEach {
                it.isSelect = false
            }
            list[position].isSelect = true
            select = 0
            views.llRemind.visibility = View.INVISIBLE
            views.etNum.setBackgroundResource(R.drawable.shape_recharge_input_bg)
            adapter.notifyDataSetChanged()
        }

        views.apply {
            etNum.setOnClickListener(this@RechargeActivity)

            tvConfirm.setOnClickListener(this@RechargeActivity)

            // Gaining focus acts like a click on the field: tiles are cleared and select becomes
            // 1, so focus reached without a tap still enters typed mode.
            etNum.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    list.forEach {
                        it.isSelect = false
                    }
                    adapter?.notifyDataSetChanged()
                    select = 1
                    views.llRemind.visibility = View.VISIBLE
                    views.etNum.setBackgroundResource(R.drawable.shape_recharge_input_selected_bg)
                }
            }

            etNum.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

                // Copies the raw text into the reminder unchanged, so typing 50 shows 50. No rate
                // is applied.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    views.tvRemind.text = "您的充值金额核算为${p0}医学金"
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            })

        }
    }

    private fun getRechargeList() {
        showLoading()
        HttpClient.getRechargeList(this)
    }

    /**
     * Both branches assume model, data and items are non-null. On success the first item is
     * preselected, so confirm works without a tap.
     */
    @Subscribe
    fun onRechargeMoneyEvent(event: RechargeMoneyResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            adapter?.setList(event.model!!.data!!.items)
            // The first item is flagged on the event's own list after it is handed to the adapter.
            // The refresh then draws it as selected.
            if (event.model!!.data!!.items!!.size > 0) {
                event.model!!.data!!.items!![0].isSelect = true
                select = 0
            }
            adapter?.notifyDataSetChanged()
        } else {
            showToast(event.model!!.message!!)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_back -> {
                finish()
            }
            R.id.et_num -> {
                list.forEach {
                    it.isSelect = false
                }
                adapter?.notifyDataSetChanged()
                select = 1
                views.llRemind.visibility = View.VISIBLE
                views.etNum.setBackgroundResource(R.drawable.shape_recharge_input_selected_bg)
            }
            R.id.tv_confirm -> {
                when (select) {
                    -1 -> {
                        showToast("请选择套餐或输入金额")
                    }
                    // Opens one PayBottomDialog for each flagged item, with its price and id. The
                    // dialog's choice comes back through mBus as a PayEvent.
                    0 -> {
                        list.forEach {
                            if (it.isSelect) {
                                PayBottomDialog(
                                    this,
                                    mBus,
                                    it.price,
                                    it.id,
                                    false
                                ).show(supportFragmentManager, "recharge")
                            }
                        }
                    }
                    // Empty text stops here with a toast. Otherwise the text is parsed as an Int
                    // and sent with id -1.
                    1 -> {
                        if (views.etNum.text?.toString().isNullOrEmpty()) {
                            showToast("请先输入充值金额！")
                            return
                        }
                        PayBottomDialog(
                            this,
                            mBus,
                            views.etNum.text.toString().toInt(),
                            -1,
                            false
                        ).show(supportFragmentManager, "recharge")
                    }
                }
            }
            R.id.tv_feedback -> {
                val intent = Intent(this, CommonWebActivity::class.java)
                intent.putExtra("title", "意见反馈")
                intent.putExtra("url", "https://support.qq.com/product/504844")
                startActivity(intent)
            }
        }
    }


    /**
     * The type string picks the channel, and saleId is sent as text. The input's current text
     * always goes along as the amount, even when a tile was chosen.
     */
    @Subscribe
    fun onPayEvent(event: PayEvent) {
        if (event.type == "微信支付") {
            showLoading()
            HttpClient.rechargePrepay(this, "wechat", "${event.saleId}", views.etNum.text.toString())
        } else if (event.type == "支付宝支付") {
            showLoading()
            HttpClient.rechargePrepay(this, "alipay", "${event.saleId}", views.etNum.text.toString())
        }
    }

    /**
     * A null model returns quietly after loading is dismissed. A null or empty alipay string
     * selects WeChat and needs data.wechat to be non-null; otherwise the Alipay order string is
     * used.
     */
    @Subscribe
    fun onPrepayEvent(event: VipPrepayResponseEvent) {
        dismissLoading()
        if (event.model == null) {
            return
        }
        if (event.isSuccess) {
            val data = event.model!!.data
            if (data!!.alipay.isNullOrEmpty()) {
                payWechat(data.wechat!!)
            } else {
                payV2(data.alipay)
            }
        } else {
            showToast(event.model!!.message!!)
        }
    }


    /**
     * Type 0 counts as a cancel. Any other value shows success and closes the screen.
     */
    @Subscribe
    fun onVipPayCheckEvent(event: VipPayCheckEvent) {
        if (event.type == 0) {
            showToast("您已取消了支付")
        } else {
            showToast("开通成功")
            finish()
        }
    }

    /**
     * Copies the server-signed fields onto PayReq unchanged. sendReq only hands the request off,
     * and nothing here waits for its result.
     */
    private fun payWechat(data: WechatPayInfo) {
        val req = PayReq()
        req.appId = data.appid
        req.partnerId = data.partnerid
        req.prepayId = data.prepayid
        req.packageValue = data.`package`
        req.nonceStr = data.noncestr
        req.timeStamp = data.timestamp
        req.sign = data.sign
        api.sendReq(req)
    }

    /**
     * Disables confirm so a second order can't start. PayTask.payV2 blocks, so it runs on a new
     * thread and posts its result to mHandler for UI work.
     */
    fun payV2(orderInfo: String?) {

        views.tvConfirm.isClickable = false
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }


    /**
     * Created with the no-arg constructor while the activity is being built, so it is tied to that
     * thread's looper and handleMessage can touch views.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // Unchecked cast of the map that PayTask.payV2 returned.
                    val payResult = PayResult(msg.obj as Map<String, String>)

                    val resultInfo = payResult.result // 同步返回需要验证的信息
                    val resultStatus = payResult.resultStatus

                    TimberUtil.logInfo("alipay info", resultStatus)
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("充值成功")
                        updateUserInfo()
                    } else {
                        showToast("支付失败")
                        views.tvConfirm.isClickable = true
                    }
                }
                SDK_AUTH_FLAG -> {
                    val authResult = AuthResult(msg.obj as Map<String, String>, true)
                    val resultStatus = authResult.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.resultCode,
                            "200"
                        )
                    ) {
                        showToast("授权成功")
                    } else {
                        // 其他状态值则为授权失败
                        showToast("授权失败")
                        views.tvConfirm.isClickable = true

                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The reply arrives as UserInfoResponseEvent.
     */
    fun updateUserInfo(){
        HttpClient.getUserInfo(this)
    }

    /**
     * The WeChat success path ends like the Alipay one, with a user-info refresh that later closes
     * the screen.
     */
    @Subscribe
    fun onWechatPaySuccessEvent(event: PaySuccessEvent){
        showToast("会员支付成功")
        updateUserInfo()
    }

    /**
     * A null model returns before dismissLoading. On success the fresh data is cached, so the new
     * balance is kept, and the screen closes. On failure only the loading is dismissed, and any
     * exception is swallowed.
     */
    @Subscribe
    fun onUserInfoResponseEvent(event: UserInfoResponseEvent) {
        if (event.model == null) {
            return
        }
        try {
            dismissLoading()
            if (event.isSuccess) {
                CacheUtil.setUserInfo(event.model!!.data)
                finish()
            }
        } catch (e: Exception) {
        }
    }

}
