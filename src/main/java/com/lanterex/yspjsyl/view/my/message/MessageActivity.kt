/*
 * Hosts a two-tab pager that pairs a reply list with the system-notice list. onCreate sets up the
 * title bar, then initTabPage builds the fragments, binds the adapter and tab strip, and seeds a
 * red badge on the notice tab from the cached user's unread count. A page listener records the
 * visible index in currentIndex and calls updateBadge, which hides badges and sets tab fonts. Two
 * bus subscribers keep the latest successful notice and message payloads in fields.
 */
package com.lanterex.yspjsyl.view.my.message

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.MyPagerAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityMessageBinding
import com.lanterex.yspjsyl.network.event.MessageResponseEvent
import com.lanterex.yspjsyl.network.event.SysNoticeResponseEvent
import com.lanterex.yspjsyl.network.models.MessageListInfo
import com.lanterex.yspjsyl.network.models.SysNoticeListInfo
import com.lanterex.yspjsyl.network.response.MessageResponse
import com.lanterex.yspjsyl.network.response.SysNoticeResponse
import com.lanterex.yspjsyl.utils.CacheUtil

class MessageActivity : BaseActivity<ActivityMessageBinding>() {
    /**
     * Order must match mFragments: index 0 titles the reply list, index 1 the system notices,
     * which is the tab that can carry the unread badge.
     */
    private val mTitles = arrayListOf("消息列表", "系统通知")
    private lateinit var mAdapter: MyPagerAdapter
    private var currentIndex = 0

    private var messageListInfo: MessageListInfo? = null
    private var noticeListInfo: SysNoticeListInfo? = null

    private var mFragments : ArrayList<Fragment> = ArrayList<Fragment>()

    override fun getBinding(): ActivityMessageBinding {
        return  ActivityMessageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this,R.color.line_color_2)
        initView()
        initTabPage()
    }

    private fun initView() {
        views.titleLayout.tvTitle.text = "消息通知"
        views.titleLayout.llBack.setOnClickListener { finish() }
    }

    private fun initTabPage(){
        mFragments.run {
            add(CommonReplyFragment.newInstance("",""))
            add(SystermNoticeFragment.newInstance("",""))
        }
        mAdapter = MyPagerAdapter(supportFragmentManager, mFragments, mTitles)
        views.viewpager.setAdapter(mAdapter)
        views.tabLayout.setViewPager(views.viewpager)

        val msgTip1 = views.tabLayout.getMsgView(0)
        val msgTip2 = views.tabLayout.getMsgView(1)
        msgTip1.setBackgroundColor(Color.parseColor("#FD3535"))
        msgTip2.setBackgroundColor(Color.parseColor("#FD3535"))

        // Requires CacheUtil.userInfo to be set before this screen opens, since !! throws
        // otherwise; a count of 0 or less shows no badge, while e.g. 3 is passed to tab 1's badge
        // with the margins below.
        if (CacheUtil.userInfo!!.unread_notification> 0){
            views.tabLayout.showMsg(1, CacheUtil.userInfo!!.unread_notification)
            views.tabLayout.setMsgMargin(1, 50f, 6f)
        }

        views.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Also fires during drags, where position is the leftmost visible page, so
                // dragging from tab 0 toward tab 1 keeps reporting 0 until the notice page
                // settles.
                currentIndex = position
                updateBadge()
            }

            override fun onPageSelected(position: Int) {
                currentIndex = position
                updateBadge()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Tab 0's badge is hidden on every call, tab 1's only once index 1 is reached, so an unread
     * count stays visible until the notice page is actually shown.
     */
    private fun updateBadge() {
        if (currentIndex == 0) {
            views.tabLayout.hideMsg(0)
        } else {
            views.tabLayout.hideMsg(1)
            views.tabLayout.hideMsg(0)
        }
        for (i in 0..1) {
            val tabView = views.tabLayout.getTitleView(i)
            if (currentIndex == i) {
                // 选中状态
                tabView.typeface =
                    Typeface.create("sans-serif-medium", Typeface.NORMAL)
            } else {
                // 未选中状态
                tabView.typeface = Typeface.DEFAULT
            }
        }
    }

    /**
     * Stores the payload only on success; on failure the field keeps its previous value, and
     * loading is dismissed either way.
     */
    @Subscribe
    fun onNoticeEvent(event: SysNoticeResponseEvent) {
        dismissLoading()
        if (event.isSuccess()) {
            noticeListInfo = event.getModel<SysNoticeResponse>()!!.data
        }
    }

    @Subscribe
    fun onMessageEvent(event: MessageResponseEvent) {
        dismissLoading()
        if (event.isSuccess()) {
            messageListInfo = event.getModel<MessageResponse>()!!.data
        }
    }
}
