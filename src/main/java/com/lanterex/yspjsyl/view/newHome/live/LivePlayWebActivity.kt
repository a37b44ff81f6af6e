/*
 * Shows the URL passed in the "url" extra inside an AgentWeb view, with the "title" extra as its
 * heading. The first request carries platform and device-id headers, plus a Bearer Authorization
 * header when CacheUtil holds a token. Links followed inside the page are not loaded; instead the
 * screen switches to sensor landscape. After each page finishes, injected JavaScript narrows any
 * image wider than the page body. Pause, resume, destroy, back and key events go to AgentWeb only
 * when it exists, since it is built only if the url extra is present.
 */
package com.lanterex.yspjsyl.view.newHome.live

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout

import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.umeng.commonsdk.UMConfigure
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityLivePlayWebBinding
import com.lanterex.yspjsyl.utils.CacheUtil

import java.util.HashMap

class LivePlayWebActivity: BaseActivity<ActivityLivePlayWebBinding>(),View.OnClickListener{
    private var title = ""
    /**
     * Assigned only when the intent has a "url" extra, so every lifecycle and input method checks
     * isInitialized first.
     */
    lateinit var mAgentWeb: AgentWeb
    override fun getBinding(): ActivityLivePlayWebBinding = ActivityLivePlayWebBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this,R.color.line_color_2)
        initView()
    }

    private fun initView(){
        // A missing extra becomes the text "null" here, because toString on a null String? returns
        // that word.
        title = intent.getStringExtra("title").toString()
        views.tvTitle.text = title
        views.tvBack.visibility = View.GONE
        views.llBack.setOnClickListener(this)
        initWeb()
    }

    override fun onClick(v: View?) {
        // Throws if called with a null view; only ll_back finishes the activity.
        if (v!!.id == R.id.ll_back){
            finish()
        }
    }

    private fun initWeb(){
        // These headers are attached to the initial URL through additionalHttpHeader.
        val mHeader = HashMap<String,String>()
        // The header is added only for a non-empty token, in the form "Bearer <token>".
        if (!TextUtils.isEmpty(CacheUtil.token)){
            mHeader["Authorization"] = "Bearer ${CacheUtil.token}"
        }
        mHeader["sh-platform"] = "android"
        val deviceInfo = UMConfigure.getTestDeviceInfo(this)
        // Sends the first element of the array from UMConfigure.getTestDeviceInfo as the device
        // id.
        mHeader["sh-deviceid"] = deviceInfo[0]
        // Without a url extra no web view is created and the page area stays empty.
        if (intent.getStringExtra("url") != null){
            mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(
                    views.ll,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                )
                .useDefaultIndicator()
                .setWebChromeClient(WebChromeClient())
                .setWebViewClient(object : WebViewClient(){
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String?
                    ): Boolean {
                        // Returning true stops the WebView from loading the URL itself, so
                        // navigation from the page stays on the current document and only rotates
                        // the screen.
                        switchToFullscreenLandscape()
                        return true
                    }

                    override fun onPageFinished(view: WebView, url: String?) {
                        super.onPageFinished(view, url)
                        // This first call only defines ResizeImages in the page; it sets each
                        // image wider than document.body.clientWidth to exactly that width.
                        view.loadUrl("javascript:function ResizeImages() {" +
                                "var myimg,oldwidth;" +
                                "var maxwidth = document.body.clientWidth;" +
                                "for(i=0;i <document.images.length;i++){" +
                                "myimg = document.images[i];" +
                                "if(myimg.width > maxwidth){" +
                                "oldwidth = myimg.width;" +
                                "myimg.width = maxwidth;" +
                                "}" +
                                "}" +
                                "}")
                        //重点： 为了让js函数生效，要调用一次
                        view.loadUrl("javascript:ResizeImages();");
                    }

                    override fun onPageStarted(
                        view: WebView?,
                        url: String?,
                        favicon: Bitmap?
                    ) {
                        super.onPageStarted(view, url, favicon)
                    }
                })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .additionalHttpHeader(intent.getStringExtra("url"),mHeader)
                .createAgentWeb()
                .ready()
                .go(intent.getStringExtra("url"))
            // Set after go(), so they apply to a web view that has already started loading.
            mAgentWeb.agentWebSettings.webSettings.useWideViewPort =true;
            //缩放至屏幕的大小
            mAgentWeb.agentWebSettings.webSettings.loadWithOverviewMode = true;
        }
    }

    private fun switchToFullscreenLandscape(){
        // Sensor landscape lets the device turn between both landscape directions.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    override fun onPause() {
        if (::mAgentWeb.isInitialized) {
            // The web view is paused before the activity's own onPause runs.
            mAgentWeb.webLifeCycle.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        if (::mAgentWeb.isInitialized) {
            mAgentWeb.webLifeCycle.onResume()
        }
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only logs the codes; handling is left to the superclass.
        Log.i("Info", "onResult:" + requestCode + " onResult:" + resultCode)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back is first offered to AgentWeb; the activity finishes only if AgentWeb is absent or
        // reports it did not handle the press.
        if (!::mAgentWeb.isInitialized || !mAgentWeb.iEventHandler.back()) {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A key event that AgentWeb reports as handled is consumed; any other goes to the default
        // handling.
        return if (::mAgentWeb.isInitialized && mAgentWeb.handleKeyEvent(keyCode, event)) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mAgentWeb.isInitialized) {
            // The web view is torn down after the activity's own onDestroy has run.
            mAgentWeb.webLifeCycle.onDestroy()
        }
    }
}
