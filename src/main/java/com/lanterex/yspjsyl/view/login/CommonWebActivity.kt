/*
 * Displays a web page in an embedded AgentWeb browser, with the title and URL taken from the
 * intent extras "title" and "url". initView builds the browser inside views.ll only when a url is
 * present. Its WebViewClient shrinks over-wide images after each page load and shows a loading
 * animation for seven seconds when a navigation contains redirectUrlPrefix. Pause, resume and
 * destroy are forwarded to AgentWeb's lifecycle. Back and key presses are offered to the browser
 * before the activity handles them. Without a url, mAgentWeb stays null and these hooks skip the
 * browser.
 */
package com.lanterex.yspjsyl.view.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityCommonWebBinding
import com.lanterex.yspjsyl.utils.TimberUtil

class CommonWebActivity : BaseActivity<ActivityCommonWebBinding>(), View.OnClickListener {

    private var mAgentWeb: AgentWeb? = null
    private var gifUrl = "http://cdn.sample.example/uploads/tempimages/16279738319883.gif"
    /**
     * Matched as a substring anywhere in a requested URL, with the scheme left off, so it matches
     * both the http and https forms.
     */
    private var redirectUrlPrefix = "://view.inlook3d.com"
    override fun getBinding(): ActivityCommonWebBinding {
        return ActivityCommonWebBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBarColor(this, R.color.white)
        initView()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_back -> {
                finish()
            }
            else -> {}
        }
    }

    private fun initView() {
        views.llBack.setOnClickListener(this)
        views.tvTitle.text = intent.getStringExtra("title")
        // Without a "url" extra, no browser is created and only the title bar is shown.
        if (null != intent.getStringExtra("url")) {
            // LayoutParams(-1, -1) means MATCH_PARENT in both directions.
            mAgentWeb = AgentWeb.with(this).setAgentWebParent(views.ll, LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator().setWebChromeClient(WebChromeClient())
                .setWebViewClient(object : WebViewClient() {

                    override fun onPageFinished(view: WebView, url: String?) {
                        super.onPageFinished(view, url)
                        // Defines a script function that narrows every image wider than the body's
                        // client width to that width. For example, a 1200px image in a 360px body
                        // becomes 360px wide.
                        view.loadUrl("javascript:function ResizeImages() {var myimg,oldwidth;var maxwidth = document.body.clientWidth;" +
                                "for(i=0;i <document.images.length;i++){myimg = document.images[i];if(myimg.width > maxwidth){" +
                                "oldwidth = myimg.width;myimg.width = maxwidth;}}}")
                        // Calls the function defined just above, so the two loads must stay in
                        // this order.
                        view.loadUrl("javascript:ResizeImages();")
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest,
                    ): Boolean {
                        TimberUtil.logE("webview", "二级页面")
                        TimberUtil.logE("webview", request.url.toString())
                        // Only shows the overlay; the request still goes through the default
                        // handling below, so the page keeps loading.
                        if (request.url.toString().contains(redirectUrlPrefix)) {
                            overrideLoading()
                        }
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }).setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK).interceptUnkownUrl().createAgentWeb()
                .ready().go(intent.getStringExtra("url"))
            // Settings are changed after go() has already started the first load.
            val webSettings: WebSettings? = mAgentWeb?.agentWebSettings?.webSettings
            webSettings?.useWideViewPort = true;//将图片调整到适合webview的大小
            // Together with the wide viewport, this zooms the page out to fit the screen width.
            mAgentWeb?.agentWebSettings?.webSettings?.loadWithOverviewMode = true
        }
    }

    /**
     * The overlay appears at once and is hidden 7000 ms later. Handler() binds to the calling
     * thread's looper, so the hide runs on that thread.
     */
    private fun overrideLoading() {
        views.ivGif.visibility = View.VISIBLE
        runOnUiThread {
            Glide.with(this@CommonWebActivity).load(R.drawable.h5_3d_loading).into(views.ivGif)
        }
        Handler().postDelayed({
                                 views.ivGif.visibility = View.GONE
                              }, 7000)
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only logs the request and result codes before the default handling.
        Log.i(
            "Info", "onResult:$requestCode" +
                    " onResult:$resultCode"
        )
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The browser steps back through its own history first; the activity closes only when the
     * browser reports that it did not handle back.
     */
    override fun onBackPressed() {
        if (mAgentWeb != null) {
            if (mAgentWeb?.iEventHandler!!.back()) {
                return
            }
        }
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Keys the browser consumes stop here. All others, and every key when no browser exists,
        // go to the default handling.
        return if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) true else super.onKeyDown(keyCode,
                                                                                         event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The browser is destroyed after the activity's own teardown.
        mAgentWeb?.webLifeCycle?.onDestroy()
    }
}
