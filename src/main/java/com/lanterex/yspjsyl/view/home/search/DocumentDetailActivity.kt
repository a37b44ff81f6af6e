package com.lanterex.yspjsyl.view.home.search

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityDocumentDetailBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.CollectDocResponseEvent
import com.lanterex.yspjsyl.network.event.DocRemainTimesResponseEvent
import com.lanterex.yspjsyl.network.event.DocumentInfoResponseEvent
import com.lanterex.yspjsyl.network.event.LoginUpdateUserInfoEvent
import com.lanterex.yspjsyl.network.models.CollectionDocInfo
import com.lanterex.yspjsyl.network.models.DocsInfo
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.SanYanConfigUtils
import com.lanterex.yspjsyl.view.my.MyVipActivity

class DocumentDetailActivity : BaseActivity<ActivityDocumentDetailBinding>(), View.OnClickListener {
    /**
     * Drives the star icon. It starts from the intent, is overwritten by the remain-times reply,
     * and flips on each successful collect reply.
     */
    private var isCollected = false
    /**
     * Remaining full-text views reported by the server. It stays 0 until the first remain-times
     * reply, so before then view-more leads to the VIP page or login.
     */
    private var viewCount = 0
    /**
     * Sent with the URL request and compared with the reply's flag, so only replies carrying this
     * tag open the PDF viewer.
     */
    private var path = "selected_doc"
    private var name = ""

    /**
     * Replaced in initView by the serialized extra, so the default instance only lasts until then.
     */
    private var selectedDoc: DocsInfo = DocsInfo()


