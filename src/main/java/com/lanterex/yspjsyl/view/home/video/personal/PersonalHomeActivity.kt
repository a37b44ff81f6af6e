/*
 * Shows an author's profile page. An author passed in the intent is drawn at once. onCreate then
 * asks HttpClient for fresh details, which come back on the Otto bus to onAuthorDetailsEvent; that
 * method redraws the header and, on the first success only, builds the video, course and live
 * tabs. The follow button sends a request tagged with pageIndex. The matching result updates the
 * cached user and fetches the details again, so the button's state is redrawn from the server's
 * answer. The live tab's title takes a count from UpdateLiveTabCountEvent, and each page change
 * restyles every tab.
 */
package com.lanterex.yspjsyl.view.home.video.personal

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.FragmentAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityPersonalHomeBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.AuthorDetailsResponseEvent
import com.lanterex.yspjsyl.network.event.FollowUserResponseEvent
import com.lanterex.yspjsyl.network.event.home.UpdateLiveTabCountEvent
import com.lanterex.yspjsyl.network.models.AuthorInfo
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.SanYanConfigUtils
import com.lanterex.yspjsyl.view.home.video.personal.fragment.UserCourseFragment
import com.lanterex.yspjsyl.view.home.video.personal.fragment.UserLiveFragment
import com.lanterex.yspjsyl.view.home.video.personal.fragment.UserVideoFragment
import com.lanterex.yspjsyl.widget.DataGenerator

/**
 * 作者主页：资料、关注、粉丝和关注列表，以及作者的视频、课程、直播
 */
class PersonalHomeActivity : BaseActivity<ActivityPersonalHomeBinding>(), View.OnClickListener {
    /**
     * Kept as a string for the request calls; an intent without author_id gives "0".
     */
    private var authorID = ""
    /**
     * Latest author from the server; the follow click reads is_following from it.
     */
    private var authorInfo: AuthorInfo? = null
    /**
     * Set at click time to the follow state being asked for, and passed to
     * CacheUtil.updateUserInfo when the result arrives.
     */
    private var isFocus = false
    /**
     * Tag sent with this screen's follow requests and compared in onFollowEvent.
     */
    private val pageIndex = "personal"
    /**
     * Stays empty until the first successful details response; whether it is empty decides if the
     * tabs still need building.
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * Tab titles in page order; index 2 is the live tab that gets a count appended.
     */
    private val mTitles = arrayListOf("视频", "课程", "直播")

    override fun getBinding() = ActivityPersonalHomeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar2(this)
        authorID = intent.getIntExtra("author_id", 0).toString()
        (intent.getSerializableExtra("author") as? AuthorInfo)?.let { renderAuthor(it) }
        views.llBack.setOnClickListener(this)
        views.starLayout.setOnClickListener(this)
        views.fansView.setOnClickListener(this)
        views.followerView.setOnClickListener(this)
        getAuthorDetails()
    }

    private fun getAuthorDetails() {
        // The loading spinner stays until onAuthorDetailsEvent dismisses it, on success or
        // failure.
        showLoading()
        HttpClient.getAuthorDetails(this, authorID)
    }

    @Subscribe
    fun onAuthorDetailsEvent(event: AuthorDetailsResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // A successful event is expected to carry a model; if its data is null, nothing is
            // redrawn.
            authorInfo = event.model!!.data
            authorInfo?.let {
                renderAuthor(it)
                // Tabs are built once; later refreshes, such as after a follow, redraw only the
                // header.
                if (mFragments.isEmpty()) initTabPage(it)
            }
        } else {
            showToast(event.errorMessage)
        }
    }

    private fun renderAuthor(author: AuthorInfo) {
        views.tvTitle.text = author.name
        views.tvAuthor.text = author.name
        views.tvHospital.text = author.hospital
        views.tvDepartment.text = author.title
        // Any certified value other than "no" shows the verified badge.
        views.llVerify.isVisible = author.certified != "no"
        views.ivVipStatus.isVisible = author.is_vip
        views.tvDesc.setContent(author.introduction ?: "")
        // Missing counts show as 0.
        views.tvFans.text = (author.fans ?: 0).toString()
        // This view shows the number of people the author follows.
        views.tvLike.text = (author.following ?: 0).toString()
        // Only true counts as followed; false and null both show the blue "关注" button.
        if (author.is_following == true) {
            views.tvStarStatus.text = "已关注"
            views.tvStarStatus.setTextColor(getColor(R.color.primary_text_gray_color_666))
            views.ivStar.visibility = View.GONE
            views.starLayout.setBackgroundResource(R.drawable.shape_already_focus_bg)
        } else {
            views.tvStarStatus.text = "关注"
            views.tvStarStatus.setTextColor(getColor(R.color.white))
            views.ivStar.visibility = View.VISIBLE
            views.starLayout.setBackgroundResource(R.drawable.shape_common_blue_bg)
        }
        // An empty avatar keeps the current image; a failed load shows icon_image_bg.
        if (!author.avatar.isNullOrEmpty()) {
            Glide.with(this).load(author.avatar).error(R.mipmap.icon_image_bg).into(views.ivHead)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_back -> finish()
            R.id.starLayout -> {
                if (CacheUtil.isLogin()) {
                    // Not following, or not yet known, means a follow is being asked for, so
                    // isFocus becomes true.
                    isFocus = authorInfo?.is_following != true
                    showLoading()
                    // The result comes back as FollowUserResponseEvent.
                    HttpClient.followUser(this, authorID, pageIndex)
                } else {
                    // Without a login, the login flow opens and no request is sent.
                    SanYanConfigUtils.openLoginActivity(this, 0)
                }
            }
            R.id.fansView -> openList(FansActivity::class.java, "粉丝")
            R.id.followerView -> openList(FollowerActivity::class.java, "关注")
        }
    }

    /**
     * index 1: the lists of another user (FansActivity/FollowerActivity word their empty views for "Ta").
     */
    private fun openList(screen: Class<*>, title: String) {
        val intent = Intent(this, screen)
        // authorID was made from an Int, so it parses back.
        intent.putExtra("author_id", authorID.toInt())
        intent.putExtra("index", 1)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    @Subscribe
    fun onFollowEvent(event: FollowUserResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // Follow results of the fans and following lists carry their own flags.
            if (event.model!!.flag == pageIndex) {
                showToast(event.model!!.message!!)
                // Updates the cached user with the new follow state, then fetches the details
                // again so the button and fan count come from the server.
                CacheUtil.updateUserInfo(isFocus)
                getAuthorDetails()
            }
        } else {
            showToast(event.errorMessage)
        }
    }

    @Subscribe
    fun onLiveTabCountEvent(event: UpdateLiveTabCountEvent) {
        // Only counts tagged index 1 are taken, and only once all three tabs exist, so getTabAt(2)
        // is the live tab.
        if (event.index == 1 && views.mTabLayout.tabCount == mTitles.size) {
            // A count of 5 shows "直播(5)".
            views.mTabLayout.getTabAt(2)?.view?.findViewById<TextView>(R.id.title_tab)?.text =
                "${mTitles[2]}(${event.count})"
        }
    }

    private fun initTabPage(author: AuthorInfo) {
        mFragments.add(UserVideoFragment.newInstance(author, ""))
        mFragments.add(UserCourseFragment.newInstance(author, ""))
        mFragments.add(UserLiveFragment.newInstance(author, ""))
        views.viewpager2.adapter = FragmentAdapter(this, mFragments, mTitles)
        // Each tab gets a custom view from DataGenerator; its title_tab and indicatorView are what
        // the page callback and the live count change.
        TabLayoutMediator(views.mTabLayout, views.viewpager2) { tab, position ->
            tab.customView = DataGenerator.getPersonalTabView(this, mTitles, position)
        }.attach()
        views.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Every tab is restyled on each change. The selected tab gets blue, medium-weight
                // text and a visible indicator. The others get gray, regular text and an invisible
                // indicator that still keeps its space.
                for (i in 0 until views.mTabLayout.tabCount) {
                    // Relies on every index below tabCount having a tab.
                    val tabView = views.mTabLayout.getTabAt(i)!!.view
                    val selected = i == position
                    tabView.findViewById<TextView>(R.id.title_tab).apply {
                        setTextColor(getColor(if (selected) R.color.primary_blue_color else R.color.primary_text_gray_color_666))
                        typeface = if (selected) Typeface.create("sans-serif-medium", Typeface.NORMAL) else Typeface.DEFAULT
                    }
                    tabView.findViewById<View>(R.id.indicatorView).visibility = if (selected) View.VISIBLE else View.INVISIBLE
                }
            }
        })
    }
}
