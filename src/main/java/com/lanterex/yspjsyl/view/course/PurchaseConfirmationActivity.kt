/*
 * Confirms buying a course with the in-app balance. The course comes from the "data" extra. Each
 * onResume redraws the prices and compares the cached balance with the price to decide whether
 * Confirm can be pressed. Confirm creates an order, whose event stores the order number and opens
 * ConfirmDialog with the bus. ConfirmPayEvent then pays the order, a successful payment refreshes
 * user info, and that response caches the new data, closes this screen and opens
 * PaySuccessActivity. ExitPayEvent closes the screen instead.
 */
package com.lanterex.yspjsyl.view.course

import android.content.Intent
import android.view.View

import com.bumptech.glide.Glide
import com.squareup.otto.Subscribe
import com.ralreza.health.event.course.CourseCreateOrderEvent
import com.ralreza.health.event.course.CoursePayMoneyEvent
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityPurchaseConfirmationBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.ConfirmPayEvent
import com.lanterex.yspjsyl.network.event.ExitPayEvent
import com.lanterex.yspjsyl.network.event.UserInfoPayResponseEvent
import com.lanterex.yspjsyl.network.models.course.CourseDetailInfo
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.SanYanConfigUtils
import com.lanterex.yspjsyl.view.my.MyVipActivity
import com.lanterex.yspjsyl.widget.ConfirmDialog

class PurchaseConfirmationActivity : BaseActivity<ActivityPurchaseConfirmationBinding>(),
    View.OnClickListener {
    private lateinit var courseDetails: CourseDetailInfo
    /**
     * Empty until order creation succeeds; onConfirmPayEvent pays with whatever value it holds at
     * that moment.
     */
    private var order_id: String = ""
    override fun getBinding(): ActivityPurchaseConfirmationBinding {
        return ActivityPurchaseConfirmationBinding.inflate(layoutInflater)
    }
    override fun initUiAndData() {
        super.initUiAndData()
        getViews().llHeader.llBack.setOnClickListener(this)
        getViews().llHeader.tvTitle.text = "确认订单"
        getViews().tvConfirm.setOnClickListener(this)
        getViews().tvPay.setOnClickListener(this)
        getViews().llVipOpen.setOnClickListener(this)
        // onResume reads courseDetails, so this must run before the first onResume.
        courseDetails = intent.getSerializableExtra("data") as CourseDetailInfo
    }

    /**
     * Drawn in onResume so that coming back from RechargeActivity or MyVipActivity shows the
     * balance and VIP state currently in CacheUtil.
     */
    override fun onResume() {
        super.onResume()
        getViews().tvPriceOld.text = "原价:${courseDetails.bid_price}" + "医学金"
        getViews().tvPriceEnd.text = courseDetails.price.toString()
        getViews().tvPricePay.text = courseDetails.price.toString()
        getViews().tvPrice.text = courseDetails.price.toString()
        getViews().tvTitle.text = courseDetails.title
        courseDetails.cover.cover?.let {
            Glide.with(this)
                .load(it).error(getDrawable(R.mipmap.icon_image_bg))
                .into(getViews().ivImg)
        }
        // If no user info is cached, the balance, the lack notice and the Confirm state keep their
        // layout defaults.
        CacheUtil.userInfo?.let {
            getViews().tvMoneyTotal.text = it.balance_android.toString()
            // A balance at least equal to the price enables Confirm. For example, a balance of 80
            // and a price of 100 disable it and show "还需20医学金".
            if (it.balance_android >= courseDetails.price) {
                //金额充足
                getViews().tvConfirm.setBackgroundResource(R.drawable.shape_purchase_btton_blue_bg)
                getViews().tvConfirm.setTextColor(resources.getColor(R.color.white_color))
                getViews().tvConfirm.isClickable = true
                getViews().llLack.visibility = View.GONE
                getViews().tvDesc.visibility = View.INVISIBLE
            } else {
                getViews().llLack.visibility = View.VISIBLE
                getViews().tvLack.text =
                    "余额不足，请先充值\n" + "还需" + (courseDetails.price - it.balance_android) + "医学金"
                getViews().tvConfirm.setBackgroundResource(R.drawable.shape_purchase_btton_gray_bg)
                getViews().tvConfirm.setTextColor(resources.getColor(R.color.primary_text_gray_color_999))
                getViews().tvConfirm.isClickable = false
                getViews().tvDesc.visibility = View.VISIBLE
            }
            // VIP users do not see the open-VIP row.
            if (CacheUtil.isVip()) {
                getViews().rlVipOpen.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_back -> {
                finish()
            }
            R.id.tv_pay -> {
                startActivity(Intent(this, RechargeActivity::class.java))
            }
            R.id.tv_confirm -> {
                //创建订单
                showLoading()
                // The loading dialog stays up until onCreatOrderEvent dismisses it.
                HttpClient.courseCreateOrder(this, courseDetails.id.toString())
            }
            R.id.tv_pay -> {

            }
            R.id.ll_vip_open -> {
                if (CacheUtil.isLogin()) {
                    startActivity(Intent(this, MyVipActivity::class.java))
                } else {
                    SanYanConfigUtils.openLoginActivity(this, 0)
                }
            }
        }
    }

    /**
     * 创建订单回调
     * */
    @Subscribe
    fun onCreatOrderEvent(event: CourseCreateOrderEvent) {
        dismissLoading()
        if (event.model == null) {
            return
        }
        if (event.isSuccess) {
            // The order number is kept for the later orderPay call. The user's choice in the
            // dialog is handled by onConfirmPayEvent or onExitPayEvent.
            order_id =
                event.model!!.data?.order?.order_no.toString()
            ConfirmDialog(mBus, 5, "是否确认本次支付")
                .show(supportFragmentManager, "")
        } else {
            showToast(event.errorMessage)
        }
    }

    /**
     * 取消支付
     * */
    @Subscribe
    fun onExitPayEvent(event: ExitPayEvent) {
        dismissLoading()
        finish()
    }

    /**
     * 支付回调
     * */
    @Subscribe
    fun onPayEvent(event: CoursePayMoneyEvent) {
        // The loading dialog stays open on success because getUserInfoPay continues the chain;
        // each end path dismisses it.
        if (event.model == null) {
            dismissLoading()
            return
        }
        if (event.isSuccess) {
            HttpClient.getUserInfoPay(this)
        } else {
            dismissLoading()
            showToast(event.errorMessage)
        }
    }

    /**
     * 支付后跟新用户信息回调
     * */
    @Subscribe
    fun onUserInfoResponseEvent(event: UserInfoPayResponseEvent) {
        if (event.model == null) {
            dismissLoading()
            return
        }
        try {
            dismissLoading()
            if (event.isSuccess) {
                // The cache is updated before PaySuccessActivity opens, because that screen reads
                // the balance from CacheUtil.userInfo. The amount shown there is the price text
                // drawn in onResume.
                CacheUtil.userInfo = (event.model!!).data
                finish()
                val intent = Intent(this, PaySuccessActivity::class.java)
                intent.putExtra("money", getViews().tvPriceEnd.text)
                startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 支付的回调
     * */
    @Subscribe
    fun onConfirmPayEvent(event: ConfirmPayEvent) {
        // Pays the order whose number was saved by onCreatOrderEvent; its result arrives as
        // CoursePayMoneyEvent.
        showLoading()
        HttpClient.orderPay(this, order_id)
    }

}
