/*
 * Builds the home screen: a ViewPager2 of child fragments with swiping turned off, a title bar
 * whose filter, search and message buttons open activities, and an Otto subscriber that jumps to a
 * page on request. onViewCreated runs initView and then initTab, which fills mFragments and
 * mTitles side by side before handing both to FragmentAdapter. initTabPage is a five-page variant
 * that draws custom tab views through TabLayoutMediator and restyles them from pageChangeCallback
 * whenever the selected page changes.
 */
package com.lanterex.yspjsyl.view.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.FragmentAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentNewHomeBinding
import com.lanterex.yspjsyl.network.event.home.HomeSwitchPageEvent
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.SanYanConfigUtils
import com.lanterex.yspjsyl.view.home.SearchActivity
import com.lanterex.yspjsyl.view.my.message.MessageActivity
import com.lanterex.yspjsyl.view.newHome.ArticleFragment
import com.lanterex.yspjsyl.view.newHome.DepartmentFilterActivity
import com.lanterex.yspjsyl.view.newHome.KnowledgeFragment
import com.lanterex.yspjsyl.view.newHome.LiveFragment
import com.lanterex.yspjsyl.view.newHome.RecommendFragment
import com.lanterex.yspjsyl.widget.DataGenerator

/**
 * Bundle keys that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [NewHomeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class NewHomeFragment : BaseFragment<FragmentNewHomeBinding>(), View.OnClickListener {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Parallel lists: the fragment at index i is shown under the title at index i, so both must be
     * filled in the same order.
     */
    private var mFragments = ArrayList<Fragment>()
    private var mTitles = ArrayList<String>()


    companion object {
        // Values passed through arguments are restored when the system recreates the fragment,
        // which constructor parameters would not be.
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            NewHomeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }


    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentNewHomeBinding.inflate(inflater,container, false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment was created without newInstance, arguments is null and both params
        // stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initTab()
    }

    private fun initView() {
        views.titleView.filterLayout.setOnClickListener(this)
        views.titleView.searchLayout.setOnClickListener(this)
        views.titleView.messageLayout.setOnClickListener(this)
        // The message badge starts hidden, and nothing in this class shows it again.
        views.titleView.tvMessageBadge.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.filterLayout -> {
                val departmentFilterIntent = Intent(requireContext(), DepartmentFilterActivity::class.java)
                requireContext().startActivity(departmentFilterIntent)
            }
            R.id.searchLayout -> {
                val intent = Intent(context, SearchActivity::class.java)
                intent.putExtra("index", 1)
                startActivity(intent)
            }
            R.id.messageLayout -> {
                // Logged-out users get the login flow, started with 0, instead of the message
                // screen.
                if (CacheUtil.isLogin()) {
                    val intent = Intent(context, MessageActivity::class.java)
                    startActivity(intent)
                } else {
                    SanYanConfigUtils.openLoginActivity(requireActivity(), 0)
                }

            }
        }
    }

    private fun initTab() {
        mFragments.clear()
        mTitles.clear()
        // clear on the line above empties the old title list, and this line then replaces it with
        // a new four-item list. mFragments is reused in place, so clearing it first is what lets
        // add(1, …) through add(3, …) succeed, because add at an index past the list size throws.
        mTitles = arrayListOf("推荐", "知识点", "直播", "医头条")
        mFragments.add(0, RecommendFragment.newInstance(mTitles[0], ""))
        mFragments.add(1, KnowledgeFragment.newInstance(mTitles[1], ""))
        mFragments.add(2, LiveFragment.newInstance(mTitles[2], ""))
        mFragments.add(3, ArticleFragment.newInstance(mTitles[3], ""))

        // -1 is ViewPager2's default limit, which leaves offscreen pages to RecyclerView's normal
        // caching.
        views.viewpager2.offscreenPageLimit = -1
        views.viewpager2.adapter = FragmentAdapter(requireActivity(), mFragments, mTitles)
        // With swiping off, pages change only through the tabs or onHomeSwitchEvent.
        views.viewpager2.isUserInputEnabled = false
        // Tab labels come from the same mTitles list, so tab i lines up with page i.
        views.tabLayout.setViewPager2(views.viewpager2, mTitles)
    }

    private fun initTabPage() {
        mFragments.clear()
        mTitles.clear()
        mTitles = arrayListOf("推荐", "知识点", "直播", "医头条", "专题")
        mFragments.add(0, RecommendFragment.newInstance(mTitles[0], ""))
        mFragments.add(1, KnowledgeFragment.newInstance(mTitles[1], ""))
        mFragments.add(2, KnowledgeFragment.newInstance(mTitles[2], ""))
        mFragments.add(3, KnowledgeFragment.newInstance(mTitles[3], ""))
        mFragments.add(4, KnowledgeFragment.newInstance(mTitles[4], ""))

        views.viewpager2.offscreenPageLimit = -1
        views.viewpager2.adapter = FragmentAdapter(requireActivity(), mFragments, mTitles)
        views.viewpager2.isUserInputEnabled = false
        // onConfigureTab runs for each position, and the custom view it sets must contain
        // title_tab and indicatorView because pageChangeCallback looks both up.
        TabLayoutMediator(views.mTabLayout, views.viewpager2, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.customView = DataGenerator.getNewHomeTabView(requireActivity(), mTitles, position)
            }

        }).attach()

        views.viewpager2.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * On each selection every tab is restyled, not just the two that changed. For example, when
     * position 2 of 5 is selected, tab 2 turns blue, 19sp and bold with its indicator visible.
     * Tabs 0, 1, 3 and 4 turn gray, 16sp and normal with INVISIBLE indicators, so their layout
     * space is kept.
     */
    private var pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            views.mTabLayout.run {
                //修改Tab选中样式
                val tabCount = tabCount
                // The loop runs from 0 to tabCount-1 inclusive, so getTabAt is only asked for
                // existing tabs.
                for (i in 0..tabCount - 1) {
                    val tab = views.mTabLayout.getTabAt(i)
                    val customTabView = tab!!.view
                    val titleTab = customTabView.findViewById<TextView>(R.id.title_tab)
                    val indicatorView = customTabView.findViewById<View>(R.id.indicatorView)
                    if (tab.position == position) {
                        titleTab.setTextColor(this@NewHomeFragment.resources.getColor(R.color.primary_blue_color, null))
                        titleTab.setTextSize(19f)
                        titleTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        indicatorView.setVisibility(View.VISIBLE)
                    } else {
                        titleTab.setTextColor(this@NewHomeFragment.resources.getColor(R.color.primary_text_gray_color_666, null))
                        titleTab.setTextSize(16f)
                        titleTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        indicatorView.setVisibility(View.INVISIBLE)
                    }

                }
            }
        }
    }

    /**
     * Otto delivers HomeSwitchPageEvent here, and only events flagged isHome move the pager. In
     * initTab's order, index 2 selects the LiveFragment page, and ViewPager2 clamps any
     * out-of-range index to the first or last page.
     */
    @Subscribe
    fun onHomeSwitchEvent(event: HomeSwitchPageEvent) {
        if (event.isHome) {
            views.viewpager2.currentItem = event.index
        }
    }

}
