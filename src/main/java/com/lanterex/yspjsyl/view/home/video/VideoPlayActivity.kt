/*
 * Plays a single video and manages the like, collect, comment, share and VIP controls around it.
 * initView reads either a serialized VideoInfo or a bare video id from the intent, and
 * getVideoDetails requests the full details. The Otto-delivered VideoDetailsResponseEvent then
 * drives updateView, which decides from play allowance, login and VIP state whether to autoplay,
 * and initFragment, which builds the tabbed pages. Like, collect and comment requests go out
 * through HttpClient and come back as bus events whose flag is compared with pageIndex. Leaving
 * through back or the player's back row saves a play record built from the progress listener's
 * position and the onStartPrepared timestamp.
 */
package com.lanterex.yspjsyl.view.home.video

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.FragmentAdapter
import com.lanterex.yspjsyl.adapter.MyPagerAdapter
import com.lanterex.yspjsyl.databinding.ActivityVideoPlayBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.CollectSubmitResponseEvent
import com.lanterex.yspjsyl.network.event.CommonSubmitResponseEvent
import com.lanterex.yspjsyl.network.event.LoginEvent
import com.lanterex.yspjsyl.network.event.LoginUpdateUserInfoEvent
import com.lanterex.yspjsyl.network.event.PostLikeResponseEvent
import com.lanterex.yspjsyl.network.event.SaveInputContentEvent
import com.lanterex.yspjsyl.network.event.SpeedPlayEvent
import com.lanterex.yspjsyl.network.event.VideoCommentCountEvent
import com.lanterex.yspjsyl.network.event.VideoDetailsResponseEvent
import com.lanterex.yspjsyl.network.event.VideoHorClickEvent
import com.lanterex.yspjsyl.network.models.SavePlayRecordInfo
import com.lanterex.yspjsyl.network.models.VideoDetailsInfo
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.DisplayUtil
import com.lanterex.yspjsyl.utils.ImageUtils
import com.lanterex.yspjsyl.utils.SanYanConfigUtils
import com.lanterex.yspjsyl.utils.TimberUtil
import com.lanterex.yspjsyl.utils.ToastUtil
import com.lanterex.yspjsyl.utils.UriUtils
import com.lanterex.yspjsyl.view.my.MyVipActivity
import com.lanterex.yspjsyl.widget.DataGenerator
import com.lanterex.yspjsyl.widget.InputTextMsgDialog
import com.lanterex.yspjsyl.widget.LoadingDialog
import com.lanterex.yspjsyl.widget.ShareBottomSheet
import com.lanterex.yspjsyl.widget.video.MediaVideo
import java.io.FileNotFoundException
import java.util.Calendar

