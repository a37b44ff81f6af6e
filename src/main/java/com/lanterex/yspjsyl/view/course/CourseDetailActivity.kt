/*
 * Shows one course: a video player on top, like, collect, join and purchase controls, and four tab
 * pages built from the loaded course. Loading runs as a chain over the event bus: the detail
 * request answers in onDetailsEvent, which draws the header, builds the tabs and asks for the
 * chapter table, and the first chapter's details then go through savePlayRecord before updateTable
 * loads them into the player. The same save-then-continue path serves chapters picked through
 * ChapterSelectEvent and leaving the screen, with isChangeTable choosing between swapping chapters
 * and finishing. Like, collect and join state lives in fields and changes when a success response
 * arrives, while a countdown timer runs down the limited-free time and reloads the course when it
 * first runs out.
 */
package com.lanterex.yspjsyl.view.course

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.squareup.otto.Subscribe
import com.ralreza.health.event.course.ChapterSelectEvent
import com.ralreza.health.event.course.CoursePayMoneyEvent
import com.ralreza.health.event.course.CourseTableDetailEvent
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.FragmentAdapter
import com.lanterex.yspjsyl.databinding.ActivityCourseDetailBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.CollectSubmitResponseEvent
import com.lanterex.yspjsyl.network.event.LoginEvent
import com.lanterex.yspjsyl.network.event.LoginUpdateUserInfoEvent
import com.lanterex.yspjsyl.network.event.PostLikeResponseEvent
import com.lanterex.yspjsyl.network.event.SavePlayRecordResponseEvent
import com.lanterex.yspjsyl.network.event.SpeedPlayEvent
import com.lanterex.yspjsyl.network.event.VideoHorClickEvent
import com.lanterex.yspjsyl.network.event.course.CourseDetailsResponseEvent
import com.lanterex.yspjsyl.network.event.course.CourseLeaveStudyResponseEvent
import com.lanterex.yspjsyl.network.event.course.CourseStudyJoinResponseEvent
import com.lanterex.yspjsyl.network.event.course.CourseTablesResponseEvent
import com.lanterex.yspjsyl.network.models.Format
import com.lanterex.yspjsyl.network.models.SavePlayRecordInfo
import com.lanterex.yspjsyl.network.models.course.Chapter
import com.lanterex.yspjsyl.network.models.course.CourseDetailInfo
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.DisplayUtil
import com.lanterex.yspjsyl.utils.SanYanConfigUtils
import com.lanterex.yspjsyl.view.home.video.VideoBaseActivity
import com.lanterex.yspjsyl.view.my.MyVipActivity
import com.lanterex.yspjsyl.view.my.order.CourseEvaluationActivity
import com.lanterex.yspjsyl.widget.DataGenerator
import com.lanterex.yspjsyl.widget.ShareBottomSheet
import com.lanterex.yspjsyl.widget.video.MediaVideo

import java.util.Calendar

