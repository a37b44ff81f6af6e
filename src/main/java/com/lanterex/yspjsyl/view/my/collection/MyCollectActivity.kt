/*
 * Builds a three-tab "my collections" screen: a ViewPager2 holding the knowledge, course and guide
 * collection fragments, linked to a TabLayout whose tabs use custom views from DataGenerator.
 * onCreate sets up the title bar first and then the pager. The page-change callback, registered
 * after the mediator is attached, restyles every tab so that only the selected one is highlighted.
 * A tap on the back area finishes the activity.
 */
package com.lanterex.yspjsyl.view.my.collection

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
import com.lanterex.yspjsyl.databinding.ActivityMyCollectBinding
import com.lanterex.yspjsyl.widget.DataGenerator

class MyCollectActivity : BaseActivity<ActivityMyCollectBinding>(),
    View.OnClickListener {

    private var mAdapter: MyPagerAdapter? = null
    private var mFragments = ArrayList<Fragment>()
    /**
     * Titles are used by position: index 0, 1 and 2 must line up with the fragment order in
     * initTabPage and with the tab views that DataGenerator builds.
     */
    private var mTitles = arrayListOf(
        "知识点",
        "课程",
        "指南"
    )

    override fun getBinding(): ActivityMyCollectBinding =
        ActivityMyCollectBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initTabPage()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_back -> {
                finish()
            }

        }
    }

    private fun initTabPage() {
        // Clearing first means a second call rebuilds the three pages instead of adding three
        // more.
        mFragments.clear()
        // Each title becomes the fragment's first argument; the guide fragment compares it with
        // cancel events, so the titles must stay distinct.
        mFragments.add(KnowledgeCollectionFragment.newInstance(mTitles[0], ""))
        mFragments.add(CourseCollectionFragment.newInstance(mTitles[1], ""))
        mFragments.add(MyCollectGuideFragment.newInstance(mTitles[2], ""))

        // -1 is ViewPager2's default limit, so offscreen pages are kept or dropped by
        // RecyclerView's own caching.
        views.viewpager2.offscreenPageLimit = -1
        views.viewpager2.adapter = FragmentAdapter(this, mFragments, mTitles)

        val tabLayoutMediator = TabLayoutMediator(
            views.mTabLayout, views.viewpager2,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.customView = DataGenerator.getCollectTabView(this, mTitles, position)
            })
        // attach() needs the adapter already set on viewpager2, which is why the adapter is
        // assigned above.
        tabLayoutMediator.attach()

        views.viewpager2.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun initView() {
        views.titleLayout.tvTitle.text = "我的收藏"
        views.titleLayout.tvBack.visibility = View.GONE
        views.titleLayout.llBack.setOnClickListener(this)
    }

    /**
     * Expects every tab to have a custom view containing title_tab and indicatorView. Selecting
     * position 1 makes tab 1 blue and medium weight with its indicator shown. Tabs 0 and 2 get the
     * dark text colour, normal weight and a hidden indicator.
     */
    private var pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            index = position

            for (i in 0 until views.mTabLayout.tabCount) {
                val tab = views.mTabLayout.getTabAt(i)
                val itemView = tab!!.view

                val titleTv: TextView = itemView.findViewById(R.id.title_tab)
                val indicatorView: View = itemView.findViewById(R.id.indicatorView)

                if (tab.position == position) {
                    titleTv.setTextColor(resources.getColor(R.color.primary_blue_color, null))
                    titleTv.setTypeface(
                        Typeface.create(
                            "sans-serif-medium",
                            Typeface.NORMAL
                        )
                    )

                    indicatorView.visibility = View.VISIBLE
                } else {
                    titleTv.setTextColor(
                        resources.getColor(
                            R.color.primary_text_black_color_333,
                            null
                        )
                    )
                    titleTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                    // INVISIBLE rather than GONE keeps the indicator's space, so tab heights do
                    // not change when the selection changes.
                    indicatorView.visibility = View.INVISIBLE
                }

            }
        }
    }

    private var index = 0

}
