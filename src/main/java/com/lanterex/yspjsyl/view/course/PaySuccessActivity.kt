/*
 * Shows the result of a payment: the amount from the "money" extra, the balance cached in
 * CacheUtil, and a three-second countdown that then closes the screen. All three buttons also
 * close it. The timer is kept in a field so onDestroy can cancel it, which stops onTick and
 * onFinish from running after the screen is gone.
 */
package com.lanterex.yspjsyl.view.course

import android.os.CountDownTimer
import android.view.View

import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityPaySuccessBinding
import com.lanterex.yspjsyl.utils.CacheUtil

class PaySuccessActivity : BaseActivity<ActivityPaySuccessBinding>(), View.OnClickListener {

    private var timer: CountDownTimer? = null

    override fun getBinding(): ActivityPaySuccessBinding {
        return ActivityPaySuccessBinding.inflate(layoutInflater)
    }

    override fun initUiAndData() {
        super.initUiAndData()
        getViews().llHeader.llBack.setOnClickListener(this)
        getViews().tvOrder.setOnClickListener(this)
        getViews().tvCourseDetail.setOnClickListener(this)
        getViews().tvPayNum.setText(intent.getStringExtra("money"))
        CacheUtil.userInfo?.apply {
            getViews().tvHasNum.setText(
                this.balance_android.toString()
            )
        }
        timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left are found by integer division, so 2999 ms shows as "2s".
                getViews().tvTime.setText((millisUntilFinished / 1000).toString() + "s 后自动跳转回课程详情...")
            }

            override fun onFinish() {
                finish()
            }
        }.start()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no pending tick can update views or call finish
        // after destruction.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_back -> {
                finish()
            }

            R.id.tv_course_detail -> {
                finish()
            }

            R.id.tv_order -> {
                finish()
            }
        }
    }
}
