/*
 * Shows search results for a query in six swipeable category pages and lets the user run a new
 * search from the same screen. onCreate styles the status bar and calls initView, which reads the
 * "terms" intent extra into the search box and builds the pages through initTab. Each page
 * fragment receives its title, the terms and its own position. A new search, from the keyboard
 * search action or the search icon, records the query and the visible page index. It passes both
 * to the static SearchTermsListener and posts them as a SearchTermsEvent on mBus, while bus
 * subscribers let other components refocus the search box or switch the visible page.
 */
package com.lanterex.yspjsyl.view.home.search

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.FragmentAdapter
import com.lanterex.yspjsyl.adapter.MyPagerAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivitySearchResultBinding
import com.lanterex.yspjsyl.network.event.SearchAgainEvent
import com.lanterex.yspjsyl.network.event.SearchTermsEvent
import com.lanterex.yspjsyl.network.event.search.SearchSwitchPageEvent
import com.lanterex.yspjsyl.view.home.search.fragment.AllSearchResultFragment
import com.lanterex.yspjsyl.view.home.search.fragment.ArticleResultFragment
import com.lanterex.yspjsyl.view.home.search.fragment.CourseResultFragment
import com.lanterex.yspjsyl.view.home.search.fragment.GuideFragment
import com.lanterex.yspjsyl.view.home.search.fragment.KnowledgeResultFragment
import com.lanterex.yspjsyl.view.home.search.fragment.LiveResultFragment
import com.lanterex.yspjsyl.view.home.search.fragment.TopicResultFragment
import com.lanterex.yspjsyl.widget.DataGenerator

class SearchResultActivity : BaseActivity<ActivitySearchResultBinding>(), View.OnClickListener {
    /**
     * Position of the page the user is on. The tab listener keeps it current, and searchAction
     * refreshes it from the ViewPager2 before use, so the index sent with a search matches the
     * page shown.
     */
    private var index: Int = 0
    /**
     * Current query, set from the intent in initView and replaced by the box text in searchAction.
     * The fragments receive the value it had when initTab ran, so later searches reach them only
     * through the listener and the bus event.
     */
    var terms: String = ""
    private val mFragments: ArrayList<Fragment> = ArrayList()
    /**
     * Tab titles in page order. A title's position here is also the index of its fragment, its tab
     * and the index in search events; for example, 3 is the guide page.
     */
    private val mTitles: ArrayList<String> =
        arrayListOf("全部", "课程", "知识点", "指南", "直播", "医头条")
    private var mAdapter: MyPagerAdapter? = null

    /**
     * These listeners are held statically, so one registered by any instance through the setter
     * methods below stays in place until it is replaced. Of the four, only searchTermsListener is
     * invoked in this class.
     */
    companion object {
        var onAllSearchTermsListener: OnAllSearchTermsListener? = null
        var onGuideSearchTermsListener: OnGuideSearchTermsListener? = null
        var onVideoSearchTermsListener: OnVideoSearchTermsListener? = null
        var searchTermsListener: SearchTermsListener? = null

    }

