/*
 * Phone-number login screen: the user types a mobile number and a code, must tick the agreement
 * toggle, and can request a code or move on to the code-entry screen. initV builds the agreement
 * sentence with two tappable links and attaches text watchers whose flags drive the confirm
 * button's look and enabled state. initListener then wires the close, keyboard Done, send-code,
 * confirm and agreement taps. Sending a code shows a loading indicator and calls HttpClient, and
 * the answer arrives later as an AuthCodeResponseEvent through an Otto @Subscribe method. A
 * success there starts the 60-second resend countdown on the send button.
 */
package com.lanterex.yspjsyl.view.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityOtherPhoneLoginBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.AuthCodeResponseEvent
import com.lanterex.yspjsyl.network.event.LoginResponseEvent
import com.lanterex.yspjsyl.network.response.AuthCodeResponse
import com.lanterex.yspjsyl.utils.ValidationUtil
import com.lanterex.yspjsyl.utils.VibratorUtils

class OtherPhoneLoginActivity : BaseActivity<ActivityOtherPhoneLoginBinding>(),
    View.OnClickListener {

    /**
     * Set by phoneTextWatcher and true only while the mobile field holds exactly 11 characters;
     * refreshConfirmUI reads it.
     */
    private var phoneFlag = false;
    /**
     * Set by codeTextWatcher and true only while the code field holds exactly 6 characters.
     */
    private var codeFlag = false;

    private val phoneTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Only the length is checked, not the digits: 10 characters leave the flag false and
            // any 11 characters set it true. The number's format is checked later, in the click
            // handlers.
            phoneFlag = s.toString().length == 11
            refreshConfirmUI();
        }

        override fun afterTextChanged(s: Editable) {}
    }

    private val codeTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            codeFlag = s.toString().length == 6
            refreshConfirmUI();
        }

        override fun afterTextChanged(s: Editable) {}
    }

    override fun getBinding(): ActivityOtherPhoneLoginBinding {
        return ActivityOtherPhoneLoginBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, R.color.line_color_2)
        // initV attaches the text watchers, so the confirm button only restyles on the first edit;
        // until then its look comes from the layout.
        initV()
        initListener()
    }


    /**
     * 发送验证码倒计时
     */
    private fun verifyCode() {
        // Runs 59000 ms in 1000 ms steps, and onTick adds one second back. A tick with 59000 ms
        // left shows 60s后重新获取, and one with 999 ms left shows 1.
        val countDownTimer = object : CountDownTimer((60 - 1) * 1000.toLong(), 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                val time_msg =
                    (millisUntilFinished / 1000).toInt() + 1
                views.sendVerifyCode.text = time_msg.toString() + "s后重新获取"
                // Clicks stay blocked while counting, so the button cannot request another code;
                // onFinish restores the label and clickability.
                views.sendVerifyCode.isClickable = false
            }

            override fun onFinish() {
                views.sendVerifyCode.text = "获取验证码"
                views.sendVerifyCode.isClickable = true
            }
        }
        countDownTimer.start()
    }

    /**
     * Hide Keyboard
     *
     * @param view View
     */
    fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard unconditionally, and the window token ties the request to the
        // view's window.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Called after every edit of either field. It enables and styles tvConfirm from phoneFlag
     * alone, switching between the normal and the disabled login shapes.
     */
    private fun refreshConfirmUI() {
        if (phoneFlag) {
            views.tvConfirm.background = resources.getDrawable(R.drawable.shape_login, null)
            views.tvConfirm.isEnabled = true
        } else {
            views.tvConfirm.background = resources.getDrawable(R.drawable.shape_login_disable, null)
            views.tvConfirm.isEnabled = false
        }
    }

    /**
     * The span offsets below are char indices into the agreement sentence, with exclusive ends:
     * 7–13 is 《用户协议》 and 14–20 is 《隐私政策》. Any change to the sentence means recomputing them.
     */
    private fun initV() {
        // 创建SpannableString来处理字体样式
        val spannableString = SpannableString("我已阅读并同意《用户协议》和《隐私政策》，未注册绑定的手机号验证成功后将自动注册")

        // 设置用户协议为黑色可点击
        spannableString.setSpan(object : ClickableSpan() {
            // Opens CommonWebActivity with a title and a url extra for the user agreement page.
            // The privacy span below does the same with its own page.
            override fun onClick(widget: View) {
                val intent =
                    Intent(this@OtherPhoneLoginActivity, CommonWebActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra(
                    "url",
                    "https://api.example/api/m/agreements/customer"
                )
                startActivity(intent)
            }

            // Applied when the span is drawn: after the default link styling it forces black and
            // removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.text_color_black) // 字体颜色
                ds.isUnderlineText = false
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置隐私政策为黑色可点击
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent =
                    Intent(this@OtherPhoneLoginActivity, CommonWebActivity::class.java)
                intent.putExtra("title", "隐私协议")
                intent.putExtra(
                    "url",
                    "https://api.example/api/m/agreements/privacy"
                )
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.text_color_black) // 字体颜色
                ds.isUnderlineText = false
            }
        }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置文字为粗体
        spannableString.setSpan(
            TypefaceSpan("sans-serif-medium"),
            7,
            20,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // This span and the typeface span both cover 7–20, so the 和 between the titles is also
        // black and medium weight, while only the titles themselves are clickable.
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.text_color_black)),
            7,
            20,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 取消段落缩进
        spannableString.setSpan(
            LeadingMarginSpan.Standard(0, 0),
            0, spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // 将SpannableString应用于TextView
        val textView: TextView = views.privacyText
        // Without LinkMovementMethod the ClickableSpans receive no taps. The transparent highlight
        // color set below hides the press highlight.
        textView.movementMethod = LinkMovementMethod.getInstance()
        views.privacyText.text = spannableString;
        textView.highlightColor = resources.getColor(android.R.color.transparent)
        views.privacyText.includeFontPadding = false

        // The watchers fire on every change, programmatic ones included, and each recomputes its
        // flag and the confirm button.
        views.mobile.addTextChangedListener(phoneTextWatcher)
        views.verifyCode.addTextChangedListener(codeTextWatcher)
    }

    private fun initListener() {
        views.close.setOnClickListener({
            finish()
        })
        // On the keyboard's Done action the field drops focus and hides the keyboard. Returning
        // true consumes the action, and false leaves other actions to default handling.
        views.mobile.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val text: CharSequence = v.text
                println(text)
                v.clearFocus()
                hideKeyboard(v)
                return@setOnEditorActionListener true
            }
            false
        }
        views.verifyCode.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
                hideKeyboard(v)
                return@setOnEditorActionListener true
            }
            false
        }
        // An empty field and an invalid number get different toasts. The code is requested only
        // when ValidationUtil.isNotPhone returns false.
        views.sendVerifyCode.setOnClickListener({
            VibratorUtils.getVibrator(this@OtherPhoneLoginActivity)
            if (views.mobile.text.toString().isEmpty()) {
                showToast("请输入手机号码！")
            } else {
                if (!ValidationUtil.isNotPhone(views.mobile.text.toString())) {
                    // onAuthCodeEvent dismisses this loading.
                    showLoading()
                    HttpClient.getAuthCode(
                        this@OtherPhoneLoginActivity,
                        views.mobile.text.toString()
                    )
                } else {
                    showToast("请输入正确的手机号码！")
                }
            }
        })
        // Checks run in order: agreement ticked, number non-empty, number valid. Only then does
        // VerifyCodeActivity open, with the number in the mobile extra, and this screen stays open
        // beneath it.
        views.tvConfirm.setOnClickListener({
            VibratorUtils.getVibrator(this@OtherPhoneLoginActivity)
            if (views.agreePrivacy.isSelected) {
                if (views.mobile.text.toString().isEmpty()) {
                    showToast("请输入手机号码！")
                } else {
                    if (!ValidationUtil.isNotPhone(views.mobile.text.toString())) {
                        val intent1 =
                            Intent(this@OtherPhoneLoginActivity, VerifyCodeActivity::class.java)
                        intent1.putExtra("mobile", views.mobile.text.toString())
                        startActivity(intent1)
                    } else {
                        showToast("请输入正确的手机号码！")
                    }
                }
            } else {
                showToast("请先勾选同意协议哦")
            }
        })

        // The view's isSelected flag is the agreement state that the confirm handler reads; the
        // icon is swapped to match it.
        views.agreePrivacy.setOnClickListener({
            VibratorUtils.getVibrator(this@OtherPhoneLoginActivity)
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                views.agreePrivacy.setImageResource(R.drawable.ic_checkbox_checked)
            } else {
                views.agreePrivacy.setImageResource(R.drawable.ic_icon_unchecked)
            }
        })

    }

    /**
     * A sent code starts the countdown on the send button; a refused one shows the server's reason.
     */
    @Subscribe
    fun onAuthCodeEvent(event: AuthCodeResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            verifyCode()
        } else {
            // Both the model and its message are asserted non-null, so a failure event lacking
            // either throws NullPointerException.
            showToast(event.getModel<AuthCodeResponse>()!!.message!!)
        }
    }

    /**
     * Finishes this screen when a login succeeds; a failed login only clears the loading
     * indicator.
     */
    @Subscribe
    fun onLoginEvent(event: LoginResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            finish()
        }
    }
}
