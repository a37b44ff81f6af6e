/*
 * Shows four browsing-history lists as swipeable pages under a tab strip. onCreate sets the status
 * bar and a title bar whose only click target is the back area, then builds the pages: one
 * fragment per entry of mTitles, a FragmentAdapter on the ViewPager2, and a TabLayoutMediator that
 * gives each tab a custom view. A page-change callback is registered after the mediator is
 * attached. It restyles every tab whenever a page is selected, so the highlighted tab follows both
 * swipes and tab taps.
 */
package com.lanterex.yspjsyl.view.my.history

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
import com.lanterex.yspjsyl.databinding.ActivityBrowsingHistoryBinding
import com.lanterex.yspjsyl.widget.DataGenerator

/**
 * @Description 我的-浏览记录
 **/
class BrowsingHistoryActivity : BaseActivity<ActivityBrowsingHistoryBinding>(), View.OnClickListener {

    private var mAdapter: MyPagerAdapter? = null
    private var mFragments = ArrayList<Fragment>()
    /**
     * Titles are read by index when the fragments are built and by position when the tab views are
     * built, so their order must match the order in which initTabPage adds the fragments.
     */
    private var mTitles = arrayListOf("知识点", "课程","直播", "指南")

    override fun getBinding(): ActivityBrowsingHistoryBinding =
        ActivityBrowsingHistoryBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this,R.color.line_color_2)
        initView()

        initTabPage()

    }

    private fun initView() {
        views.titleLayout.tvTitle.text = "浏览记录"
        views.titleLayout.tvBack.visibility = View.GONE
        views.titleLayout.llBack.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.ll_back->{
                finish()
            }
        }
    }

    private fun initTabPage() {

        // Clearing first keeps the list at exactly four fragments if this runs again.
        mFragments.clear();
        mFragments.add(KnowledgeHistoryFragment.newInstance(mTitles[0],""))
        mFragments.add(CourseHistoryFragment.newInstance(mTitles[1],""))
        mFragments.add(MyLiveHistoryFragment.newInstance(mTitles[2],""))
        mFragments.add(GuideHistoryFragment.newInstance(mTitles[3],""))
        // -1 is the value of ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT.
        views.viewpager2.offscreenPageLimit = -1

        views.viewpager2.adapter = FragmentAdapter(this, mFragments, mTitles)
        TabLayoutMediator(views.mTabLayout, views.viewpager2, object : TabLayoutMediator.TabConfigurationStrategy{
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.customView = DataGenerator.getCommonTabView(this@BrowsingHistoryActivity,mTitles!!,position)
            }
        }).attach()
        //注册切换监听
        views.viewpager2.registerOnPageChangeCallback(pageChangeCallback)

    }

    /**
     * 切换监听
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Walks every tab and styles it by comparing its position with the selected one. For
            // position 2, tab 2 gets the blue medium title and a visible indicator, while tabs 0,
            // 1 and 3 get the dark regular title and an invisible indicator that still keeps its
            // space. The lookups assume each tab's custom view contains title_tab and
            // indicatorView. The callback object is created when the activity is constructed, so
            // it already exists when initTabPage registers it.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val tabCount = views.mTabLayout.tabCount
                for (i in 0 until tabCount) {
                    val tab = views.mTabLayout.getTabAt(i)
                    //自定义的Tab View 布局ID
                    val title = tab!!.view.findViewById<TextView>(R.id.title_tab)
                    val indicatorView=tab!!.view.findViewById<View>(R.id.indicatorView)
                    if (tab.position == position) //选中
                        {
                        title.setTextColor(resources.getColor(R.color.primary_blue_color,null))
                        title.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        indicatorView.visibility = View.VISIBLE
                    } else {
                        title.setTextColor(resources.getColor(R.color.primary_text_black_color_333,null))
                        title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        indicatorView.visibility = View.INVISIBLE
                    }
                }
            }
        }

}
