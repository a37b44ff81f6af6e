/*
 * Shows the user's liked items as two swipeable pages with a custom tab strip above them: the
 * first page comes from KnowledgeLikeFragment and the second from MyLikeCourseFragment. onCreate
 * sets the status bar colour, wires the title bar's back button to finish(), then builds the
 * pages. TabLayoutMediator gives each tab a custom view from DataGenerator. pageChangeCallback
 * restyles those custom views whenever a page is selected. Tabs, titles and fragments are matched
 * by index, so mTitles and mFragments must stay in the same order.
 */
package com.lanterex.yspjsyl.view.my.like

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.FragmentAdapter
import com.lanterex.yspjsyl.adapter.MyPagerAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityMyLikeBinding
import com.lanterex.yspjsyl.widget.DataGenerator

class MyLikeActivity : BaseActivity<ActivityMyLikeBinding>(), View.OnClickListener {
    private val mFragments = ArrayList<Fragment>()
    /**
     * Index-aligned with mFragments; each fragment also receives its title as its first argument,
     * which the course page uses as its bus-event key.
     */
    private val mTitles = arrayListOf("知识点", "课程")
    private var mAdapter: MyPagerAdapter? = null
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Walks every tab, giving the selected one blue text, a medium font and a visible
            // indicator, and resetting all the others to black text, the normal font and a hidden
            // indicator.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                for (i in 0 until views.mTabLayout.tabCount) {
                    val tabAt = views.mTabLayout.getTabAt(i)
                    // The non-null assertion holds because i stays below tabCount; the lookups
                    // assume the custom view from getCommonTabView contains title_tab and
                    // indicatorView.
                    val view: TextView =
                        tabAt!!.view.findViewById<View>(R.id.title_tab) as TextView
                    val indicatorView: View = tabAt.view.findViewById(R.id.indicatorView)
                    if (tabAt.position == position) {
                        view.setTextColor(resources.getColor(R.color.primary_blue_color, null))
                        view.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        indicatorView.visibility = View.VISIBLE
                    } else {
                        view.setTextColor(
                            resources.getColor(
                                R.color.primary_text_black_color_333,
                                null
                            )
                        )
                        view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        indicatorView.visibility = View.INVISIBLE
                    }
                }
            }
        }

    override fun getBinding(): ActivityMyLikeBinding {
        return ActivityMyLikeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, R.color.line_color_2)
        initView()
        initTabPage()
    }

    /**
     * 初始化标题栏
     */
    private fun initView() {
        views.titleLayout.tvTitle.text = "我的点赞"
        views.titleLayout.llBack.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_back -> {
                finish()
            }
        }
    }

    private fun initTabPage() {
        mFragments.clear()
        mFragments.add(KnowledgeLikeFragment.newInstance(mTitles[0], ""))
        mFragments.add(MyLikeCourseFragment.newInstance(mTitles[1], ""))
        // -1 is ViewPager2's default offscreen limit, leaving page caching to the underlying
        // RecyclerView.
        views.viewpager2.offscreenPageLimit = -1
        views.viewpager2.adapter = FragmentAdapter(this, mFragments, mTitles)
        // attach() creates one tab per adapter page and calls this lambda for each, so the tab
        // count equals mFragments.size.
        TabLayoutMediator(views.mTabLayout, views.viewpager2) { tab, position ->
            tab.customView = DataGenerator.getCommonTabView(
                this,
                mTitles,
                position
            )
        }.attach()
        // Registered after attach(), since the callback reads the tabs' custom views that the
        // mediator has just set.
        views.viewpager2.registerOnPageChangeCallback(pageChangeCallback)
    }
}
