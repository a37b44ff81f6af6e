/*
 * Shows the article categories as swipeable tabs, each backed by a ConsultDetailFragment. onCreate
 * requests the categories. The Otto response, filtered by the "article" flag, builds one fragment
 * and one title per category in matching order. It then hands them to a ViewPager2 adapter and
 * links the pager to the TabLayout. A page-change callback restyles each tab's custom view so that
 * only the selected tab is bold, larger and underlined.
 */
package com.lanterex.yspjsyl.view.home.consult

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.FragmentAdapter
import com.lanterex.yspjsyl.adapter.MyPagerAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityConsultTodayBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.CategoriesResponseEvent
import com.lanterex.yspjsyl.network.models.TabInfo
import com.lanterex.yspjsyl.utils.TimberUtil
import com.lanterex.yspjsyl.widget.DataGenerator

@Suppress("DEPRECATION")
class ConsultTodayActivity : BaseActivity<ActivityConsultTodayBinding>(), View.OnClickListener {
    /**
     * These two lists run in parallel: the fragment and title at the same index belong to the same
     * category.
     */
    private var mFragments: ArrayList<Fragment> = ArrayList()
    private var mTitles: ArrayList<String> = ArrayList()
    private var mAdapter: MyPagerAdapter? = null
    private var params = ""

    override fun getBinding(): ActivityConsultTodayBinding {
        return ActivityConsultTodayBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, R.color.line_color_2)
        initView()
        getCategoryList()
    }

    private fun initView() {
        views.titleLayout.llBack.setOnClickListener(this)
        views.titleLayout.tvTitle.text = "今日资讯"
    }

    private fun getCategoryList() {
        showLoading()
        HttpClient.getCategories(this, "article")
    }

    @Subscribe
    fun onCategoryEvent(event: CategoriesResponseEvent) {
        dismissLoading()
        // Only responses tagged "article" are handled; on failure the server message is shown
        // instead.
        if (event.model!!.flag == "article") {
            if (event.isSuccess) {
                TimberUtil.logInfo("categoryInfo", event.model?.data!!)
                initTabPage(event.model?.data!!)
            } else {
                showToast(event.model?.message!!)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.ll_back) {
            finish()
        }
    }

    private fun initTabPage(tabList: ArrayList<TabInfo>) {
        // Both lists are cleared first, so a repeated category response rebuilds the tabs instead
        // of duplicating them.
        mFragments.clear()
        mTitles.clear()
        for (info in tabList) {
            // The category id becomes the fragment's param1, which it sends with its list request
            // and matches against response flags.
            mFragments.add(ConsultDetailFragment.newInstance(info.id.toString(), info.name!!))
            mTitles.add(info.name!!)
        }
        // -1 is ViewPager2's default limit, which leaves off-screen page retention to the
        // underlying RecyclerView.
        views.viewpager2.offscreenPageLimit = -1
        views.viewpager2.adapter = FragmentAdapter(this, mFragments, mTitles)
        // Each tab gets a custom view built from the title list, and the callback below looks up
        // title_tab and indicatorView inside it.
        TabLayoutMediator(views.mTabLayout, views.viewpager2,
            TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.customView = DataGenerator.getConsultTabView(this, mTitles, position)
            }).attach()
        views.viewpager2.registerOnPageChangeCallback(pageChangeCallback)
    }

    private var pageChangeCallback: OnPageChangeCallback = object : OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // For example, selecting position 2 of four tabs makes tab 2 black, 19sp and bold with
            // its indicator visible. Tabs 0, 1 and 3 become gray, 15sp and normal, with the
            // indicator invisible but still taking space.
            for (i in 0 until views.mTabLayout.tabCount) {
                val tab = views.mTabLayout.getTabAt(i)!!
                val view = tab.view
                val tvTab = view.findViewById<View>(R.id.title_tab) as TextView
                val bottomLine = view.findViewById<View>(R.id.indicatorView)
                if (tab.position == position) {
                    tvTab.setTextColor(this@ConsultTodayActivity.resources.getColor(R.color.black, null))
                    tvTab.textSize = 19f
                    tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    bottomLine.visibility = View.VISIBLE
                } else {
                    tvTab.setTextColor(this@ConsultTodayActivity.resources.getColor(R.color.primary_text_gray_color_666, null))
                    tvTab.textSize = 15f
                    tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    bottomLine.visibility = View.INVISIBLE
                }
            }
        }
    }
}
