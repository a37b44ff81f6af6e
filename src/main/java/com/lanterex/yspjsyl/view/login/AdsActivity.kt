/*
 * Shows a splash advertisement, either a video or an image, then moves the user on to the main
 * screen if logged in or to the login flow otherwise. onCreate reads an AdsEntrance from the
 * "data" extra, starts a three-second MyCountDownTimer and picks the media view from content_type.
 * The timer's onFinish, the skip control and the ad tap each route onward by CacheUtil.isLogin().
 * The ad tap also opens target_to as a link. The timer and the video player are released in
 * onDestroy, and the skip path also releases them itself.
 */
package com.lanterex.yspjsyl.view.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lanterex.yspjsyl.MainActivity
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityAdsBinding
import com.lanterex.yspjsyl.network.models.AdsEntrance
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.GlideUtils
import com.lanterex.yspjsyl.utils.SanYanConfigUtils
import kotlin.math.roundToInt

class AdsActivity : BaseActivity<ActivityAdsBinding>() {

    /**
     * Null when the intent has no "data" extra; then no media is loaded and the ad tap does
     * nothing, but the timer still routes onward.
     */
    private var ads: AdsEntrance? = null
    /**
     * Kept so the skip handler and onDestroy can cancel it; otherwise onFinish would start the
     * next screen again after the user has already left.
     */
    private var mCountDownTimer: MyCountDownTimer? = null
    override fun getBinding(): ActivityAdsBinding {
        return ActivityAdsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentBar().init()
        ads = intent.getParcelableExtra("data")
        // 3000 ms in total with 1000 ms ticks. It is started before any media loads, so the screen
        // ends on time even if loading stalls.
        mCountDownTimer = MyCountDownTimer(this, 3000, 1000, views).also { it.start() }
        ads?.let { entrance ->
            entrance.content_type?.let {
                // Any other content_type leaves both views as the layout defines them.
                when (it) {
                    "video" -> {
                        views.ivImg.visibility = View.GONE
                        views.video.visibility = View.VISIBLE
                        entrance.content_to?.let {
                            views.video.setUp(it, true, "")
                            views.video.startPlayLogic()
                        }
                    }
                    "image" -> {
                        views.ivImg.visibility = View.VISIBLE
                        views.video.visibility = View.GONE
                        entrance.content_to?.let {
                            // The same home_bg image is used while loading, for a null model and
                            // on error.
                            Glide.with(this@AdsActivity).load(GlideUtils.getUrl(it)).placeholder(R.mipmap.home_bg).fallback(R.mipmap.home_bg).error(R.mipmap.home_bg).into(views.ivImg)
                        }
                    }
                }
            }
        }

        // Skip control: routes onward, then releases the player and cancels the timer so that
        // onFinish cannot open a second copy of the next screen.
        views.llJump.setOnClickListener {
            if (CacheUtil.isLogin()) {
                val intent = Intent(this@AdsActivity, MainActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                SanYanConfigUtils.openLoginActivity(this@AdsActivity)
                finish()
            }
            views.video.release()
            mCountDownTimer?.cancel()
            finish()
        }
        // Acts only when target_to is non-empty. It starts the next screen first, then asks the
        // system to view the link, so the link's app opens above it. If no app can handle the URI,
        // the exception is swallowed.
        views.viewJump.setOnClickListener {
            ads?.target_to?.let { target_to ->
                if (target_to.isNotEmpty()) {
                    if (CacheUtil.isLogin()) {
                        val intent = Intent(this@AdsActivity, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        SanYanConfigUtils.openLoginActivity(this@AdsActivity)
                        finish()
                    }
                    val uri: Uri = Uri.parse(target_to)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No app can open the link; the next screen is already started.
                    }
                }
            }
        }
    }

    /**
     * A nested, not inner, class, so it reaches the screen only through the activity and binding
     * passed in.
     */
    class MyCountDownTimer(var adsActivity: AdsActivity, millisInFuture: Long, countDownInterval: Long, var bind: ActivityAdsBinding) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Same routing as the skip control, run once when the 3000 ms have elapsed.
         */
        override fun onFinish() {
            if (CacheUtil.isLogin()) {
                val intent = Intent(adsActivity, MainActivity::class.java)
                adsActivity.startActivity(intent)
                adsActivity.finish()
            } else {
                SanYanConfigUtils.openLoginActivity(adsActivity)
                adsActivity.finish()
            }
        }
        override fun onTick(millisUntilFinished: Long) {
            // Rounds rather than truncates: with 2999 ms left, 2.999 becomes 3, not 2, so the
            // label counts 3, 2, 1.
            bind.tvTime.text = (millisUntilFinished.toDouble() / 1000).roundToInt().toString()
        }
    }

    /**
     * Covers the exits that do not release things themselves, such as the timer finishing or the
     * ad tap.
     */
    override fun onDestroy() {
        super.onDestroy()
        views.video.release()
        mCountDownTimer?.cancel()
    }
}
