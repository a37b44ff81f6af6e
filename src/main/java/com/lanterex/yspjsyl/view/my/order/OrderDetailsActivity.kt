/*
 * Shows one order, passed in the Intent extra "data", and asks the server for its full details by
 * order_no. The reply arrives as a MyOrderDetailResponseEvent and fills either the recharge layout
 * (no course) or the course layout. For a course order with status 1, MyCountDownTimer counts down
 * to pay_expire, updating the status text each second and closing the screen at zero. The pay
 * button calls orderPay, and the CoursePayMoneyEvent handler closes the screen. data, free_long
 * and countDownTimer are shared between these handlers.
 */
package com.lanterex.yspjsyl.view.my.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.squareup.otto.Subscribe
import com.ralreza.health.event.course.CoursePayMoneyEvent
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityOrderDetailsBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.my.MyOrderDetailResponseEvent
import com.lanterex.yspjsyl.network.models.OrderInfo

class OrderDetailsActivity : BaseActivity<ActivityOrderDetailsBinding>(), View.OnClickListener {
    override fun getBinding(): ActivityOrderDetailsBinding {
        return ActivityOrderDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Starts as the Intent extra and is replaced by the server's model. The pay action reads its
     * order_no.
     */
    private var data: OrderInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, R.color.line_color_2)
        initView()
    }

    private fun initView() {
        // Is null when the extra is absent. getDetail then makes no request.
        data = intent.getSerializableExtra("data") as OrderInfo?
        views.titleLayout.tvTitle.text = "订单详情"
        views.titleLayout.tvBack.visibility = View.GONE
        views.titleLayout.llBack.setOnClickListener(this)
        views.tvCopy.setOnClickListener(this)
        views.actionView.setOnClickListener(this)
        getDetail()
    }

    private fun getDetail() {
        // Loading is shown before the request and hidden in the onEvent handlers.
        showLoading()
        data?.let {
            it.order_no?.let { orderNo ->
                HttpClient.getOrderDetail(this, orderNo)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_back -> {
                finish()
            }
            R.id.actionView -> {//支付
                // The result is handled by onEvent(CoursePayMoneyEvent), which dismisses loading
                // and finishes the screen.
                showLoading()
                data?.let {
                    it.order_no?.let { orderNo ->
                        HttpClient.orderPay(this, orderNo)
                    }
                }
            }
            R.id.tvCopy -> {
                copyOrderNo()
            }
        }
    }

    @Subscribe
    fun onEvent(event: MyOrderDetailResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // Replaces the Intent data, so a later payment uses the order returned by the server.
            data = event.model?.data
            data?.let {
                views.tvOrderNo.text = it.order_no
                views.tvTimeCreate.text = it.created_at
                // An order without a course is treated as a recharge. Only the price rows of the
                // recharge view are filled.
                if (it.course == null) {
                    views.courseView.visibility = View.GONE
                    views.payLayout.visibility = View.GONE
                    views.rechargeView.visibility = View.VISIBLE
                    views.tvPrice.text = it.price.toString()
                    views.tvRealPay.text = it.price.toString()
                } else {
                    views.courseView.visibility = View.VISIBLE
                    // Status 1 is shown as awaiting payment, with the pay bar and a countdown. Any
                    // other status is shown as a completed trade.
                    if (it.status == 1) {
                        views.llPay.visibility = View.GONE
                        views.llDown.visibility = View.GONE
                        views.payLayout.visibility = View.VISIBLE
                        // Gives the seconds left, because pay_expire is compared with the current
                        // time in seconds. For example, pay_expire 1000900 at now 1000000 gives
                        // 900 s, so the timer runs for 900000 ms. A value of zero or less makes
                        // the timer call onFinish right away.
                        free_long = it.pay_expire - TimeUtils.getNowMills() / 1000
                        countDownTimer = MyCountDownTimer(
                            this,
                            free_long * 1000,
                            1000,
                            views.tvOrderStatus
                        )
                        countDownTimer?.start()
                    } else {
                        views.llPay.visibility = View.VISIBLE
                        views.llDown.visibility = View.VISIBLE
                        views.tvTimePay.text = it.pay_time
                        // Both the pay time and the second time row show pay_time.
                        views.tvTimeDown.text = it.pay_time
                        views.payLayout.visibility = View.GONE
                        views.tvOrderStatus.text = "订单交易成功"
                    }
                    views.rechargeView.visibility = View.GONE
                    views.tvRealPay.text = it.real_pay.toString()
                    views.tvRealPayBottom.text = it.real_pay.toString()
                    views.tvCoursePrice.text = it.price.toString()
                    views.courseInfo.tvNewPrice.text = it.price.toString()
                    // bid_price is shown as the original price, next to price as the new price.
                    views.courseInfo.tvOldPrice.text = "原价: ${it.bid_price} 医学金"
                    views.courseInfo.tvTitle.text = it.course?.title
                    it.course?.cover?.let { cover ->
                        Glide.with(this)
                            .load(cover.cover)
                            .error(getDrawable(R.mipmap.icon_image_bg))
                            .into(views.courseInfo.ivImg)
                    }
                }
            }
        } else {
            showToast(event.errorMessage)
        }
    }

    /**
     * Keeps a reference to the activity so that each tick can change its free_long, and so that
     * finishing the countdown closes the screen.
     */
    class MyCountDownTimer(
        var startActivity: OrderDetailsActivity,
        millisInFuture: Long,
        countDownInterval: Long,
        var tv: TextView
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            startActivity.finish()
        }

        override fun onTick(millisUntilFinished: Long) {
            // CountDownTimer calls onTick right away on start, so a free_long of 900 is first
            // shown as 899.
            startActivity.free_long--
            tv.text = "订单待支付 " + com.lanterex.yspjsyl.utils.TimeUtils.second2Time(startActivity.free_long)
        }
    }

    /**
     * Set only for status-1 course orders.
     */
    private var countDownTimer: MyCountDownTimer? = null

    /**
     * The seconds left to pay. It is set on each detail response and lowered by MyCountDownTimer.
     */
    private var free_long: Long = 0

    override fun onDestroy() {
        if (countDownTimer != null) {
            // Cancelling stops onTick and onFinish from running on a destroyed activity.
            countDownTimer?.cancel()
        }
        super.onDestroy()
    }

    //拿到ottos推送的event
    @Subscribe
    fun onEvent(event: CoursePayMoneyEvent) {
        dismissLoading()
        // Any payment event closes this screen, whatever its contents.
        finish()
    }

    private fun copyOrderNo() {
        val cmb =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData =
            ClipData.newPlainText("label", views.tvOrderNo.getText().toString())
        cmb.setPrimaryClip(mClipData)
        showToast("复制成功！")
    }

}
