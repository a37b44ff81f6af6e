/*
 * Shows a bottom sheet that shares a web link by one of three routes: a WeChat chat, the WeChat
 * timeline, or the clipboard. The sheet can also simply be closed. onViewCreated routes all four
 * click targets to onClick and creates the WeChat API object. onClick picks the target scene and
 * then calls sendToWechat, which wraps url and title with the app logo as a thumbnail and sends
 * the request. Every handled click ends by dismissing the sheet.
 */
package com.lanterex.yspjsyl.widget

import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lanterex.yspjsyl.MyApplication
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseBottomSheetDialogFragment
import com.lanterex.yspjsyl.content.AndroidBus
import com.lanterex.yspjsyl.databinding.FragmentShareBottomSheetBinding
import com.lanterex.yspjsyl.utils.ImageUtils

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor. A fragment the
 * system recreates is built through that constructor and gets these defaults instead of the real
 * title and url.
 */
class ShareBottomSheet(
    val mContext: Context = MyApplication.instance,
    val mBus: AndroidBus = MyApplication.instance.mBus,
    val index: Int = 0,
    val title: String = "",
    val url: String = ""
) : BaseBottomSheetDialogFragment<FragmentShareBottomSheetBinding>(),
    View.OnClickListener {

    /**
     * onClick overwrites this value before every sendToWechat call, so the scene used is always
     * the button just pressed.
     */
    private var mTargetScene = 0
    /**
     * Stays null until onViewCreated runs. Before then the safe call in sendToWechat sends
     * nothing, but the sheet still dismisses.
     */
    private var api: IWXAPI? = null

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShareBottomSheetBinding {
        return FragmentShareBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showExpanded = true
        // Made again by the system (a turn of the device, a restored process), the dialog has lost
        // what it was opened with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        views.cancel.setOnClickListener(this)
        views.friend.setOnClickListener(this)
        views.wechat.setOnClickListener(this)
        views.copyLinkLayout.setOnClickListener(this)
        // A new API object is created each time the view is created and replaces the earlier one.
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)
    }

    override fun onClick(v: View?) {
        // Only the four views registered in onViewCreated send clicks here, and any other id is
        // ignored.
        when (v!!.id) {
            R.id.cancel -> {
                dismiss()
            }
            R.id.wechat -> {
                mTargetScene = SendMessageToWX.Req.WXSceneSession
                sendToWechat()
            }
            R.id.friend -> {
                mTargetScene = SendMessageToWX.Req.WXSceneTimeline
                sendToWechat()
            }
            R.id.copyLinkLayout -> {
                // requireActivity throws if the sheet is no longer attached to an activity.
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setText(url)
                Toast.makeText(context, "链接复制成功", Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }
    }

    // 发送到微信
    fun sendToWechat() {
        //初始化一个WXWebpageObject对象
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url

        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpage)
        msg.title = title

        //加载缩略图
        val thumbBmp = BitmapFactory.decodeResource(resources, R.mipmap.logo)
        // The thumbnail is the app logo, decoded from resources again on each send.
        msg.thumbData = ImageUtils.bmpToByteArray(thumbBmp, true)

        //构造一个Req
        val req = SendMessageToWX.Req()
        // Appends the current millisecond count to "webpage", so a send at 123456 ms gets
        // "webpage123456".
        req.transaction =
            buildTransaction("webpage") //transaction字段用于唯一标识一个请求（必须）
        req.message = msg
        req.scene = mTargetScene
        api?.sendReq(req)
        // The sheet closes right after the request is handed off, and the result of sendReq is not
        // checked.
        dismiss()
    }

    // 获取一个唯一的字符串标识
    private fun buildTransaction(type: String?): String? {
        // A null type gives only the digits. Two calls in the same millisecond return the same
        // string.
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }
}