class CourseDetailActivity :
    VideoBaseActivity<MediaVideo, ActivityCourseDetailBinding>(), View.OnClickListener {

    /**
     * Single-method callback that refreshComment stores in the companion object.
     */
    fun interface OnCourseCommentListener {
        fun onCourseCommentListener()
    }

    companion object {
        /**
         * Static, so a listener set by one instance stays reachable from every instance and
         * outlives the activity that set it until it is replaced.
         */
        var onVideoCommentListener: OnCourseCommentListener? = null
    }

    /**
     * Chapter returned by the latest detail request, held here until savePlayRecord is done and
     * updateTable copies it into chapter.
     */
    private var chapterDetail: Chapter? = null
    /**
     * True while a save is pending because a new chapter arrived; continueAfterRecord reads it to
     * choose updateTable over finish, then clears it.
     */
    private var isChangeTable: Boolean = false
    /**
     * Assigned in updateTable from the chapter's first media format just before it is handed to
     * the player.
     */
    private lateinit var format: Format
    /**
     * False for the chapter loaded with the course, so updateTable only shows the play or pay
     * controls; set true once a chapter is picked, after which updateTable starts playback at
     * once.
     */
    private var isStartPlay: Boolean = false
    /**
     * Id of the chapter now loaded or picked; handed to the chapter table fragment when its tab is
     * selected.
     */
    private var chapterId: Int = 0
    override fun getBinding(): ActivityCourseDetailBinding {
        return ActivityCourseDetailBinding.inflate(layoutInflater)
    }

    /**
     * Writes the static field, so the listener is shared across instances rather than kept per
     * activity.
     */
    fun refreshComment(onVideoCommentListener: OnCourseCommentListener) {
        CourseDetailActivity.onVideoCommentListener = onVideoCommentListener
    }

    /**
     * These counters and flags start from the course in updateView, then change locally on each
     * successful response without a refetch.
     */
    private var likeCount = 0 //点赞数
    private var joinedCount = 0 //加入学习数
    private var isLike = false //是否点赞
    private var isCollection = false //是否收藏
    private var joined = false //是否加入学习

    //倒计时免费观看相关
    private var countDownTimer: MyCountDownTimer? = null

    /**
     * Pages are added in the same order as mTitles: introduction, chapter table, comments,
     * recommendations; index 2 is the comments tab that carries the count badge.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = arrayListOf("简介", "课程表", "评价", "相关推荐")

    /*切换Tab相关*/
    private var offsetY: Int = 0//滑动的距离
    private var llIntro: LinearLayout? = null

    /**
     * Chapter now loaded in the player; savePlayRecord reports progress against its id, and it is
     * replaced only in updateTable after that save.
     */
    private var chapter: Chapter? = null

    /**
     * Starts as a fresh CourseDetailInfo rather than null; every successful onDetailsEvent
     * replaces it.
     */
    private var courseDetails: CourseDetailInfo? = CourseDetailInfo()

    /**
     * Kept apart from mFragments so the page callback can push chapterId into the chapter table.
     */
    private var courseDetailTablesFragment: CourseDetailTablesFragment? = null

    /**
     * Guards the timer's onFinish: only the first finish reloads the course, since nothing in this
     * class sets it back to true.
     */
    private var isLoading = true //免费观看时间是否在加载中
    /**
     * Remaining limited-free time in seconds, computed in updateView and lowered by one on each
     * timer tick.
     */
    private var free_long = 0L //免费观看时间
    /**
     * Wall-clock milliseconds of the last onStartPrepared; while it is 0 the recorded duration is
     * 0 and no save request is sent.
     */
    private var startPlayTime: Long = 0 //开始播放视频的时间


    /**
     * The status bar is set up first; initView only wires listeners, and all content arrives later
     * through the bus, starting with getCourseDetails.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.black_color)
            .statusBarDarkFont(false)
            .fitsSystemWindows(true)
            .init()
        initView()
        getCourseDetails()
    }

    /**
     * Course id comes from the launching Intent's "id" extra, sent as text (extra 37 becomes
     * "37"); without it the request is for id 0. Also called after payment and when the free
     * countdown ends, and each success rebuilds the header and tabs.
     */
    private fun getCourseDetails() {
        showLoading()
        HttpClient.getCourseDetail(this, intent.getIntExtra("id", 0).toString())
    }

    /**
     * Drives the rest of the loading chain: getTableList sends the table request, then updateView
     * and initNewTab use the new courseDetails. Any exception, including one thrown by a !! on
     * missing data or message, ends in a generic toast, which is skipped when the fragment manager
     * reports saved state.
     */
    @Subscribe
    fun onDetailsEvent(event: CourseDetailsResponseEvent) {
        try {
            dismissLoading()
            // A response without a model stops here silently; the loading dialog is already
            // dismissed.
            if (event.model == null) return
            if (event.isSuccess) {
                courseDetails = event.model!!.data!!
                getTableList()
                updateView()
                initNewTab()
            } else showToast(event.model!!.message!!)
        } catch (e: Exception) {
            if (!supportFragmentManager.isStateSaved) showToast("未知错误")
        }
    }

    /**
     * The activity is the listener and onClick dispatches by view id; the player overlay buttons
     * are wired separately in initClick once the course has loaded.
     */
    private fun initView() {
        views.llGoComment.setOnClickListener(this)
        views.likeView.setOnClickListener(this)
        views.collectionView.setOnClickListener(this)
        views.vipLayout.setOnClickListener(this)
        views.joinedView.setOnClickListener(this)
        views.tvPurchase.setOnClickListener(this)
        views.tvVipPurchase.setOnClickListener(this)
        views.tvVipOpen.setOnClickListener(this)
    }

    /**
     * Rebuilds all four pages from the current courseDetails on every successful detail load; the
     * list is cleared first so a reload after payment or countdown does not append a second set.
     */
    private fun initNewTab() {
        mFragments.clear()
        //详情
        mFragments.add(CourseDetailIntroductionFragment.newInstance(courseDetails!!, ""))
        //课程表
        courseDetailTablesFragment =
            CourseDetailTablesFragment.newInstance(courseDetails!!, "")
        if (courseDetailTablesFragment != null)
            mFragments.add(courseDetailTablesFragment!!)
        //评价
        mFragments.add(CourseDetailCommentFragment.newInstance(courseDetails!!, ""))
        //推荐
        mFragments.add(CourseDetailRecommendFragment.newInstance(courseDetails!!, ""))
        // -1 is ViewPager2's default limit, so no extra offscreen pages are requested beyond the
        // default caching.
        views.viewpager2.offscreenPageLimit = -1
        views.viewpager2.adapter = FragmentAdapter(this, mFragments, mTitles)
        // Swiping is turned off, so pages change only through the tab strip.
        views.viewpager2.isUserInputEnabled = false
        views.tabLayout.setViewPager2(views.viewpager2, mTitles)
        // The badge on tab 2, the comments tab, shows comments_count with a transparent
        // background, gray 10-size text and the given margins.
        views.tabLayout.showMsg(2,courseDetails!!.comments_count)  //显示评论数
        views.tabLayout.setMsgMargin(2,0f,8f)
        views.tabLayout.getMsgView(2).setBackgroundColor(resources.getColor(android.R.color.transparent,null))
        views.tabLayout.getMsgView(2).setTextColor(resources.getColor(R.color.primary_text_gray_color_666,null))
        views.tabLayout.getMsgView(2).textSize = 10f
        // Recolors the comments badge on every selection: blue while tab 2 is selected, gray
        // otherwise, with the size held at 10; reselecting a tab does nothing.
        views.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 2) {
                    views.tabLayout.getMsgView(2).setTextColor(resources.getColor(R.color.primary_blue_color,null))
                    views.tabLayout.getMsgView(2).textSize = 10f
                } else {
                    views.tabLayout.getMsgView(2).setTextColor(resources.getColor(R.color.primary_text_gray_color_666,null))
                    views.tabLayout.getMsgView(2).textSize = 10f
                }
            }

            override fun onTabReselect(position: Int) {
            }

        })
    }

    /**
     * Alternative tab setup that binds views.mTabLayout to the pager through a TabLayoutMediator,
     * gives each tab a custom view from DataGenerator and registers pageChangeCallback for
     * styling.
     */
    private fun initFragment() {
        mFragments.clear()
        //详情
        mFragments.add(CourseDetailIntroductionFragment.newInstance(courseDetails!!, ""))
        //课程表
        courseDetailTablesFragment =
            CourseDetailTablesFragment.newInstance(courseDetails!!, "")
        if (courseDetailTablesFragment != null)
            mFragments.add(courseDetailTablesFragment!!)
        //评价
        mFragments.add(CourseDetailCommentFragment.newInstance(courseDetails!!, ""))
        //推荐
        mFragments.add(CourseDetailRecommendFragment.newInstance(courseDetails!!, ""))
        views.viewpager2.offscreenPageLimit = -1
        views.viewpager2.adapter = FragmentAdapter(this, mFragments, mTitles)
        val tabLayoutMediator = TabLayoutMediator(
            views.mTabLayout, views.viewpager2,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab!!.customView = DataGenerator.getCourseTabView(this@CourseDetailActivity, position)
            })
        views.viewpager2.registerOnPageChangeCallback(pageChangeCallback)
        tabLayoutMediator.attach()

        if (courseDetails != null) {
            // The comments label gets a count only when there is at least one comment. Example: 15
            // comments give "评论 (15)" of length 7, and the size span from index 2 to 7 covers "
            // (15)", leaving the first two characters at the tab's own size.
            if (courseDetails!!.comments_count > 0) {
                val spannableString = SpannableString("评论 (${courseDetails!!.comments_count})")
                // Converted to pixels because the one-argument AbsoluteSizeSpan takes its size in
                // pixels.
                val dp12 = DisplayUtil.sp2px(this@CourseDetailActivity, 11f)
                //从第2个字符起设置绝对字体大小11sp
                val sizeSpan = AbsoluteSizeSpan(dp12)
                val color = Color.parseColor("#009ad6")
                val colorSpan = ForegroundColorSpan(color)
                //设置字体大小
                spannableString.setSpan(
                    sizeSpan,
                    2,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // The !! calls throw if tab 2 or its custom view is missing; the title_tab
                // TextView inside the custom view receives the styled text.
                views.mTabLayout.getTabAt(2)!!
                    .customView!!.findViewById<TextView>(R.id.title_tab)
                    .text = spannableString
            }
        }
    }

    private var isShow: Boolean = true//是否显示
    /**
     * Video address of the current chapter; updateTable sets it before initVideoBuilderMode, which
     * reads it through getGSYVideoOptionBuilder. Empty until a chapter with a media format is
     * loaded.
     */
    private var url: String = ""


    /**
     * Sent with every like request and echoed back as the response flag; onLikeEvent ignores like
     * responses that carry any other flag.
     */
    private var pageIndex = "video_play" //视频点赞
    /**
     * Every action except opening the comment screen needs login; without it the login screen is
     * opened with argument 0 and the action is dropped.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_vip_open -> {  //开通Vip
                if (CacheUtil.isLogin()) {
                    startActivity(Intent(this@CourseDetailActivity, MyVipActivity::class.java))
                } else
                    SanYanConfigUtils.openLoginActivity(this, 0)
            }
            // Fields are passed one by one through ?., so each extra may be null if the course
            // lacks it.
            R.id.ll_go_comment -> {  //跳转评论
                val intent = Intent(this, CourseEvaluationActivity::class.java)
                intent.putExtra("id", courseDetails?.id)
                intent.putExtra("title", courseDetails?.title)
                intent.putExtra("price", courseDetails?.price)
                intent.putExtra("bid_price", courseDetails?.bid_price)
                intent.putExtra("img", courseDetails?.cover?.cover)
                startActivity(intent)
            }
            R.id.likeView -> { //点赞
                if (CacheUtil.isLogin()) postLike()
                else SanYanConfigUtils.openLoginActivity(this, 0)
            }
            R.id.collectionView -> { //收藏
                if (CacheUtil.isLogin()) postCollect()
                else SanYanConfigUtils.openLoginActivity(this, 0)
            }
            R.id.vipLayout -> { //跳转Vip页面
                if (CacheUtil.isLogin()) {
                    startActivity(
                        Intent(
                            this@CourseDetailActivity,
                            MyVipActivity::class.java
                        )
                    )
                } else
                    SanYanConfigUtils.openLoginActivity(this, 0)
            }
            // joined decides the direction; it changes only when the matching response succeeds,
            // so a second tap before then sends the same request again.
            R.id.joinedView -> {
                if (CacheUtil.isLogin()) {
                    if (joined) leaveStuty()
                    else joinStuty()
                } else
                    SanYanConfigUtils.openLoginActivity(this, 0)
            }
            // Both purchase buttons open the same confirmation screen with the whole course object
            // under "data".
            R.id.tv_purchase -> { //立即购买
                if (CacheUtil.isLogin()) {
                    val intent =
                        Intent(this@CourseDetailActivity, PurchaseConfirmationActivity::class.java)
                    intent.putExtra("data", courseDetails)
                    startActivity(intent)
                } else
                    SanYanConfigUtils.openLoginActivity(this, 0)
            }
            R.id.tv_vip_purchase -> { //Vip直接购买
                if (CacheUtil.isLogin()) {
                    val intent =
                        Intent(this@CourseDetailActivity, PurchaseConfirmationActivity::class.java)
                    intent.putExtra("data", courseDetails)
                    startActivity(intent)
                } else
                    SanYanConfigUtils.openLoginActivity(this, 0)
            }
        }
    }

    /**
     * Uses the Intent id rather than courseDetails.id; the answer arrives in onJoinedEvent.
     */
    private fun joinStuty() {
        showLoading()
        HttpClient.joinStudy(this, intent.getIntExtra("id", 0))
    }

    /**
     * Same id source as joinStuty; the answer arrives in onLeaveEvent.
     */
    private fun leaveStuty() {
        showLoading()
        HttpClient.leaveStudy(this, intent.getIntExtra("id", 0))
    }


    /**
     * Opens the share sheet with the bus, the course title and an address built from the course
     * id; reached from the player's share button and from VideoHorClickEvent.
     */
    private fun shareVideo() {
        ShareBottomSheet(
            this, mBus, 4,
            courseDetails!!.title!!,
            "https://share.example/h5/course?id=${courseDetails!!.id}"
        ).show(supportFragmentManager, "")
    }

    /**
     * Sends pageIndex as the flag so the echoed response can be matched in onLikeEvent.
     */
    fun postLike() {
        showLoading()
        HttpClient.postLike(this, "course", courseDetails!!.id, pageIndex)
    }

    /**
     * The result comes back through onCollectEvent, which flips the collected state.
     */
    fun postCollect() {
        showLoading()
        HttpClient.submitCollection(this, courseDetails!!.id, "course")
    }

    /**
     * Flips the local state instead of reading one from the response. Example: likeCount 12 and
     * isLike false; a success makes isLike true, the count 13 and the icon blue; the next success
     * goes back to false and 12.
     */
    @Subscribe
    fun onLikeEvent(event: PostLikeResponseEvent) {
        dismissLoading()
        if (event.model == null) return
        if (event.isSuccess) {
            if (event.model!!.flag == pageIndex) {
                isLike = !isLike
                if (isLike) {
                    likeCount++
                    views.ivLike.setImageResource(R.drawable.ic_like_blue)
                } else {
                    likeCount--
                    views.ivLike.setImageResource(R.drawable.ic_like_normal)
                }
                views.tvLikeCount.text = (likeCount).toString()
            }
        } else showToast(event.model!!.message!!)
    }

    /**
     * 加入学习
     */
    @Subscribe
    fun onJoinedEvent(event: CourseStudyJoinResponseEvent) {
        // Sets joined to true outright rather than flipping it, and draws the same icon and label
        // that updateView uses for a joined course.
        dismissLoading()
        if (event.model == null) return
        if (event.isSuccess) {
            joined = true
            views.ivJoinedImg.setImageResource(R.drawable.course_detail_learn_yes)
            views.tvJoined.text = "已加入"
        } else showToast(event.model!!.message!!)
    }

    /**
     * 离开学习
     */
    @Subscribe
    fun onLeaveEvent(event: CourseLeaveStudyResponseEvent) {
        // Sets joined to false outright and restores the not-joined icon and label.
        dismissLoading()
        if (event.model == null) return
        if (event.isSuccess) {
            joined = false
            views.ivJoinedImg.setImageResource(R.drawable.course_detail_learn_no)
            views.tvJoined.text = "加入学习"
        } else showToast(event.model!!.message!!)
    }

    /**
     * 收藏课程
     */
    @Subscribe
    fun onCollectEvent(event: CollectSubmitResponseEvent) {
        // Success flips isCollection without reading a state from the response, so the label
        // follows the number of successful responses received here.
        dismissLoading()
        if (event.model == null) return
        if (event.isSuccess) {
            isCollection = !isCollection
            if (isCollection) {
                views.tvCollect.text = "已收藏"
                views.ivCollection.setImageResource(R.drawable.ic_icon_collect_yellow)
            } else {
                views.tvCollect.text = "收藏"
                views.ivCollection.setImageResource(R.drawable.ic_star_normal)
            }
        } else showToast(event.model!!.message!!)
    }

    /**
     * 登录状态变更
     */
    @Subscribe
    fun loginUpdateEvent(event: LoginUpdateUserInfoEvent) {
        // The VIP banner is hidden only for a logged-in VIP and shown in every other case; any
        // exception is swallowed.
        try {
            if (CacheUtil.isLogin()) {
                if (CacheUtil.isVip()) {
                    views.vipStatusLayout.visibility = View.GONE
                } else {
                    views.vipStatusLayout.visibility = View.VISIBLE
                }
            } else {
                views.vipStatusLayout.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 支付状态变更
     */
    @Subscribe
    fun onPayEvent(event: CoursePayMoneyEvent) {
        // Any payment event with a model reloads the whole course, which redraws the header, tabs
        // and chapter through onDetailsEvent; isSuccess is not checked.
        if (event.model == null) return
        getCourseDetails()
    }

    /**
     * 章节详情返回
     */
    @Subscribe
    fun onTableDetailEvent(event: CourseTableDetailEvent) {
        // Every chapter detail passes through savePlayRecord, so progress of the chapter still in
        // the player is saved before updateTable replaces it; for the first chapter there is
        // nothing to save and the swap happens at once.
        dismissLoading()
        if (event.model == null) return
        if (event.isSuccess) {
            isChangeTable = true
            chapterDetail = event.model!!.data
            savePlayRecord()
        } else showToast(event.model!!.message!!)
    }

    /**
     * isStartPlay is set before the request, so when the details arrive updateTable starts the
     * picked chapter right away.
     */
    @Subscribe
    fun onChapterSelectEvent(event: ChapterSelectEvent) {
        try {
            chapterId = event.chapterId
            isStartPlay = true
            getChpterDetail(courseDetails?.id.toString(),
                chapterId.toString())
            isFinish = false
        } catch (e: Exception) {
            showToast("未知错误")
        }
    }

    private var isFinish = false
    /**
     * Saves progress for the chapter now in `chapter`, before it is replaced. It runs both when a
     * new chapter's details arrive and when leaving, and `isChangeTable` tells `onPlayRecord`
     * which case it is. With no current chapter, or under one second of play, no request is sent
     * and the flow goes on at once: the pending chapter is applied, or the screen closes.
     */
    private fun savePlayRecord() {
        try {
            if (chapter == null) {
                continueAfterRecord()
            } else {
                val savePlayRecordInfo = SavePlayRecordInfo()
                savePlayRecordInfo.type = "course"
                savePlayRecordInfo.id = chapter!!.id
                // Player position in whole seconds: 125,400 ms gives 125.
                savePlayRecordInfo.time_to = (views.video.currentPosition / 1000).toInt()
                // Counts wall-clock time since the last onStartPrepared, so pauses are included:
                // prepared 42,900 ms ago gives 42, and 800 ms ago gives 0.
                if (startPlayTime == 0L) savePlayRecordInfo.duration = 0
                else
                    savePlayRecordInfo.duration =
                        ((Calendar.getInstance().timeInMillis - startPlayTime) / 1000).toInt()
                // Plays shorter than one second are not recorded. The flow goes straight on to
                // applying the pending chapter or closing.
                if (savePlayRecordInfo.duration!! >= 1) {
                    // The flow resumes in onPlayRecord; if the save fails there, only a toast is
                    // shown and neither the chapter swap nor the close happens.
                    HttpClient.savePlayRecord(this@CourseDetailActivity, savePlayRecordInfo, "course")
                } else continueAfterRecord()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * isChangeTable is cleared after the branch, so a later back press closes the screen instead
     * of swapping chapters again.
     */
    private fun continueAfterRecord() {
        if (isChangeTable) updateTable()
        else finish()
        isChangeTable = false
    }

    @Subscribe
    fun onPlayRecord(event: SavePlayRecordResponseEvent) {
        // A response without a model is ignored, which leaves the pending swap or close undone.
        if (event.model == null) return
        if (event.isSuccess) {
            continueAfterRecord()
        } else showToast(event.model!!.message!!)
    }

    /**
     * Commits the pending chapter and points the player at its first media format; chapterId
     * follows the new chapter only here.
     */
    private fun updateTable() {
        chapter = chapterDetail
        if (chapter != null)
            try {
                chapterId = chapter!!.id
                Log.i("", "chapterId----------${chapterId}")
                // A chapter without formats still becomes the current chapter, but the player is
                // not touched.
                if (chapter!!.media.format.size > 0) {
                    format = chapter!!.media.format[0]
                    url = chapter!!.media?.format?.get(0)?.url!!
                    views.video.format = format
                    views.video.getMDefinitionTextView().text = format.name
                    // Must come after url is set, since the option builder reads url when it is
                    // called.
                    initVideoBuilderMode()
                    if (isStartPlay) views.video.startPlayLogic()
                    else {
                        // Only for a chapter loaded without a pick. Play is offered if the course
                        // is paid, or the user is VIP on a vip course, or limit_free is 1, or the
                        // chapter is free; otherwise the pay label shows. Example: a normal unpaid
                        // course with limit_free 0 and a non-free chapter gets the pay label. Any
                        // other fee_type leaves both views as they are.
                        if (courseDetails != null)
                            when (courseDetails!!.fee_type) {
                                "normal" -> {
                                    if (courseDetails!!.paid) {
                                        views.video.ivPlay.visibility = View.VISIBLE
                                        views.video.tvPayCourse.visibility = View.GONE
                                    } else if (!courseDetails!!.paid) {
                                        if (courseDetails!!.limit_free == 1) {
                                            views.video.ivPlay.visibility = View.VISIBLE
                                            views.video.tvPayCourse.visibility = View.GONE
                                        } else if (chapter!!.is_free) {
                                            views.video.ivPlay.visibility = View.VISIBLE
                                            views.video.tvPayCourse.visibility = View.GONE
                                        } else {
                                            views.video.ivPlay.visibility = View.GONE
                                            views.video.tvPayCourse.visibility = View.VISIBLE
                                        }
                                    }
                                }
                                "vip" -> {
                                    if (courseDetails!!.paid) {
                                        views.video.ivPlay.visibility = View.VISIBLE
                                        views.video.tvPayCourse.visibility = View.GONE
                                    } else if (!courseDetails!!.paid) {
                                        if (CacheUtil.isVip()) {
                                            views.video.ivPlay.visibility = View.VISIBLE
                                            views.video.tvPayCourse.visibility = View.GONE
                                        } else {
                                            if (courseDetails!!.limit_free == 1) {
                                                views.video.ivPlay.visibility = View.VISIBLE
                                                views.video.tvPayCourse.visibility = View.GONE
                                            } else if (chapter!!.is_free) {
                                                views.video.ivPlay.visibility = View.VISIBLE
                                                views.video.tvPayCourse.visibility = View.GONE
                                            } else {
                                                views.video.ivPlay.visibility = View.GONE
                                                views.video.tvPayCourse.visibility = View.VISIBLE
                                            }
                                        }
                                    }
                                }
                            }
                    }
                }
            } catch (e: Exception) {
                showToast("未知错误")
            }
    }

    /**
     * Overlay buttons: backButton finishes at once without saving, while llBack saves progress
     * first like the back key. Called from updateView, so each reload or login sets these
     * listeners again, replacing the earlier ones.
     */
    private fun initClick() {
        views.video.tvPayCourse.setOnClickListener {
            if (CacheUtil.isLogin()) {
                val intent =
                    Intent(this@CourseDetailActivity, PurchaseConfirmationActivity::class.java)
                intent.putExtra("data", courseDetails)
                startActivity(intent)
            } else
                SanYanConfigUtils.openLoginActivity(this, 0)
        }
        views.video.backButton.setOnClickListener {
            finish()
        }
        // Looked up on the activity's layout; starts the current chapter from its url.
        findViewById<ImageView>(R.id.iv_play).setOnClickListener {
            views.video.startPlayLogic()
        }
        views.video.llBack.setOnClickListener {
            savePlayRecord()
        }
        views.video.mShareImage.setOnClickListener {
            shareVideo()
        }
    }


    /**
     * The "detail" flag lets onTableListEvent ignore table responses sent with any other flag.
     */
    private fun getTableList() {
        HttpClient.getCourseDetailTableList(
            this@CourseDetailActivity,
            courseDetails?.id.toString(),
            "detail"
        )
    }

    /**
     * Only the first chapter of the first section is fetched; with no sections or no chapters
     * nothing is requested and the player keeps only the cover.
     */
    @Subscribe
    fun onTableListEvent(event: CourseTablesResponseEvent) {
        if (event.model == null) return
        if (event.isSuccess) {
            if (event.model!!.flag == "detail") {
                try {
                    if (event.model!!.data!!.sections.size > 0) {
                        if (event.model!!.data!!.sections[0].chapters.size > 0)
                            getChpterDetail(
                                courseDetails?.id.toString(),
                                event.model!!.data!!.sections[0].chapters[0].id.toString()
                            )
                    }
                } catch (e: Exception) {
                    dismissLoading()
                }
            }
        } else {
            dismissLoading()
            showToast(event.model!!.message!!)
        }
    }

    /**
     * 获取章节详情
     */
    private fun getChpterDetail(id: String, chapter_id: String) {
        // The answer arrives in onTableDetailEvent.
        HttpClient.getCourseTableDetail(this, id, chapter_id)
    }

    /**
     * Draws the header from courseDetails and prepares the player shell; runs after every detail
     * load and on every LoginEvent. Inside apply, bare names such as joined and title refer to the
     * course, which is why the activity's joined field is written through
     * this@CourseDetailActivity.
     */
    private fun updateView() {
        courseDetails?.apply {
            likeCount = commends_count
            joinedCount = study_user_count
            isLike = starred!!
            isCollection = collected
            this@CourseDetailActivity.joined = joined
            views.tvLikeCount.text = likeCount.toString()
            views.tvTitle.text = title
            views.tvMoney.text = price.toString()
            views.tvChaptersNum.text = "共" + chapters_count + "讲"
            views.tvStudyNum.text = study_user_count.toString() + "人在学"
            // Only the first five users get an avatar slot: indexOf gives each user's position,
            // and positions 5 and up leave imageView null and are skipped. Slots are made visible
            // but never hidden here, so a reload with fewer users keeps earlier slots showing.
            for (user in study_users) {
                var imageView: ImageView? = null
                if (study_users.indexOf(user) == 0) {
                    imageView = views.ivImg1
                    views.ivImg1.visibility = View.VISIBLE
                } else if (study_users.indexOf(user) == 1) {
                    imageView = views.ivImg2
                    views.ivImg2.visibility = View.VISIBLE
                } else if (study_users.indexOf(user) == 2) {
                    imageView = views.ivImg3
                    views.ivImg3.visibility = View.VISIBLE
                } else if (study_users.indexOf(user) == 3) {
                    imageView = views.ivImg4
                    views.ivImg4.visibility = View.VISIBLE
                } else if (study_users.indexOf(user) == 4) {
                    imageView = views.ivImg5
                    views.ivImg5.visibility = View.VISIBLE
                }
                if (imageView != null) {
                    Glide.with(this@CourseDetailActivity).load(user.avatar)
                        .fallback(R.mipmap.icon_head_expert)
                        .error(R.mipmap.icon_head_expert).into(imageView)
                }
            }

            // 计算倒计时时间
            if (TextUtils.isEmpty(free_to)) {
            }else{
                // free_to is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and compared with now:
                // a moment 90 minutes ahead gives 5,400,000 ms, so 5400 seconds. A moment already
                // past gives a negative value.
                free_long = (TimeUtils.string2Millis(
                    free_to,
                    "yyyy-MM-dd HH:mm:ss"
                ) - TimeUtils.getNowMills()) / 1000
            }
            // Paid normal course: the bottom bar shows llGoPlay once the user has commented and
            // llGoComment before that. Unpaid with limit_free 1 shows the free banner with a
            // countdown or fixed text; other unpaid courses show the purchase button.
            if (fee_type == "normal") {
                if (paid) {
                    if (commented) {//是否评价
                        views.llGoPlay.visibility = View.VISIBLE
                        views.llGoComment.visibility = View.GONE
                    } else {
                        views.llGoComment.visibility = View.VISIBLE
                        views.llGoPlay.visibility = View.GONE
                    }
                    if (limit_free == 1) {
                        views.tvFree.visibility = View.VISIBLE
                        views.tvPay.visibility = View.GONE
                    } else {
                        views.tvFree.visibility = View.GONE
                        views.tvPay.visibility = View.VISIBLE
                    }

                    views.likeView.visibility = View.VISIBLE
                    views.tvPurchase.visibility = View.GONE
                } else if (!paid) {
                    if (limit_free == 1) {
                        views.vipStatusLayout.visibility = View.VISIBLE
                        views.vipLayout.visibility = View.GONE

                        views.tvFree.visibility = View.VISIBLE
                        views.tvPay.visibility = View.GONE

                       if (TextUtils.isEmpty(free_to)) {
                            views.tvTypeDesc.text = "限时免费"
                        } else {
                            views.tvTypeDesc.text =
                                "限免倒计时 ${com.lanterex.yspjsyl.utils.TimeUtils.courseSecond2Time(free_long)}"
                            // 5400 seconds become 5,400,000 ms with one tick per 1000 ms. The old
                            // timer is cancelled first, so a reload never leaves two timers
                            // lowering free_long.
                            val millseconds = free_long * 1000
                            countDownTimer?.cancel()
                            countDownTimer =
                                MyCountDownTimer(
                                    this@CourseDetailActivity,
                                    millseconds,
                                    1000,
                                    views.tvTypeDesc
                                )
                            countDownTimer?.start()
                        }
                        views.tvFreeBottom.visibility = View.VISIBLE
                    } else {
                        views.vipStatusLayout.visibility = View.GONE
                        views.vipLayout.visibility = View.VISIBLE

                        views.tvFree.visibility = View.GONE
                        views.tvPay.visibility = View.VISIBLE
                        views.tvPurchase.visibility = View.VISIBLE
                    }
                }
            } else if (fee_type == "vip") {
                // VIP course: paid users and logged-in VIP users get the owned layout; others see
                // either the limited-free banner or the trial text built from free_chapters.
                views.vipStatusLayout.visibility = View.VISIBLE
                views.ivVip.visibility = View.VISIBLE
                if (paid) {
                    if (commented) {//是否评价
                        views.llGoPlay.visibility = View.VISIBLE
                        views.llGoComment.visibility = View.GONE
                    } else {
                        views.llGoComment.visibility = View.VISIBLE
                        views.llGoPlay.visibility = View.GONE
                    }
                    views.likeView.visibility = View.VISIBLE
                    views.llVipType.visibility = View.GONE
                    views.tvPurchase.visibility = View.GONE
                } else if (!paid) {
                    if (CacheUtil.isVip()) {
                        if (commented) {//是否评价
                            views.llGoPlay.visibility = View.VISIBLE
                            views.llGoComment.visibility = View.GONE
                        } else {
                            views.llGoComment.visibility = View.VISIBLE
                            views.llGoPlay.visibility = View.GONE
                        }
                        views.likeView.visibility = View.VISIBLE
                        views.llVipType.visibility = View.GONE
                        views.vipStatusLayout.visibility = View.GONE
                    } else {
                        if (limit_free == 1) {
                            views.tvFree.visibility = View.VISIBLE
                            views.tvPay.visibility = View.GONE
                            views.ivVip.visibility = View.GONE
                            if (TextUtils.isEmpty(free_to)) {
                                views.tvTypeDesc.text = "限时免费"
                            } else {
                                views.tvTypeDesc.text =
                                    "限免倒计时 ${com.lanterex.yspjsyl.utils.TimeUtils.courseSecond2Time(free_long)}"
                                val millseconds = free_long * 1000
                                countDownTimer?.cancel()
                                countDownTimer =
                                    MyCountDownTimer(
                                        this@CourseDetailActivity,
                                        millseconds,
                                        1000,
                                        views.tvTypeDesc
                                    )
                                countDownTimer?.start()
                            }
                            views.tvFreeBottom.visibility = View.VISIBLE
                        } else {
                            views.llVipType.visibility = View.VISIBLE
                            // Example: free_chapters 3 gives "可免费试看前3讲".
                            views.tvTypeDesc.text = "可免费试看前" + free_chapters + "讲"
                        }

                    }
                }
            }
            if (isLike) {
                views.ivLike.setImageResource(R.drawable.ic_like_blue)
            } else {
                views.ivLike.setImageResource(R.drawable.ic_like_normal)
            }
            //加入学习
            if (joined) {
                views.ivJoinedImg.setImageResource(R.drawable.course_detail_learn_yes)
                views.tvJoined.text = "已加入"
            } else {
                views.ivJoinedImg.setImageResource(R.drawable.course_detail_learn_no)
                views.tvJoined.text = "加入学习"
            }
            //收藏
            if (isCollection) {
                views.tvCollect.text = "已收藏"
                views.ivCollection.setImageResource(R.drawable.ic_icon_collect_yellow)
            } else {
                views.tvCollect.text = "收藏"
                views.ivCollection.setImageResource(R.drawable.ic_star_normal)
            }
            // The cover stays until a chapter plays; the definition, speed and title labels stay
            // hidden until onStartPrepared shows the first two.
            views.video.loadCoverImage(cover!!.cover!!, R.mipmap.bg_default)
            views.video.getMDefinitionTextView().visibility = View.GONE
            views.video.getMSpeedTextView().visibility = View.GONE
            views.video.getTitleTextView().visibility = View.GONE

            // Uses whatever url holds now, which is empty on the first load until updateTable sets
            // it.
            initVideoBuilderMode()
            // Stores each reported position on the player view, where savePlayRecord reads it for
            // time_to.
            views.video.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                views.video.currentPosition = currentPosition
            }

            initClick()
        }
    }

    override fun getGSYVideoPlayer(): MediaVideo {
        return views.video
    }

    /**
     * Built fresh on each call from the current url and course title, so url has to be set before
     * initVideoBuilderMode is called.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        Log.i("", "url--------${url}")
        return GSYVideoOptionBuilder()
            .setUrl(url)
            .setCacheWithPlay(true)
            .setVideoTitle(courseDetails?.title)
            .setIsTouchWiget(true)
            .setAutoFullWithSize(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1f)
    }

    override fun clickForFullScreen() {
    }

    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    /**
     * When playback ends, the replay overlay replaces the play button.
     */
    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        views.video.findViewById<LinearLayout>(R.id.ll_play_again).visibility = View.VISIBLE
        views.video.findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
    }

    /**
     * Marks the start time for the next saved duration and reveals the speed and definition labels
     * hidden in updateView.
     */
    override fun onStartPrepared(url: String?, vararg objects: Any?) {
        super.onStartPrepared(url, *objects)
        findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
        views.video.findViewById<LinearLayout>(R.id.ll_play_again).visibility = View.GONE
        views.video.getMSpeedTextView().visibility = View.VISIBLE
        views.video.getMDefinitionTextView().visibility = View.VISIBLE
        startPlayTime = Calendar.getInstance().timeInMillis
    }

    /**
     * The speed is applied for any value, but the label changes only for 1.0, 0.5, 1.25 and 1.5;
     * other speeds keep the previous text. Exact float comparison works because each of these
     * values is exactly representable.
     */
    @Subscribe
    fun onSpeedPlayEvent(event: SpeedPlayEvent) {
        views.video.setSpeedPlaying(event.speed, true)
        if (event.speed == 1.0f) {
            views.video.getMSpeedTextView().text = "1.0X"
        } else if (event.speed == 0.5f) {
            views.video.getMSpeedTextView().text = "0.5X"
        } else if (event.speed == 1.25f) {
            views.video.getMSpeedTextView().text = "1.25X"
        } else if (event.speed == 1.5f) {
            views.video.getMSpeedTextView().text = "1.5X"
        }
    }

    /**
     * A click reported by the player in landscape opens the same share sheet as the share button.
     */
    @Subscribe
    fun onVideoHorClickEvent(event: VideoHorClickEvent) {
        shareVideo()
    }

    /**
     * Redraws the header from the already loaded courseDetails; no new request is made, so fields
     * such as paid stay as last loaded.
     */
    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        updateView()
    }

    /**
     * Back is consumed and routed through savePlayRecord, which finishes the screen once progress
     * is saved or skipped, since isChangeTable is false outside a chapter swap. Other keys return
     * false whatever super returned.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        super.onKeyDown(keyCode, event)
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            savePlayRecord()
            return true
        }
        return false
    }

    /**
     * A nested, not inner, class that reaches the activity's private fields through the reference
     * it is given and keeps that reference until cancelled.
     */
    class MyCountDownTimer(
        var startActivity: CourseDetailActivity,
        millisInFuture: Long,
        countDownInterval: Long,
        var tv: TextView
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * CountDownTimer calls onFinish at once when started with zero or negative time, so a past
         * free_to reloads the course once; later finishes do nothing because isLoading stays
         * false.
         */
        override fun onFinish() {
            if (startActivity.isLoading) {
                startActivity.free_long = 0
                startActivity.isLoading = false
                startActivity.getCourseDetails()
            }
        }

        /**
         * Subtracts one second per tick instead of using millisUntilFinished, so the shown time
         * follows the ticks delivered: 5400 becomes 5399 on the first tick.
         */
        override fun onTick(millisUntilFinished: Long) {
            startActivity.free_long--
            tv.text =
                "限免倒计时 ${com.lanterex.yspjsyl.utils.TimeUtils.courseSecond2Time(startActivity.free_long)}"
        }

    }

    /**
     * Cancelled before super so no tick or reload runs against a destroyed activity.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * 监听ViewPager的页面切换，更新Tab的选中样式
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {

            // Restyles every tab on each page change: the selected tab gets blue medium text and a
            // visible indicator, the others gray normal text and an invisible indicator. The !!
            // lookups throw if a tab lacks title_tab or indicatorView.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //处理各Tab的切换效果
                val tabCount: Int = views.mTabLayout.tabCount
                Log.i("", "+------------${tabCount}")
                for (i in 0 until tabCount) {
                    val tab = views.mTabLayout.getTabAt(i)!!
                    val tabView = tab.view
                    val tabTitle = tabView.findViewById<TextView>(R.id.title_tab)!!
                    val tabIndicator = tabView.findViewById<View>(R.id.indicatorView)!!
                    if (tab.position == position) {
                        tabTitle.setTextColor(
                            resources.getColor(
                                R.color.primary_blue_color,
                                null
                            )
                        )
                        tabTitle.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))
                        tabIndicator.visibility = View.VISIBLE
                        // Opening the chapter table hands it the current chapterId; the !! throws
                        // if that fragment was never created.
                        if (position == 1) {
                            courseDetailTablesFragment!!.chapterId = chapterId
                        }
                    } else {
                        tabTitle.setTextColor(
                            resources.getColor(
                                R.color.primary_text_gray_color_666,
                                null
                            )
                        )
                        tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        tabIndicator.visibility = View.INVISIBLE
                    }
                }
            }
        }

}
