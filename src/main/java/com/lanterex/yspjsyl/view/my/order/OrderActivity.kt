/*
 * Shows the user's orders as three swipeable tabs, "全部", "充值" and "购买", each an AllOrderFragment
 * given its title and a type key of "all", "recharge" or "course". initTabPage builds the
 * fragments, hands them to a FragmentAdapter on the ViewPager2, and links the pager to the
 * TabLayout with TabLayoutMediator using custom tab views from DataGenerator. pageChangeCallback
 * then restyles every tab whenever the page changes. The back row closes the screen.
 */
package com.lanterex.yspjsyl.view.my.order

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.FragmentAdapter
import com.lanterex.yspjsyl.adapter.MyPagerAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityOrderBinding
import com.lanterex.yspjsyl.widget.DataGenerator

class OrderActivity : BaseActivity<ActivityOrderBinding>(), View.OnClickListener {

    /**
     * Filled only by initTabPage. Its index matches both mTitles and the tab position.
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * Used for the fragment arguments and for the tab views, so its order must match the order of
     * the fragments added in initTabPage.
     */
    private val mTitles = arrayListOf("全部", "充值", "购买")

    private var mAdapter: MyPagerAdapter? = null

    override fun getBinding(): ActivityOrderBinding {
        return ActivityOrderBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, R.color.line_color_2)
        initView()
        initTabPage()
    }

    private fun initView() {
        views.titleLayout.tvTitle.text = "订单"
        views.titleLayout.tvBack.visibility = View.GONE
        views.titleLayout.llBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_back -> {
                finish()
            }
        }
    }

    private fun initTabPage() {
        // Cleared first so that calling this again does not add a second set of pages.
        mFragments.clear()
        mFragments.add(AllOrderFragment.newInstance(mTitles[0], "all"))
        mFragments.add(AllOrderFragment.newInstance(mTitles[1], "recharge"))
        // The third tab is titled "购买" but passes the type key "course".
        mFragments.add(AllOrderFragment.newInstance(mTitles[2], "course"))

        //将ViewPager2和TabLayout绑定起来
        views.viewpager2.offscreenPageLimit = -1
        // The adapter must be set before attach(), because TabLayoutMediator needs an adapter on
        // the ViewPager2 when it attaches.
        views.viewpager2.adapter = FragmentAdapter(this, mFragments, mTitles)
        TabLayoutMediator(
            views.mTabLayout,
            views.viewpager2,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    // Each tab uses a custom view. onPageSelected later looks up title_tab and
                    // indicatorView inside this view, so those ids must exist in it.
                    tab.customView = DataGenerator.getCommonTabView(
                        this@OrderActivity,
                        mTitles,
                        position
                    )
                }
            }).attach()
        views.viewpager2.registerOnPageChangeCallback(pageChangeCallback)

    }

    private var pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Every tab is restyled, not only the new one. For example, selecting position 1 turns
            // "充值" blue with its indicator shown, and resets tabs 0 and 2 to the default color
            // with hidden indicators.
            for (i in 0 until views.mTabLayout.tabCount) {
                // The index always stays below tabCount, so getTabAt does not return null here.
                val tab: TabLayout.Tab = views.mTabLayout.getTabAt(i)!!
                //循环找到正在展示的那个tab
                val view = tab.view
                val tabTitle = view.findViewById<TextView>(R.id.title_tab)
                val indicatorView = view.findViewById<View>(R.id.indicatorView)
                //如果该位置等于选中的位置，则把选中样式设置上
                if (tab.position == position) {
                    //选中时是蓝色
                    tabTitle
                        .setTextColor(
                            resources.getColor(
                                R.color.primary_blue_color,
                                null
                            )
                        )
                    tabTitle.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    indicatorView.visibility = View.VISIBLE
                } else {
                    //未选中时恢复默认文字颜色
                    tabTitle.setTextColor(
                        resources.getColor(
                            R.color.primary_text_black_color_333,
                            null
                        )
                    )
                    tabTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    // INVISIBLE keeps the indicator's space, so the tab height stays the same
                    // whether or not the tab is selected.
                    indicatorView.visibility = View.INVISIBLE
                }
            }
        }
    }

}
