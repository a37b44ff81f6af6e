/*
 * Lets the user redeem a code by typing it in or by scanning it, and submits it through
 * HttpClient.exchangeVoucher. The text watcher enables and restyles the exchange button only while
 * the input is non-empty. Scanning opens ScanQRcodeActivity, which posts the resolved code on the
 * bus as a QRCodeResultEvent; onQRCodeEvent then writes that code into the input, and the watcher
 * enables the button. onExchangeEvent handles the reply: it hides the loading indicator, shows the
 * server's message and clears the input.
 */
package com.lanterex.yspjsyl.view.my.exchange

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityExchangeBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.ExchangeVoucherResponseEvent
import com.lanterex.yspjsyl.network.event.QRCodeResultEvent

class ExchangeActivity : BaseActivity<ActivityExchangeBinding>(), View.OnClickListener {

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Runs after every change, including setText from a scan result and the reset after a
        // reply, so clearing the field disables the button again.
        override fun afterTextChanged(s: Editable?) {
            if (s.toString().isEmpty()) {
                views.tvExchange.isEnabled = false
                views.tvExchange.background = resources.getDrawable(R.drawable.shape_login_disable, null)
            } else {
                views.tvExchange.isEnabled = true
                views.tvExchange.background = resources.getDrawable(R.drawable.shape_login_enable, null)
            }
        }
    }

    override fun getBinding(): ActivityExchangeBinding {
        return ActivityExchangeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initStatusBar(this, R.color.line_color_2)
        initView()
    }

    private fun initView() {
        views.titleView.tvRight.visibility = View.VISIBLE
        views.titleView.tvTitle.text = "兑换码"
        views.titleView.tvRight.text = "兑换记录"
        views.etCode.addTextChangedListener(textWatcher)
        views.tvExchange.setOnClickListener(this)
        views.titleView.llBack.setOnClickListener(this)
        views.ivScan.setOnClickListener(this)
        views.titleView.tvRight.setOnClickListener(this)

        // The watcher only fires on a later edit and the field starts empty, so the button must be
        // disabled here to match.
        views.tvExchange.isEnabled = false
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_exchange -> {
                exchange()
            }
            R.id.ll_back -> {
                finish()
            }
            R.id.iv_scan -> {
                startActivity(Intent(this, ScanQRcodeActivity::class.java))
            }
            R.id.tv_right -> {
                startActivity(Intent(this, ExchangeRecordActivity::class.java))
            }
        }
    }

    @Subscribe
    fun onQRCodeEvent(event: QRCodeResultEvent) {
        // A null or empty scan result leaves whatever the user already typed untouched.
        if (!event.name.isNullOrEmpty())
            views.etCode.setText(event.name)
    }

    private fun exchange() {
        // Checked again here because the button's enabled state is not the only way this method
        // could be reached.
        if (TextUtils.isEmpty(views.etCode.text.toString())) {
            showToast("请输入兑换码")
            return
        }
        showLoading()
        HttpClient.exchangeVoucher(this, views.etCode.text.toString())
    }

    @Subscribe
    fun onExchangeEvent(event: ExchangeVoucherResponseEvent) {
        dismissLoading()
        // Both outcomes show the server-supplied message, so a reply with no model or message
        // fails here in either case.
        if (event.isSuccess) {
            showToast(event.model!!.message!!)
        } else {
            showToast(event.model!!.message!!)
        }
        // The input is cleared after every reply, and through the watcher this also disables the
        // button.
        views.etCode.setText("")
    }
}
