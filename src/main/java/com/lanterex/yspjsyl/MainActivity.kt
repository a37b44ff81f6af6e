/*
 * Hosts the root screen: a ViewPager2 of fragments from DataGenerator, with swiping turned off,
 * bound to a TabLayout whose custom tab views DataGenerator also builds. The page can change
 * through tab taps, an optional "index" intent extra, or bus events handled by the @Subscribe
 * methods. Each page selection reaches pageChangeCallback, which recolors every tab title and
 * swaps its icon between pressed and normal resources. onCreate builds the fragment list before
 * initView, because the adapter reads it there, and then starts an update check.
 * onCheckUpdateEvent shows a confirm dialog when the reported latest version differs from the one
 * written in this class.
 */
package com.lanterex.yspjsyl

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.adapter.FragmentAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityMainBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.CheckUpdateResponseEvent
import com.lanterex.yspjsyl.network.event.SwitchPageEvent
import com.lanterex.yspjsyl.network.event.UpdateVersionEvent
import com.lanterex.yspjsyl.network.event.home.HomeSwitchPageEvent
import com.lanterex.yspjsyl.utils.DisplayUtil
import com.lanterex.yspjsyl.widget.ConfirmDialog
import com.lanterex.yspjsyl.widget.DataGenerator

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Null until onCreate fills it; FragmentAdapter dereferences it with !!, so initView must not
     * run before that assignment.
     */
    private var fragments: ArrayList<Fragment>? = null

    private val titles = ArrayList<String>()
    /**
     * -1 means no start page was requested, and initView only jumps when the intent extra has
     * replaced it.
     */
    private var pageIndex = -1

    override fun getBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragments = DataGenerator.getRootFragments("TabLayout Tab")
        initStatusBar(this@MainActivity, R.color.line_color_2)
        initView()
        HttpClient.checkUpdate(this)
    }

    private fun initView() {
        if (intent.hasExtra("index")) {
            // The 0 default applies only when the extra exists but is not an Int, because hasExtra
            // has already confirmed that the key is present.
            pageIndex = intent.getIntExtra("index",0)
        }

        // 设置adapter
        views.viewPager2.adapter = FragmentAdapter(this, fragments, titles)
        // 关闭子模块滑动事件
        views.viewPager2.isUserInputEnabled = false
        // viewPager2绑定Tablayout
        TabLayoutMediator(views.mTabLayout, views.viewPager2, object : TabLayoutMediator.TabConfigurationStrategy{
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.customView = DataGenerator.getRootTabView(this@MainActivity,position)
            }
        }).attach()

        // 监听tab变化
        views.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        // The callback is registered before this jump, so onPageSelected runs for the requested
        // page and its tab is highlighted. For example, index 2 colors tab 2 blue and resets the
        // other tabs.
        if (pageIndex != -1) {
            views.viewPager2.setCurrentItem(pageIndex)
        }

        DisplayUtil.getStatusBarHeight(this)
    }

    @Subscribe
    fun onSwitchEvent(event: SwitchPageEvent){
        views.viewPager2.currentItem = event.index
    }

    @Subscribe
    fun onHomeSwitchEvent(event: HomeSwitchPageEvent){
        // Only events with isHome false move the pager; events with isHome true leave it
        // unchanged.
        if (!event.isHome) {
            views.viewPager2.currentItem = event.index
        }
    }

    @Subscribe
    fun onCheckUpdateEvent(event: CheckUpdateResponseEvent){
        if (event.isSuccess) {
            val version = event.model!!.data?.latest_version?.version
            // Any other value opens the update dialog, including null from a missing data,
            // latest_version or version field.
            if (version != "1.0.5") {
                ConfirmDialog(mBus,3,"新版本发现了更多内容哟，点击更新前往更新最新版本").show(supportFragmentManager,"")
            }
        }
    }

    private var pageChangeCallback:ViewPager2.OnPageChangeCallback = object :ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Every tab is visited, not just the old and new ones, so each tab ends up in exactly
            // one of the two styles.
            for (i in 0 until views.mTabLayout.tabCount) {
                val tab = views.mTabLayout.getTabAt(i)!!
                val view = tab.view
                val textView = view.findViewById<TextView>(R.id.title_tab)
                val imageView = view.findViewById<ImageView>(R.id.icon_tab)
                // For example, with position 1, tab 1 gets the blue title and mTabResPressed[1],
                // while tabs 0 and 2 get gray titles and their mTabRes icons. Each custom tab view
                // must contain title_tab and icon_tab.
                if (tab.position == position) {
                    //修改title文字的颜色
                    textView.setTextColor(resources.getColor(R.color.primary_blue_color, null))
                    //修改icon的图标
                    imageView.setImageResource(DataGenerator.mTabResPressed[position])
                } else {
                    //修改title文字的颜色
                    textView.setTextColor(resources.getColor(R.color.primary_text_gray_color_666, null))
                    //修改icon的图标
                    imageView.setImageResource(DataGenerator.mTabRes[i])
                }
            }
        }
    }

    @Subscribe
    fun onUpdateVersionEvent(event: UpdateVersionEvent){
    }
}