/**
 * Player activity built on VideoBaseActivity with MediaVideo as the player view; it also handles
 * the clicks of its own action row through onClick.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
class VideoPlayActivity : VideoBaseActivity<MediaVideo, ActivityVideoPlayBinding>(),
    View.OnClickListener {

    /**
     * Supplies the base class with a binding inflated from this activity's layout inflater;
     * onCreate separately sets the content view from the layout resource.
     */
    override fun getBinding(): ActivityVideoPlayBinding {
        return ActivityVideoPlayBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Held in the companion, so it is shared by every instance of this activity;
         * onAddCommentEvent calls it with !!, so one must be registered through refreshComment
         * before a comment is submitted.
         */
        var onVideoCommentListener: OnVideoCommentListener? = null
    }

    interface OnVideoCommentListener {
        fun onVideoCommentListener()
    }

    /**
     * An instance method that writes the shared companion field, so the last caller wins for all
     * open instances.
     */
    fun refreshComment(onVideoCommentListener: OnVideoCommentListener) {
        Companion.onVideoCommentListener = onVideoCommentListener
    }

    /**
     * Set only from a non-null anchor view's top in initInputTextMsgDialog.
     */
    private var offsetY = 0
    private var isShow = true
    /**
     * Wall-clock milliseconds recorded in onStartPrepared; 0 means playback never prepared, which
     * savePlayRecord treats as nothing to report.
     */
    private var startPlayTime = 0L
    /**
     * Replaced by the first format's URL in initView and again in updateView;
     * getGSYVideoOptionBuilder reads whatever value it holds at that moment.
     */
    private var url: String =
        "https://media.example/video/hls/793d9961-caba-4022-b688-67308a0e4249.m3u8"
    private lateinit var myVideo: MediaVideo
    private var videoInfo: VideoInfo? = null
    private var videoDetails: VideoDetailsInfo? = null
    private var loadingDialog: LoadingDialog? = null

    private var format: VideoDetailsInfo.FormatInfo? = null

    private var tabLayout: SlidingTabLayout? = null
    private var viewPager: ViewPager? = null
    private var tabIcon: ImageView? = null
    private var tvAddComment: TextView? = null
    private var ivSearch: ImageView? = null
    private var tvLoginVip: TextView? = null
    private var tvPlayTimes: TextView? = null
    private var ivCollection: ImageView? = null
    private var ivLike: ImageView? = null
    private var tvLikeCount: TextView? = null
    private var tvCollect: TextView? = null
    private var likeView: LinearLayout? = null
    private var collectionView: LinearLayout? = null
    private var vipLayout: LinearLayout? = null
    private var shareView: LinearLayout? = null
    private var vipStatusLayout: LinearLayout? = null

    private var viewPager2: ViewPager2? = null
    private var mTabLayout: TabLayout? = null
    private var mAdapter: MyPagerAdapter? = null

    /**
     * Order matters: initView must run first, because getVideoDetails reads the videoID or
     * videoInfo that initView takes from the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_play)
        ImmersionBar.with(this).titleBar(findViewById<View>(R.id.toolbar), false)
            .statusBarDarkFont(false).init()
        initView()
        getVideoDetails()
    }

    private fun getVideoDetails() {
        showLoading();
        // An empty videoID means the screen was opened with a VideoInfo extra, so its id is used;
        // videoInfo must then be non-null, or the !! throws.
        if (videoID.isEmpty()) {
            HttpClient.getVideoDetails(this, videoInfo!!.id.toString(), "video")
        } else {
            HttpClient.getVideoDetails(this, videoID, "video")
        }
    }

    @Subscribe
    fun onDetailsEvent(event: VideoDetailsResponseEvent) {
        try {
            // Runs before anything that can throw, so the loading dialog closes even when a null
            // model or field ends in the catch.
            dismissLoading()
            if (event.model!!.flag == "video") {
                if (event.isSuccess) {
                    videoDetails = event.model!!.data!!
                    updateView()
                    // updateView runs before initFragment; both read videoDetails, which must be
                    // set by the line above.
                    initFragment()
                } else {
                    showToast(event.model!!.message!!)
                }
            }
        } catch (e: Exception) {
        }
    }

    private var savedComment = ""
    private var videoID = ""

    /**
     * When the intent has both extras, the VideoInfo extra wins and video_id is not read.
     */
    private fun initView() {
        if (intent.hasExtra("videoInfo")) {
            videoInfo = intent.getSerializableExtra("videoInfo") as VideoInfo?
        } else if (intent.hasExtra("video_id")) {
            videoID = intent.getStringExtra("video_id").toString()
        }
        if (videoInfo != null) {
            // Uses the first format's URL; an empty or missing format list throws here.
            url = videoInfo?.media?.format?.get(0)?.url!!
        }
        myVideo = findViewById(R.id.video)
        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.viewpager)
        tabIcon = findViewById(R.id.icon_tab)
        tvAddComment = findViewById(R.id.tvAddComment)
        tvPlayTimes = findViewById(R.id.tv_play_times)
        ivSearch = findViewById(R.id.iv_search)
        likeView = findViewById(R.id.likeView)
        collectionView = findViewById(R.id.collectionView)
        ivCollection = findViewById(R.id.iv_collection)
        ivLike = findViewById(R.id.iv_like)
        tvLikeCount = findViewById(R.id.tv_like_count)
        tvCollect = findViewById(R.id.tv_collect)
        vipLayout = findViewById(R.id.vipLayout)
        shareView = findViewById(R.id.shareView)
        vipStatusLayout = findViewById(R.id.vipStatusLayout)

        viewPager2 = findViewById(R.id.viewpager2)
        mTabLayout = findViewById(R.id.mTabLayout)

        tvAddComment!!.setOnClickListener(this)
        likeView!!.setOnClickListener(this)
        collectionView!!.setOnClickListener(this)
        vipLayout!!.setOnClickListener(this)
        shareView!!.setOnClickListener(this)

        // The VIP upsell row stays visible unless the user is both logged in and VIP;
        // loginUpdateEvent repeats the same rule after a login change.
        if (CacheUtil.isLogin()) {
            if (CacheUtil.isVip()) {
                vipStatusLayout!!.visibility = View.GONE
            } else {
                vipStatusLayout!!.visibility = View.VISIBLE
            }
        } else {
            vipStatusLayout!!.visibility = View.VISIBLE
        }
    }

    /**
     * Passed as the flag on like and comment requests so onLikeEvent and onAddCommentEvent can
     * tell their own replies from other screens' replies.
     */
    private var pageIndex = "video_play"

    /**
     * tab设置
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * The tab order is fixed: index 0 is the introduction page, index 1 the comment page (whose
     * label shows the count), and index 2 the recommendation page.
     */
    private val mTitles = arrayListOf("简介", "评论", "推荐")
    private var mediator: TabLayoutMediator? = null

    private var recyclerTag: RecyclerView? = null
    private var llIntro: LinearLayout? = null

    /**
     * Builds only the first two pages and binds them to the SlidingTabLayout, showing the comment
     * count as a badge on tab 1. The select listener turns that badge blue when tab 1 is chosen
     * and gray otherwise.
     */
    private fun initFragmentTab() {
        mFragments.clear()
        mFragments.add(VideoIntroductionFragment.newInstance(videoDetails!!, mTitles[0]))
        mFragments.add(VideoCommentFragment.newInstance(videoDetails!!, mTitles[1]))
        // Swipe input is disabled below, so pages change only through the tab strip.
        viewPager2!!.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        viewPager2!!.adapter = FragmentAdapter(this, mFragments, mTitles)
        viewPager2!!.isUserInputEnabled = false
        tabLayout!!.setViewPager2(viewPager2, mTitles)
        tabLayout!!.showMsg(1, videoDetails!!.comment_count!!)
        tabLayout!!.setMsgMargin(1, 0f, 10f)
        tabLayout!!.getMsgView(1)
            .setBackgroundColor(resources.getColor(android.R.color.transparent, null))
        tabLayout!!.getMsgView(1)
            .setTextColor(resources.getColor(R.color.primary_text_gray_color_666, null))
        tabLayout!!.getMsgView(1).textSize = 10f

        tabLayout!!.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 1) {
                    tabLayout!!.getMsgView(1)
                        .setTextColor(resources.getColor(R.color.primary_blue_color, null))
                    tabLayout!!.getMsgView(1).textSize = 10f
                } else {
                    tabLayout!!.getMsgView(1).setTextColor(
                        resources.getColor(
                            R.color.primary_text_gray_color_666,
                            null
                        )
                    )
                    tabLayout!!.getMsgView(1).textSize = 10f
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })

    }

    /**
     * Builds all three pages on viewPager2 and attaches the Material TabLayout through a mediator,
     * with custom tab views from DataGenerator. mFragments is cleared first, so running it again
     * does not stack pages.
     */
    private fun initFragment() {
        mFragments.clear()
        mFragments.add(VideoIntroductionFragment.newInstance(videoDetails!!, mTitles[0]))
        mFragments.add(VideoCommentFragment.newInstance(videoDetails!!, mTitles[1]))
        mFragments.add(VideoRecommendFragment.newInstance(videoDetails!!, mTitles[2]))

        viewPager2!!.adapter = FragmentAdapter(this, mFragments, mTitles)
        TabLayoutMediator(mTabLayout!!, viewPager2!!) { tab: TabLayout.Tab, position: Int ->
            tab.customView = DataGenerator.getVideoTabView(this, position)
        }.attach()
        //viewPager2的页面切换监听，用于改变tab字体样式颜色
        viewPager2!!.registerOnPageChangeCallback(pageChangeCallback)


        videoDetails?.let {
            // With a count of zero the tab keeps the plain label from DataGenerator.
            if (it.comment_count!! > 0) {
                val content = "评论 (${videoDetails!!.comment_count})"
                val ss = SpannableString(content)
                val textSize = DisplayUtil.sp2px(this, 11f)
                val span = AbsoluteSizeSpan(textSize)
                val colorSpan = ForegroundColorSpan(Color.parseColor("#009ad6"))
                // The span starts at index 2, just after the two-character title. For example, a
                // count of 12 gives a 7-character string, and indexes 2 to 7, " (12)", are drawn
                // at 11sp.
                ss.setSpan(span, 2, ss.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                mTabLayout!!.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.title_tab)
                    .setText(ss)
            }
        }
    }

    /**
     * Each tab's view must hold title_tab and indicatorView, or the !! calls throw. The selected
     * tab gets blue medium text and a visible indicator; every other tab gets gray normal text and
     * an invisible indicator.
     */
    private var pageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            /**
             * ***重要***
             * 页面选择监听 ,用来监听选择的页面的位置
             * 该方法长用于配合TabLayout使用
             * @param position  当前页面的位置
             */
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //改变Tab选中item的字体样式和颜色
                for (i in 0 until mTabLayout!!.tabCount) {
                    val tab = mTabLayout!!.getTabAt(i)!!
                    val cView = tab.view
                    val mTextView: TextView? = cView.findViewById(R.id.title_tab)
                    val indicatorView: View? = cView.findViewById(R.id.indicatorView)
                    if (tab.position == position) {
                        mTextView!!.setTextColor(
                            resources.getColor(
                                R.color.primary_blue_color,
                                null
                            )
                        )
                        mTextView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        indicatorView!!.visibility = View.VISIBLE
                    } else {
                        mTextView!!.setTextColor(
                            resources.getColor(
                                R.color.primary_text_gray_color_666,
                                null
                            )
                        )
                        mTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        indicatorView!!.visibility = View.INVISIBLE
                    }
                }
            }
        }


    /**
     * Called from updateView, so each details refresh or login event sets these listeners again
     * and replaces the earlier ones.
     */
    private fun initClick() {
        findViewById<TextView>(R.id.tv_login_vip).setOnClickListener {
            if (CacheUtil.isLogin()) {
                startActivity(Intent(this, MyVipActivity::class.java))
            } else {
                // Passes the intent's tab_id (0 if absent) to the login screen, while the onClick
                // login paths always pass 0.
                SanYanConfigUtils.openLoginActivity(this, intent.getIntExtra("tab_id", 0))
            }
        }

        // Only hides the end overlay and the player's title, speed and definition labels; it does
        // not restart playback.
        findViewById<ImageView>(R.id.iv_again_play).setOnClickListener {
            myVideo.mDefinitionTextView.visibility = View.GONE
            myVideo.mSpeedTextView.visibility = View.GONE
            myVideo.titleTextView.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.ct_end).visibility = View.GONE
        }

        myVideo.findViewById<LinearLayout>(R.id.ll_play_again).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.ct_end).visibility = View.GONE
            myVideo.findViewById<LinearLayout>(R.id.ll_play_again).visibility = View.GONE
            myVideo.startPlayLogic()
        }

        // Finishes directly without saving a play record, unlike llBack below, which goes through
        // savePlayRecord.
        myVideo.backButton.setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.iv_play).setOnClickListener {
            myVideo.startPlayLogic()
        }
        myVideo.llBack.setOnClickListener {
            savePlayRecord()
        }
        myVideo.mShareImage.setOnClickListener {
            shareVideo()
        }
    }

    /**
     * Needs loaded details because title and id are read with !!. The share link is built from the
     * video id, and the sheet receives the event bus and type 1.
     */
    private fun shareVideo() {
        val title = videoDetails!!.title!!
        val path = "https://share.example/h5/video?id=${videoDetails!!.id}"
        ShareBottomSheet(this, getMBus(), 1, title, path)
            .show(supportFragmentManager, "")
    }

    /**
     * Every action except share needs a logged-in user; otherwise the login screen opens with tab
     * id 0.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {

            R.id.tvAddComment -> {
                if (CacheUtil.isLogin()) {
                    initInputTextMsgDialog(null, "video", videoDetails!!.id!!, "", 4)
                } else {
                    SanYanConfigUtils.openLoginActivity(this, 0)
                }
            }
            R.id.likeView -> {
                if (CacheUtil.isLogin()) {
                    postLike()
                } else {
                    SanYanConfigUtils.openLoginActivity(this, 0)
                }
            }
            R.id.shareView -> {
                shareVideo()
            }
            R.id.vipLayout -> {
                if (CacheUtil.isLogin()) {
                    startActivity(Intent(this, MyVipActivity::class.java))
                } else {
                    SanYanConfigUtils.openLoginActivity(this, 0)
                }
            }
            R.id.collectionView -> {
                if (CacheUtil.isLogin()) {
                    postCollect()
                } else {
                    SanYanConfigUtils.openLoginActivity(this, 0)
                }
            }
        }
    }

    /**
     * Seeded from the server in updateView and then flipped locally by onLikeEvent and
     * onCollectEvent without fetching again.
     */
    private var isLike: Boolean = false
    private var isCollection: Boolean = false
    private var likeCount = 0
    fun postLike() {
        showLoading()
        // pageIndex is the flag that onLikeEvent compares, so only replies to this screen's
        // request update the count.
        HttpClient.postLike(this, "video", videoDetails!!.id!!, pageIndex)
    }

    fun postCollect() {
        showLoading()
        HttpClient.submitCollection(this, videoDetails!!.id!!, "video")
    }

    /**
     * Rewrites the comment tab label when a count event arrives. It uses a 12sp span from index 2
     * to the end, unlike the 11sp span in initFragment, and needs initFragment to have created the
     * tab's custom view first.
     */
    @Subscribe
    fun updateTabCount(event: VideoCommentCountEvent) {
        val content = "评论 (${event.count})"
        val ss = SpannableString(content)
        val span = AbsoluteSizeSpan(DisplayUtil.sp2px(this, 12f))
        ss.setSpan(span, 2, ss.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mTabLayout!!.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.title_tab)
            .setText(ss)

    }

    @Subscribe
    fun onLikeEvent(event: PostLikeResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // Failures show the server message whatever the flag, but only successful replies with
            // this page's flag toggle the state. For example, 5 likes with isLike false become 6
            // with the blue icon.
            if (event.model!!.flag == pageIndex) {
                isLike = !isLike
                if (isLike) {
                    likeCount++
                    ivLike!!.setImageResource(R.drawable.ic_like_blue)
                } else {
                    likeCount--
                    ivLike!!.setImageResource(R.drawable.ic_like_normal)
                }
                tvLikeCount!!.text = likeCount.toString()
            }
        } else {
            showToast(event.model!!.message!!)
        }
    }

    @Subscribe
    fun onCollectEvent(event: CollectSubmitResponseEvent) {
        dismissLoading()
        // There is no flag check here, so any successful collection reply received flips
        // isCollection and its label.
        if (event.isSuccess) {
            isCollection = !isCollection
            if (isCollection) {
                tvCollect!!.text = "已收藏"
                ivCollection!!.setImageResource(R.drawable.ic_icon_collect_yellow)
            } else {
                tvCollect!!.text = "收藏"
                ivCollection!!.setImageResource(R.drawable.ic_star_normal)
            }
        } else {
            showToast(event.model!!.message!!)
        }
    }

    private var inputTextMsgDialog: InputTextMsgDialog? = null


    /**
     * 弹出评论输入框
     * msgType：评论类型；with：评论对象id；hint：提示；index：输入框标识
     */
    private fun initInputTextMsgDialog(
        view: View?,
        msgType: String,
        with: Int,
        hint: String,
        index: Int
    ) {
        // dismissInputDialog sets the field to null, so the null check below always passes and
        // each call builds a fresh dialog seeded with the current savedComment draft.
        dismissInputDialog()
        if (view != null) {
            offsetY = view.top
        }
        if (null == inputTextMsgDialog) {
            inputTextMsgDialog =
                InputTextMsgDialog(
                    this,
                    R.style.dialog,
                    hint,
                    getMBus(),
                    index,
                    savedComment
                )
            inputTextMsgDialog!!.setmOnTextSendListener(object :
                InputTextMsgDialog.OnTextSendListener {
                override fun onTextSend(msg: String?) {
                    if (msg != null) {
                        TimberUtil.logInfo("content",msg)
                    }
                    // A null msg is logged nowhere and then fails the !!; any non-null text is
                    // sent straight to addComment.
                    addComment(msg!!)
                }

                override fun dismiss() {
                }
            })
        }
        inputTextMsgDialog!!.show()
    }

    @Subscribe
    fun onInputContentEvent(event: SaveInputContentEvent) {
        // Keeps the unsent draft as the prompt text and in savedComment so a new dialog reopens
        // with it. The search icon is hidden while the draft is not empty.
        if (event.index == 4) {
            tvAddComment!!.text = event.content
            savedComment = event.content
            if (!savedComment.isNullOrEmpty()) {
                ivSearch!!.visibility = View.GONE
            } else {
                ivSearch!!.visibility = View.VISIBLE
            }
        }
    }


    private fun addComment(msg: String) {
        showLoading()
        // Tags the request with pageIndex so onAddCommentEvent can match its reply.
        HttpClient.submitCommon(this, videoDetails!!.id!!, "video", msg, pageIndex)
    }

    @Subscribe
    fun onAddCommentEvent(event: CommonSubmitResponseEvent) {
        dismissLoading()
        // Both branches show the server message; only a reply for this page also notifies the
        // shared comment listener and clears the draft and prompt.
        if (event.model!!.flag == pageIndex) {
            showToast(event.model!!.message!!)
            onVideoCommentListener!!.onVideoCommentListener()
            tvAddComment!!.text = ""
            savedComment = ""
            ivSearch!!.visibility = View.VISIBLE
        } else {
            showToast(event.model!!.message!!)
        }
    }

    @Subscribe
    fun loginUpdateEvent(event: LoginUpdateUserInfoEvent) {
        try {
            if (CacheUtil.isLogin()) {
                if (CacheUtil.isVip()) {
                    vipStatusLayout!!.visibility = View.GONE
                } else {
                    vipStatusLayout!!.visibility = View.VISIBLE
                }
            } else {
                vipStatusLayout!!.visibility = View.VISIBLE
            }

            // Gate rules, which match updateView: remaining plays above zero enable playback;
            // otherwise a guest is blocked, a logged-in user of a "vip" video needs VIP, and other
            // fee types are allowed.
            if (videoDetails!!.playable_times!! > 0) {
                enablePlayView()
            } else {
                if (CacheUtil.isLogin()) {
                    if (videoDetails!!.fee_type == "vip") {
                        if (CacheUtil.isVip()) {
                            enablePlayView()
                        } else {
                            disablePlayView()
                        }
                    } else {
                        enablePlayView()
                    }
                } else {
                    disablePlayView()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reports progress and watch time, then finishes the activity even when the details are
     * missing or the report throws.
     */
    private fun savePlayRecord() {
        try {
            val saveRecord = SavePlayRecordInfo()
            saveRecord.type = "video"
            saveRecord.id = videoDetails!!.id
            // currentPosition is in milliseconds, taken from the progress listener set in
            // updateView; 83,400 ms becomes a time_to of 83.
            saveRecord.time_to = (myVideo.currentPosition / 1000).toInt()
            val endTime = Calendar.getInstance().timeInMillis
            // Wall time since onStartPrepared, not playback time. A start at 12,000 ms and an exit
            // at 54,500 ms gives 42 seconds, and pauses are included.
            saveRecord.duration = ((endTime - startPlayTime) / 1000).toInt()
            // Nothing is sent if playback never prepared or lasted less than a second.
            if (startPlayTime > 0 && saveRecord.duration!! >= 1) {
                HttpClient.savePlayRecord(this, saveRecord, "video")
            }
        } catch (e: Exception) {
        }
        finish()
    }

    /**
     * Applies the loaded details to the player and action row, gates playback and may autoplay.
     * onLoginEvent calls it again with the same cached details, which can restart playback.
     */
    private fun updateView() {
        if (videoDetails != null) {
            // Must come before initVideoBuilderMode, because the option builder reads url.
            url = videoDetails!!.media?.format?.get(0)?.url!!
            myVideo.definitionListData = videoDetails!!.media!!.format
            likeCount = videoDetails!!.commends_count!!
            isLike = videoDetails!!.starred!!
            isCollection = videoDetails!!.collected!!

            // playable_times is shown as a count followed by a unit suffix.
            tvPlayTimes!!.text = videoDetails!!.playable_times.toString() + "次"
            tvLikeCount!!.text = likeCount.toString()
            if (isLike) {
                ivLike!!.setImageResource(R.drawable.ic_like_blue)
            } else {
                ivLike!!.setImageResource(R.drawable.ic_like_normal)
            }
            if (isCollection) {
                tvCollect!!.text = "已收藏"
                ivCollection!!.setImageResource(R.drawable.ic_icon_collect_yellow)
            } else {
                tvCollect!!.text = "收藏"
                ivCollection!!.setImageResource(R.drawable.ic_star_normal)
            }

            myVideo.loadCoverImage(videoDetails!!.cover!!.cover!!, R.mipmap.bg_default)
            // These labels stay hidden until onStartPrepared shows the speed and definition
            // labels.
            myVideo.mDefinitionTextView.visibility = View.GONE
            myVideo.mSpeedTextView.visibility = View.GONE
            myVideo.titleTextView.visibility = View.GONE
            if (videoDetails!!.playable_times!! > 0) {
                enablePlayView()
            } else {
                if (CacheUtil.isLogin()) {
                    if (videoDetails!!.fee_type == "vip") {
                        if (CacheUtil.isVip()) {
                            enablePlayView()
                        } else {
                            disablePlayView()
                        }
                    } else {
                        enablePlayView()
                    }
                } else {
                    disablePlayView()
                }
            }
            if (videoDetails!!.media!!.format!!.size <= 0) {
            }
            initVideoBuilderMode()
            // Caches the latest position on the player so savePlayRecord can read it when the user
            // leaves.
            myVideo.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                myVideo.currentPosition = currentPosition
            }
            initClick()
            // Free videos are enabled and autoplayed; other fee types autoplay only while plays
            // remain, even for VIP users. The marker extra is in seconds, so 90 seeks to 90,000
            // ms.
            if (!TextUtils.isEmpty(url)) {
                if (videoDetails!!.fee_type == "free") {
                    enablePlayView()
                    myVideo.setSeekOnStart(intent.getIntExtra("marker", 0) * 1000L)
                    myVideo.startPlayLogic()
                } else {
                    if (videoDetails!!.playable_times!! > 0) {
                        myVideo.setSeekOnStart(intent.getIntExtra("marker", 0) * 1000L)
                        myVideo.startPlayLogic()
                    }
                }
            }
        }
    }

    /**
     * Shows the play button and hides the login/VIP prompt and the dimming overlay on the player;
     * disablePlayView does the reverse.
     */
    private fun enablePlayView() {
        findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_login_vip).visibility = View.GONE
        myVideo.findViewById<ImageView>(R.id.black_50).visibility = View.GONE
    }

    private fun disablePlayView() {
        findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_login_vip).visibility = View.VISIBLE
        myVideo.findViewById<ImageView>(R.id.black_50).visibility = View.VISIBLE
    }

    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    /**
     * Looks up the same view that initView stores in myVideo.
     */
    override fun getGSYVideoPlayer(): MediaVideo {
        return findViewById(R.id.video)
    }

    /**
     * Built from the url and title at call time; the title may still be null if details have not
     * loaded.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        Log.i("", "url--------$url")
        return GSYVideoOptionBuilder()
            .setUrl(url)
            .setCacheWithPlay(true)
            .setVideoTitle(videoDetails?.title)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1F)
    }

    override fun clickForFullScreen() {}

    /**
     * Shows the replay row inside the player and hides the player's own play button when the video
     * ends.
     */
    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        myVideo.findViewById<LinearLayout>(R.id.ll_play_again).visibility = View.VISIBLE
        myVideo.findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
    }

    override fun onStartPrepared(url: String?, vararg objects: Any?) {
        super.onStartPrepared(url, *objects)
        findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
        myVideo.mSpeedTextView.visibility = View.VISIBLE
        myVideo.mDefinitionTextView.visibility = View.VISIBLE
        // Marks the start of watch time for savePlayRecord; each new prepare, such as a replay,
        // resets it.
        startPlayTime = Calendar.getInstance().timeInMillis
    }

    @Subscribe
    fun onSpeedPlayEvent(event: SpeedPlayEvent){
        // The speed is applied first; only 0.5, 1, 1.25 and 1.5 update the label, and these
        // compare exactly as floats, so any other speed leaves the old text.
        myVideo.setSpeedPlaying(event.speed, true)
        if (event.speed == 1f) {
            myVideo.mSpeedTextView.text = "1.0X"
        } else if (event.speed == 0.5f) {
            myVideo.mSpeedTextView.text = "0.5X"

        } else if (event.speed == 1.25f) {
            myVideo.mSpeedTextView.text = "1.25X"

        } else if (event.speed == 1.5f) {
            myVideo.mSpeedTextView.text = "1.5X"

        }
    }

    @Subscribe
    fun onVideoHorClickEvent(event: VideoHorClickEvent) {
        shareVideo()
    }

    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        updateView()
    }

    fun shotImage() {
        // Captures the current frame and saves it as an image; a null bitmap or a
        // FileNotFoundException from saving shows the same failure toast.
        myVideo.taskShotPic { bitmap ->
            if (bitmap != null) {
                try {
                    //保存图片
                    val imageUri = ImageUtils.saveBitmap(this@VideoPlayActivity, bitmap)
                    val imagePath = UriUtils.getFileAbsolutePath(this@VideoPlayActivity, imageUri)
                } catch (e: FileNotFoundException) {
                    ToastUtil.showToast("视频截屏获取失败~")
                    e.printStackTrace()
                }
            } else {
                ToastUtil.showToast("视频截屏获取失败~")
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The base handler always runs and its result is discarded. Back then saves the play
        // record, which also finishes the activity, and the event is consumed; every other key
        // returns false.
        super.onKeyDown(keyCode, event)
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            savePlayRecord()
            return true
        }
        return false
    }

    /**
     * Dismisses the dialog if it is showing, cancels it and drops the reference, so the next
     * initInputTextMsgDialog builds a new one.
     */
    private fun dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog!!.isShowing) {
                inputTextMsgDialog!!.dismiss()
            }
            inputTextMsgDialog!!.cancel()
            inputTextMsgDialog = null
        }
    }
}
