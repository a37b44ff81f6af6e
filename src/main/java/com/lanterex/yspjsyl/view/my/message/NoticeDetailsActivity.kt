/*
 * Shows one system notice as HTML: initView swaps the default NoticeInfo for the serialized "info"
 * extra, and renderData, which must run after it, loads that content into the view.
 */
package com.lanterex.yspjsyl.view.my.message

import android.os.Bundle
import android.view.View
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityNoticeDetailsBinding
import com.lanterex.yspjsyl.network.models.NoticeInfo

class NoticeDetailsActivity : BaseActivity<ActivityNoticeDetailsBinding>(), View.OnClickListener {
    private var noticeInfo = NoticeInfo()

    override fun getBinding(): ActivityNoticeDetailsBinding {
        return  ActivityNoticeDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this,R.color.status_bg_color)
        initView()
        renderData()
    }

    private fun initView() {
        views.titleLayout.tvTitle.text = "系统通知详情"
        noticeInfo = intent.getSerializableExtra("info") as NoticeInfo
        views.titleLayout.llBack.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_back -> finish()
        }
    }
    private fun renderData() {
        // Adds a width cap after every <img so images fit the screen, e.g. <img src=a> becomes
        // <img style=max-width:100%;height:auto src=a>; content must be non-null.
        var htmlContent: String? = noticeInfo.content!!.replace("<img", "<img style=max-width:100%;height:auto")
        views.tvContent.loadDataWithBaseURL(null, htmlContent!!, "text/html", "UTF-8", null)
    }
}