    override fun getBinding(): ActivityDocumentDetailBinding {
        return ActivityDocumentDetailBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, R.color.line_color_2)
        initView()
    }

    private fun getDocRemainTimes() {
        showLoading()
        selectedDoc.serialNumber?.let { HttpClient.getDocRemainDetail(this, it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from login or the VIP page refetches the count and
        // the collected state.
        getDocRemainTimes()
    }

    private fun initView() {

        // The cast throws if the docInfo extra is missing or of another type, so callers must pass
        // a DocsInfo.
        selectedDoc = intent.getSerializableExtra("docInfo") as DocsInfo
        name = selectedDoc.titleCn.toString()
        //初始化通用标题导航
        getViews().titleLayout.tvTitle.text = "指南详情"
        getViews().titleLayout.tvTitle.visibility = View.GONE
        isCollected = selectedDoc.collected
        if (isCollected) {
            getViews().ivStatus.setImageResource(R.drawable.ic_icon_collect_yellow)
        } else {
            getViews().ivStatus.setImageResource(R.drawable.ic_star_normal)
        }
        // One asset font is loaded once and applied to the title, source and introduction views.
        val typeface = Typeface.createFromAsset(assets, "fonts/cang_er_04_w03.ttf")
        getViews().tvDocTitle.typeface = typeface
        getViews().tvDocTitle.text = selectedDoc.titleCn
        getViews().tvFileSource.typeface = typeface
        getViews().tvIntroduction.typeface = typeface
        getViews().tvFileSource.text = selectedDoc.fileSource
        getViews().tvIntroduction.text = selectedDoc.contextIntroduction
        // A null or empty introduction swaps the content area for the empty view; the text is
        // still set above.
        if (selectedDoc.contextIntroduction.isNullOrEmpty()) {
            getViews().emptyView.visibility = View.VISIBLE
            getViews().contentView.visibility = View.GONE
        }
        //添加监听器
        getViews().titleLayout.llBack.setOnClickListener(this)
        getViews().tvViewMore.setOnClickListener(this)
        getViews().collectionView.setOnClickListener(this)
        getViews().buyVipView.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // v is forced non-null. The handled ids are the four views registered in initView.
        when (v!!.id) {
            R.id.ll_back -> {
                finish()
            }

            R.id.tvViewMore -> {
                if (selectedDoc.copyrightRestrictions == "1") {
                    showToast("由于版权原因，此文档暂时无法查看")
                    return
                }
                // With no views left, a logged-in user goes to the VIP page and a guest goes to
                // login; no URL request is made in either case.
                if (viewCount == 0) {
                    if (CacheUtil.isLogin()) {
                        if (viewCount == 0) {
                            startActivity(Intent(this, MyVipActivity::class.java))
                        }
                    } else {
                        SanYanConfigUtils.openLoginActivity(this, 0)
                    }
                    return
                }

                // Only a positive count reaches the URL request, and its reply is handled in
                // onDocumentEvent.
                if (viewCount > 0) {
                    showLoading()
                    HttpClient.getDocumentUrl(this, selectedDoc, path)
                    return
                }
            }

            R.id.collectionView -> {
                // Collecting needs a login. The icon changes only when the reply event arrives,
                // not here.
                if (CacheUtil.isLogin()) {
                    updateCollectStatus()
                } else {
                    SanYanConfigUtils.openLoginActivity(this, 0)
                }
            }

            R.id.buyVipView -> {
                if (CacheUtil.isLogin()) {
                    startActivity(Intent(this, MyVipActivity::class.java))
                } else {
                    SanYanConfigUtils.openLoginActivity(this, 0)
                }
            }

        }
    }

    @Subscribe
    fun onDocRemainTimesEvent(event: DocRemainTimesResponseEvent) {
        dismissLoading()
        // Both branches assume model is present. On success, data supplies remain_times and
        // collected.
        if (event.isSuccess) {
            viewCount = event.model!!.data!!.remain_times
            isCollected = event.model!!.data!!.collected
            //判断当前的vip状态，是非vip会员，展示VIP相关内容
            if (CacheUtil.isLogin()) {
                if (CacheUtil.isVip()) {
                    getViews().vipLayout.visibility = View.GONE
                    getViews().vipStatusLayout.visibility = View.GONE
                } else {
                    getViews().vipStatusLayout.visibility = View.VISIBLE
                    getViews().vipLayout.visibility = View.VISIBLE
                    getViews().tvTimes.text = viewCount.toString() + "次"
                }
                // The star is refreshed only for logged-in users; guests keep the icon set from
                // the intent.
                if (isCollected) {
                    getViews().ivStatus.setImageResource(R.drawable.ic_icon_collect_yellow)
                } else {
                    getViews().ivStatus.setImageResource(R.drawable.ic_star_normal)
                }
            } else {
                // The guest branch leaves vipStatusLayout as it was.
                getViews().vipLayout.visibility = View.VISIBLE
                getViews().tvTimes.text = viewCount.toString() + "次"
            }
        } else {
            showToast(event.model!!.message!!)
        }
    }

    @Subscribe
    fun loginUpdateEvent(event: LoginUpdateUserInfoEvent) {
        // Repeats the VIP-panel logic after a login change, using the last known viewCount without
        // refetching. Any exception is ignored.
        try {
            //判断当前的vip状态，是非vip会员，展示VIP相关内容
            if (CacheUtil.isLogin()) {
                if (CacheUtil.isVip()) {
                    getViews().vipLayout.visibility = View.GONE
                    getViews().vipStatusLayout.visibility = View.GONE
                } else {
                    getViews().vipStatusLayout.visibility = View.VISIBLE
                    getViews().vipLayout.visibility = View.VISIBLE
                    getViews().tvTimes.text = viewCount.toString() + "次"
                }
            } else {
                getViews().vipLayout.visibility = View.VISIBLE
                getViews().tvTimes.text = viewCount.toString() + "次"
            }
        } catch (e: Exception) {
        }
    }

    @Subscribe
    fun onDocumentEvent(event: DocumentInfoResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // Replies carrying another flag are ignored, so URL requests tagged differently do not
            // open the viewer from here.
            if (event.model!!.flag == path) {

                val urlInfo = event.model!!.data!!
                // The viewer gets both the URL info and the document; it uses the document's title
                // as the download file name.
                val intent = Intent(this, PdfViewActivity::class.java)
                intent.putExtra("urlInfo", urlInfo)
                intent.putExtra("docInfo", selectedDoc)
                startActivity(intent)
            }
        } else {
            showToast(event.model!!.message!!)
        }
    }

    private fun updateCollectStatus() {
        showLoading()
        // The request carries only the document and a fixed target_id of 0, not the wanted state,
        // so the reply handler flips isCollected itself.
        val collectionDocInfo = CollectionDocInfo()
        collectionDocInfo.target_id = 0
        collectionDocInfo.type = "doc"
        collectionDocInfo.doc_info = selectedDoc
        HttpClient.collectionDoc(this, collectionDocInfo)
    }

    @Subscribe
    fun onCollectionDcoEvent(event: CollectDocResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // Success inverts the local flag; e.g. true becomes false and the plain star is shown.
            // The next resume overwrites it with the server value.
            isCollected = !isCollected
            if (isCollected) {
                getViews().ivStatus.setImageResource(R.drawable.ic_icon_collect_yellow)
            } else {
                getViews().ivStatus.setImageResource(R.drawable.ic_star_normal)
            }
            showToast(event.model!!.message!!)
        } else {
            showToast(event.model!!.message!!)
        }
    }
}