    override fun getBinding(): ActivitySearchResultBinding =
        ActivitySearchResultBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this,R.color.line_color_2)

        initView()
    }

    private fun initView() {
        terms = intent.getStringExtra("terms").toString()
        views.etSearchContent.setText(terms)
        views.tvCancel.setOnClickListener(this)
        views.ivSearch.setOnClickListener(this)
        // Only the keyboard's search action is handled; other actions return false so the editor
        // keeps its default behaviour.
        views.etSearchContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // An empty box shows a prompt and returns false, leaving the event
                        // unconsumed and starting no search.
                        if (TextUtils.isEmpty(views.etSearchContent.text.toString())) {
                            showToast("请输入搜索关键词")
                            return false
                        }
                        searchAction()
                        true
                    }
                    else -> false
                }
            }
        })
        initTab()
    }

    private fun initTab() {
        // Clearing first keeps the list at exactly six entries if this runs again, so positions
        // stay aligned with mTitles.
        mFragments.clear()
        mFragments.add(0, AllSearchResultFragment.newInstance(mTitles[0], terms, 0))
        mFragments.add(1, CourseResultFragment.newInstance(mTitles[1], terms, 1))
        mFragments.add(2, KnowledgeResultFragment.newInstance(mTitles[2], terms, 2))
        mFragments.add(3, GuideFragment.newInstance(mTitles[3], terms, 3))
        mFragments.add(4, LiveResultFragment.newInstance(mTitles[4], terms, 4))
        mFragments.add(5, ArticleResultFragment.newInstance(mTitles[5], terms, 5))
        // -1 is ViewPager2's default setting, which leaves off-screen page retention to the
        // underlying RecyclerView.
        views.viewpager2.offscreenPageLimit = -1
        views.viewpager2.adapter = FragmentAdapter(this, mFragments, mTitles)
        views.viewpager2.isUserInputEnabled = true
        // The tab strip is given the same title list, so tab i and page i refer to the same
        // category.
        views.tabLayout.setViewPager2(views.viewpager2, mTitles)
        // Selecting and reselecting a tab both record its position, so index follows the tab
        // strip.
        views.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                index = position
            }

            override fun onTabReselect(position: Int) {
                index = position
            }
        })
    }

    private fun initTab2() {
        mFragments.clear()
        mFragments.add(0, AllSearchResultFragment.newInstance(mTitles[0], terms, 0))
        mFragments.add(1, CourseResultFragment.newInstance(mTitles[1], terms, 1))
        mFragments.add(2, KnowledgeResultFragment.newInstance(mTitles[2], terms, 2))
        mFragments.add(3, GuideFragment.newInstance(mTitles[3], terms, 3))
        mFragments.add(4, LiveResultFragment.newInstance(mTitles[4], terms, 4))
        mFragments.add(5, ArticleResultFragment.newInstance(mTitles[5], terms, 5))
        mFragments.add(6, TopicResultFragment.newInstance(mTitles[6], terms, 6))
        views.viewpager2.offscreenPageLimit = -1
        views.viewpager2.adapter = FragmentAdapter(this, mFragments, mTitles)

        TabLayoutMediator(views.mTabLayout, views.viewpager2,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.customView = DataGenerator.getSearchResultTabView(
                        this@SearchResultActivity,
                        position,
                        mTitles)
                }
            }).attach()
        views.viewpager2.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Reads the box text rather than the terms field, so edits made since the last search are
     * used. Example: on the course page (position 1) with "abc" typed, the listener receives (1,
     * "abc") and then SearchTermsEvent(1, "abc") is posted.
     */
    private fun searchAction() {
        terms = views.etSearchContent.text.toString()
        index = views.viewpager2.currentItem
        // The listener is called before the bus post; if no listener has been registered, this
        // step does nothing.
        searchTermsListener?.onSearchTermsListener(index, terms)
        mBus.post(SearchTermsEvent(index, terms))
    }

    /**
     * The search icon runs the same search as the keyboard action, and cancel closes the screen.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_search -> {
                searchAction()
            }

            R.id.tvCancel -> {
                finish()
            }
        }
    }

    /**
     * This setter and the three below replace the shared companion listener, so a second
     * registration overwrites the first.
     */
    fun allTerms(onAllSearchTermsListener: OnAllSearchTermsListener) {
        Companion.onAllSearchTermsListener = onAllSearchTermsListener
    }

    fun guideTerms(onGuideSearchTermsListener: OnGuideSearchTermsListener) {
        Companion.onGuideSearchTermsListener = onGuideSearchTermsListener
    }

    fun videoTerms(onVideoSearchTermsListener: OnVideoSearchTermsListener) {
        Companion.onVideoSearchTermsListener = onVideoSearchTermsListener
    }

    fun mTerms(searchTermsListener: SearchTermsListener) {
        Companion.searchTermsListener = searchTermsListener
    }

    interface OnAllSearchTermsListener {
        fun onAllSearchTermsListener(terms: String?)
    }

    interface OnGuideSearchTermsListener {
        fun onGuideSearchTermsListener(terms: String)
    }

    interface OnVideoSearchTermsListener {
        fun onVideoSearchTermsListener(terms: String?)
    }

    /**
     * Receives the page index and query from searchAction; the index follows the mTitles order.
     */
    interface SearchTermsListener {
        fun onSearchTermsListener(index: Int, terms: String?)
    }

    /**
     * Otto calls this when a SearchAgainEvent is posted. It focuses the search box and asks the
     * input method to show the keyboard. If text is present, it places the cursor after the last
     * character so the user can keep typing.
     */
    @Subscribe
    fun searchAgainEvent(event: SearchAgainEvent) {
        views.etSearchContent.requestFocus()
        val inputMethodManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(views.etSearchContent, InputMethodManager.SHOW_IMPLICIT)
        if (!views.etSearchContent.text.isNullOrEmpty()) {
            views.etSearchContent.setSelection(views.etSearchContent.text.length)
        }
    }

    private fun initPageListener() {
        views.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                index = position
            }

            override fun onTabReselect(position: Int) {
            }

        })
    }

    // Highlights the title and indicator of the selected custom tab
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                index = position
                val tabCount: Int = views.mTabLayout.tabCount
                for (i in 0 until tabCount) {
                    val tabAt: TabLayout.Tab? = views.mTabLayout.getTabAt(i)
                    val titleView: TextView =
                        tabAt!!.view.findViewById(R.id.title_tab) as TextView
                    val indicatorView: View =
                        tabAt.view.findViewById(R.id.indicatorView) as View

                    if (tabAt.position == position) {
                        titleView.setTextColor(resources.getColor(
                            R.color.primary_blue_color,
                            null))
                        indicatorView.visibility = View.VISIBLE
                    } else {
                        titleView.setTextColor(resources.getColor(
                            R.color.primary_text_black_color_333,
                            null))
                        indicatorView.visibility = View.INVISIBLE
                    }
                }
            }
        }

    @Subscribe
    fun onSearchSwitchEvent(event: SearchSwitchPageEvent) {
        // Positions follow the mTitles order, so 0 shows all results and 5 shows the last
        // category.
        views.viewpager2.currentItem = event.index
    }
}
