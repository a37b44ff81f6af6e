/*
 * Shows the detail page for either an article or an audio item, chosen by the "type" intent extra,
 * along with a paged comment thread, a recommendation list and, for audio, a MediaPlayer with a
 * seek bar. Requests go out through HttpClient, and their results come back as Otto events on the
 * @Subscribe methods. Those methods update the shared fields and adapters, and often start the
 * next request; for example, a detail response with no web content starts the first comment page
 * and the recommendations. Comments posted on this page are kept in newCommentList and
 * secondCommentMap, so later page loads show them once and at the top. Leaving the page hands a
 * playing track to showMediaPlayFloat and tears the player down through mediaReset.
 */
package com.lanterex.yspjsyl.view.home.consult

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.squareup.otto.Subscribe
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.home.FirstLevelCommentListAdapter
import com.lanterex.yspjsyl.adapter.home.HomeConsultListAdapter
import com.lanterex.yspjsyl.adapter.newHome.AudioRecommendListAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityConsultDetailBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.CollectSubmitResponseEvent
import com.lanterex.yspjsyl.network.event.CommonListOneResponseEvent
import com.lanterex.yspjsyl.network.event.CommonListTwoResponseEvent
import com.lanterex.yspjsyl.network.event.CommonSubmitResponseEvent
import com.lanterex.yspjsyl.network.event.ConsultDetailResponseEvent
import com.lanterex.yspjsyl.network.event.ConsultRecommendListResponseEvent
import com.lanterex.yspjsyl.network.event.HideCommentEvent
import com.lanterex.yspjsyl.network.event.PostLikeResponseEvent
import com.lanterex.yspjsyl.network.event.RecommendVideoListResponseEvent
import com.lanterex.yspjsyl.network.event.ReplyCommentClickEvent
import com.lanterex.yspjsyl.network.event.SaveInputContentEvent
import com.lanterex.yspjsyl.network.event.SecondReplayCommentEvent
import com.lanterex.yspjsyl.network.event.VideoDetailsResponseEvent
import com.lanterex.yspjsyl.network.models.ConsultDetailInfo
import com.lanterex.yspjsyl.network.models.FirstLevelBean
import com.lanterex.yspjsyl.network.models.RecommendVideoListInfo
import com.lanterex.yspjsyl.network.models.SecondLevelBean
import com.lanterex.yspjsyl.network.models.VideoDetailsInfo
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.SanYanConfigUtils
import com.lanterex.yspjsyl.utils.TimberUtil
import com.lanterex.yspjsyl.utils.TimeUtils
import com.lanterex.yspjsyl.view.home.video.personal.PersonalHomeActivity
import com.lanterex.yspjsyl.widget.InputTextMsgDialog
import com.lanterex.yspjsyl.widget.LoadingDialog
import com.lanterex.yspjsyl.widget.ShareBottomSheet
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Acts as its own click listener for the back button, author row and player buttons, all routed
 * through onClick.
 */
class ConsultDetailActivity : BaseActivity<ActivityConsultDetailBinding>(), View.OnClickListener {
    /**
     * Set by onConsultDetailResponseEvent and stays null in audio mode, so article click handlers
     * guard it with ?.let.
     */
    private var consultDetailInfo: ConsultDetailInfo? = null
    private lateinit var consultListAdapter: HomeConsultListAdapter

    private lateinit var firstLevelAdapter: FirstLevelCommentListAdapter

    private val datas = arrayListOf<FirstLevelBean>()

    /**
     * Page of top-level comments, counted from 1. Each detail load resets it to 1, the "more"
     * button increments it, and page 1 clears the adapter before merging.
     */
    private var pageOne: Int = 1
    private var pageSize: Int = 6
    /**
     * Adapter index of the comment whose like request is in flight; onPostLikeResponseEvent reads
     * it when typeLike is "comment".
     */
    private var postionLike = -1
    /**
     * Kind of the last like sent ("comment", "article" or "video"), which picks the branch that
     * onPostLikeResponseEvent updates.
     */
    private var typeLike = ""
    /**
     * Adapter index of the top-level comment that receives fetched or newly posted replies; it is
     * set by onReplyCommentClickEvent and insertSecondComment, and is -1 when no item was found.
     */
    private var positionOne = -1
    private var inputTextMsgDialog: InputTextMsgDialog? = null
    /**
     * Tag passed to the comment adapter and to like and comment-list requests; response events
     * carrying another flag or pageIndex are ignored here.
     */
    private var pageIndex = "consult_comment"
    /**
     * Draft text for the top-level comment box (dialog index 1); savedReply below holds replies
     * (index 2). Both are filled from SaveInputContentEvent and cleared after a successful post.
     */
    private var savedComment = ""
    private var savedReply = ""

    /**
     * Dialog driven only by the web view's load progress, kept separate from
     * showLoading/dismissLoading.
     */
    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Read from the intent in initView. onCreate compares it with "media", while most other
     * branches compare it with "article".
     */
    private var type = ""
    private var videoDetails: VideoDetailsInfo? = null
    private var videoInfo: VideoInfo? = null
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Gate for the play button, set by updateVideoUi and updateVipStatus from login, VIP state and
     * remaining plays.
     */
    private var isCanListen: Boolean = false

    private lateinit var recommendAdapter: AudioRecommendListAdapter
    private var videoRecommendList: RecommendVideoListInfo? = null

    /**
     * Top-level comments posted on this page, newest first. Every page merge removes them from the
     * server list by id and puts them back at the front.
     */
    private val newCommentList = arrayListOf<FirstLevelBean>()
    private var latestComment: FirstLevelBean? = null
    /**
     * Replies posted on this page, keyed by the parent comment id, so reply pages fetched later
     * can skip ids already inserted locally.
     */
    private val secondCommentMap = LinkedHashMap<Int, ArrayList<SecondLevelBean>>()
    /**
     * Progress ticker for the seek bar. startTimer creates it, and stopTimer cancels and clears
     * it.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    override fun getBinding(): ActivityConsultDetailBinding =
        ActivityConsultDetailBinding.inflate(layoutInflater)

    /**
     * initView must run before the detail fetch because it reads type from the intent. initAdapter
     * must run before initListener because initListener wires the lateinit firstLevelAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        initView()
        initAdapter()
        initListener()
        // "media" fetches audio details; any other value, including "article", fetches the article
        // detail.
        if(type=="media"){
            getVideoDetail()
        }else{
            getDetail()
        }

        // Starts the session caches empty for this page; the detail requests above answer later
        // through the bus.
        newCommentList.clear()
        secondCommentMap.clear()
        latestComment = null
    }

    /**
     * Sends the request only when the "id" extra is present, but shows the loading dialog either
     * way. The answer arrives in onConsultDetailResponseEvent.
     */
    private fun getDetail() {
        showLoading()
        intent.getStringExtra("id")?.let { HttpClient.getConsultDetail(this, it) }
    }

    private fun getVideoDetail() {
        showLoading()
        // The "audio" flag comes back on the response, and onDetailsEvent drops responses with any
        // other flag.
        intent.getStringExtra("id")?.let { HttpClient.getVideoDetails(this,it,"audio") }
    }

    /**
     * Asks for page 1 of recommendations. Outside article mode it dereferences videoDetails, so it
     * must only run after onDetailsEvent has stored the details.
     */
    fun getRecommendList() {
        if (type == "article"){
            intent.getStringExtra("id")?.let { HttpClient.getConsultRecommendList(this,1, it) }
        }else {
            HttpClient.getRecommendVideoList(
                this,
                1,
                videoDetails!!.id.toString(),
                "audio_detail_page"
            )
        }
    }

    /**
     * Requests page pageOne of top-level comments for the loaded article or audio item, tagged
     * with pageIndex. The matching detail must already be loaded because of the !! dereferences.
     */
    fun getCommonOneList() {
        showLoading()
        if (type == "article"){
            HttpClient.getCommonListOne(this,consultDetailInfo!!.id,"article",pageOne,pageSize,pageIndex)
        }else {
            HttpClient.getCommonListOne(
                this, videoDetails!!.id!!, "video", pageOne, pageSize,
                pageIndex
            )
        }
    }

    /**
     * Requests one page of replies under comment id, passing except_id as a reply to leave out;
     * the result lands in onCommonListTwoResponseEvent.
     */
    private fun getCommonTwoList(id: Int, except_id: Int, page: Int, per_page: Int) {
        showLoading()
        HttpClient.getCommonListTwo(this, id, except_id, page, per_page)
    }

    @Subscribe
    fun onDetailsEvent(event: VideoDetailsResponseEvent) {
        // Any exception in here, including one thrown by a !! on a missing field, is caught and
        // ignored, which can leave the UI partly updated.
        try {
            dismissLoading()
            if (event.model!!.flag == "audio") {
                if (event.isSuccess) {
                    videoDetails = event.model!!.data!!
                    updateVideoUi()
                    // Comments and recommendations load here only when there is no HTML doc. With
                    // a doc, the web view's onPageFinished calls loadAfterPageFinished instead.
                    if (videoDetails!!.doc.isNullOrEmpty()) {
                        pageOne = 1
                        getCommonOneList()
                        getRecommendList()
                    }
                }else{
                    showToast(event.model!!.message!!)
                }
            }
        }catch (e:Exception){

        }
    }

    @Subscribe
    fun onVideoRecommendListEvent(event: RecommendVideoListResponseEvent) {
        dismissLoading()
        // Only responses tagged "audio_detail_page" belong to this page; the recommendation row is
        // replaced, not appended to.
        if (event.model!!.flag == "audio_detail_page") {
            if (event.isSuccess) {
                videoRecommendList = event.model!!.data
                recommendAdapter.data.clear()
                recommendAdapter.setList(videoRecommendList!!.items)
            }else{
                showToast(event.model!!.message!!)
            }
        }
    }

    /**
     * Returns without doing anything in audio mode, because consultDetailInfo is only set for
     * articles. The share link is built from the article id.
     */
    private fun shareArticle() {
        val info = consultDetailInfo ?: return
        ShareBottomSheet(
            this,
            mBus,
            1,
            info.title,
            "https://app.example/h5/article?id=${info.id}"
        ).show(
            supportFragmentManager, ""
        )
    }

    /**
     * Jumps 15000 ms from the current position. For example, at 40000 ms going back seeks to 25000
     * and going forward seeks to 55000.
     */
    private fun updateMediaPlay(isBack: Boolean) {
        var position = 0
        if (isBack) {
            position = mediaPlayer!!.currentPosition - 15000
        } else {
            position = mediaPlayer!!.currentPosition + 15000
        }
        mediaPlayer!!.seekTo(position)
    }

    private fun playMedia() {
        //关闭媒体播放悬浮窗
        closePlayFloat()

        // Reads the music stream's current and maximum volume from AudioManager.
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        // The player is built and prepared asynchronously only when none exists; onClick calls
        // playMedia only in that case, and toggles an existing player itself.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setDataSource(videoDetails!!.media!!.url)
            mediaPlayer!!.prepareAsync()
        }
        mediaPlayer?.let {
            // Playback, the progress timer and the pause icon start only once preparation
            // finishes, not when the button is tapped.
            it.setOnPreparedListener {
                it.start()
                startTimer()
                views.ivPlay.setImageResource(R.drawable.ic_play_pause)
            }
        }
        mediaPlayer?.let {
            it.setOnCompletionListener {
                // Pausing instead of stopping keeps the player in a state where the start() in
                // onClick replays it.
                mediaPlayer!!.pause()
                views.ivPlay.setImageResource(R.drawable.ic_card_play)
                stopTimer()
            }
        }
        mediaPlayer?.let {
            // Releasing and nulling the player lets the next play tap build a fresh one. Returning
            // true marks the error as handled, so MediaPlayer does not also call the completion
            // listener.
            it.setOnErrorListener { mp, what, extra ->
                stopTimer()
                mp.release()
                mediaPlayer = null
                views.ivPlay.setImageResource(R.drawable.ic_card_play)
                showToast("播放失败")
                true
            }
        }
    }

    private fun startTimer() {
        // Each call creates a new Timer, so every start must be paired with stopTimer when
        // playback pauses, completes or fails.
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                // Runs on the timer thread. The player can be released and nulled between ticks,
                // so position falls back to 0; the views are then updated on the UI thread.
                val currentPosition = mediaPlayer?.currentPosition ?: 0
                runOnUiThread {
                    views.seekBar.setProgress(currentPosition.toFloat())
                    views.tvTimeTo.text =
                        TimeUtils.millisecondsToTime2(currentPosition)
                }
            }
        }
        timerTask = task
        // First tick is immediate, then one tick per second.
        timer?.scheduleAtFixedRate(task, 0, 1000)
    }

    private fun stopTimer() {
        // A cancelled java.util.Timer cannot be scheduled again, so both references are cleared
        // and startTimer always builds new ones.
        timerTask?.cancel()
        timer?.cancel()
        timerTask = null
        timer = null
    }


    private fun initAdapter() {
        // The adapter gets the bus and pageIndex, so the reply, expand and hide events it posts
        // carry this page's tag.
        firstLevelAdapter = FirstLevelCommentListAdapter(
            this,
            mBus!!, arrayListOf(), pageIndex
        )
        views.rvCommon.layoutManager = LinearLayoutManager(
            this
        )
        views.rvCommon.adapter = firstLevelAdapter
        views.rvCommon.setHasFixedSize(true)


        firstLevelAdapter.setOnItemClickListener { adapter, view, position ->

        }

        //推荐数据
        consultListAdapter = HomeConsultListAdapter(arrayListOf(), 1)

        views.rvConsult.layoutManager = LinearLayoutManager(this)
        views.rvConsult.adapter = consultListAdapter
        views.rvConsult.setHasFixedSize(true)

        // Tapping a "guess you like" article opens a new instance of this activity in article
        // mode.
        consultListAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(this, ConsultDetailActivity::class.java).putExtra(
                    "id",
                    consultListAdapter.data[position].id.toString()
                ).putExtra("type", "article")
            )
        }

        //推荐信息
        recommendAdapter = AudioRecommendListAdapter(arrayListOf())
        val recommendManager = LinearLayoutManager(this)
        // The audio recommendation row scrolls horizontally.
        recommendManager.orientation = LinearLayoutManager.HORIZONTAL
        views.recommendRecycler.layoutManager = recommendManager
        views.recommendRecycler.adapter = recommendAdapter
        views.recommendRecycler.setHasFixedSize(true)

        // Tapping a recommended audio item opens a new instance in "media" mode and passes the
        // item itself as the Serializable "videoInfo" extra.
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(this, ConsultDetailActivity::class.java).putExtra(
                    "id",
                    recommendAdapter.data[position].id.toString()
                ).putExtra("type", "media").putExtra("videoInfo",recommendAdapter.data[position] as Serializable)
            )
        }
    }

    private fun initView() {
        // A missing extra becomes the string "null" here, which takes the non-article branches
        // below.
        type = intent.getStringExtra("type").toString()
        if (intent.hasExtra("videoInfo")){
            videoInfo = intent.getSerializableExtra("videoInfo") as VideoInfo?
        }
        // Article mode hides the player, the audio recommendation row, the author row and the VIP
        // bar, and shows the "guess" list; every other type does the reverse.
        if (type == "article"){
            views.mediaPlayView.visibility = View.GONE
            views.audioPlayView.rootView.visibility = View.GONE
            views.guessView.visibility = View.VISIBLE
            views.recommendView.visibility = View.GONE
            views.viewUserInfo.visibility = View.GONE
            views.vipStatusLayout.visibility = View.GONE
        }else{
            views.mediaPlayView.visibility = View.VISIBLE
            views.audioPlayView.rootView.visibility = View.GONE
            views.recommendView.visibility = View.VISIBLE
            views.guessView.visibility = View.GONE
            views.viewUserInfo.visibility = View.VISIBLE
            views.vipStatusLayout.visibility = View.VISIBLE
            views.titleLayout.tvBack.visibility = View.VISIBLE
        }
        views.titleLayout.llBack.setOnClickListener(this)
        views.ivPlay.setOnClickListener(this)
        views.ivGoBack.setOnClickListener(this)
        views.ivForward.setOnClickListener(this)
        views.viewUserInfo.setOnClickListener(this)

        views.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            // Progress is in milliseconds because updateVideoUi sets max to duration × 1000.
            // Before playback starts there is no player, so only the label moves.
            override fun onSeeking(seekParams: SeekParams?) {
                TimberUtil.logE("seekParams", seekParams!!.progress.toString())
                val progress = seekParams.progress
                views.seekBar.setProgress(progress.toFloat())
                views.tvTimeTo.text = TimeUtils.millisecondsToTime2(progress)

                mediaPlayer?.seekTo(seekParams.progress)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

            }
        })

        views.titleLayout.tvTitle.text = ""
        // The web view renders either a remote content_url or the audio item's HTML doc, with
        // JavaScript, DOM storage and image loading on.
        views.tvContent.settings.javaScriptEnabled = true
        views.tvContent.settings.useWideViewPort = true
        views.tvContent.settings.loadWithOverviewMode = true
        views.tvContent.settings.loadsImagesAutomatically = true
        views.tvContent.settings.blockNetworkImage = false
        views.tvContent.settings.allowFileAccess = true
        views.tvContent.settings.domStorageEnabled = true
        views.tvContent.settings.javaScriptCanOpenWindowsAutomatically = true
        views.tvContent.settings.setGeolocationEnabled(true)
        views.tvContent.settings.databaseEnabled = true
        views.tvContent.settings.javaScriptCanOpenWindowsAutomatically = true
        views.tvContent.fitsSystemWindows = true
        views.tvContent.webViewClient = object : WebViewClient() {
            // Runs loadAfterPageFinished inside runBlocking, so the main thread waits until it
            // returns before the callback ends.
            override fun onPageFinished(view: WebView?, url: String?) {
                views.tvContent.visibility = View.VISIBLE
                runBlocking {
                    loadAfterPageFinished()
                }
            }
        }
        views.tvContent.setWebChromeClient(object : com.just.agentweb.WebChromeClient() {
            override fun onProgressChanged(
                view: WebView?,
                newProgress: Int,
            ) {
                super.onProgressChanged(view, newProgress)
                Timber.e("newProgress---%s", newProgress)
                try {
                    // The dialog is created once while progress is below 100 and cleared at 100,
                    // so the next page load can show it again. Errors from showing or dismissing
                    // it are caught and ignored.
                    if (newProgress < 100) {
                        if (mLoadingDialog == null) {
                            mLoadingDialog = LoadingDialog(baseContext)
                            mLoadingDialog?.show(supportFragmentManager, "")
                        }
                    } else {
                        if (mLoadingDialog != null) {
                            mLoadingDialog?.dismiss()
                            mLoadingDialog = null
                        }
                    }
                }catch (e:Exception){

                }
            }
        })
    }

    private fun updateUi(consultDetailInfo: ConsultDetailInfo) {

        // Applies the font loaded from the app's assets to the title.
        val typeface: Typeface = Typeface.createFromAsset(assets, "fonts/cang_er_04_w03.ttf")
        views.tvConsultTitle.text = consultDetailInfo.title
        views.tvConsultTitle.typeface = typeface

        val date = TimeUtils.parseDate(consultDetailInfo.created_at!!)
        val time = TimeUtils.parseTime(consultDetailInfo.created_at!!)
        // Shows the parsed date and time joined by two spaces.
        views.tvTime.text = "$date  ${time}"
        views.tvDepartment.text = consultDetailInfo.user.name

        // Falls back to the app logo when the author has no avatar; both paths use a 20 px corner
        // radius.
        if (!consultDetailInfo.user.avatar.isNullOrEmpty()) {
            Glide.with(this)
                .load(consultDetailInfo.user.avatar)
                .error(R.mipmap.logo)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                .into(views.ivImage)
        } else {
            Glide.with(this)
                .load(R.mipmap.logo)
                .error(R.mipmap.logo)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                .into(views.ivImage)
        }

        val contentUrl = consultDetailInfo.content_url
        if (contentUrl!=null){
            val headers = HashMap<String, String>()
            // The bearer token header is added only when a token is cached, so logged-out users
            // load the page without it.
            if (!TextUtils.isEmpty(CacheUtil.token)) {
                headers.put("Authorization", "Bearer ${CacheUtil.token}")
            }

            views.tvContent.loadUrl(contentUrl,headers)
        }
        // With no content_url the web view stays hidden, and onConsultDetailResponseEvent loads
        // comments and recommendations directly.
        if (consultDetailInfo.content_url==null){
            views.tvContent.visibility = View.GONE
        }

        // The like and collect icons and the like count mirror the server flags;
        // onPostLikeResponseEvent later toggles them locally.
        if (consultDetailInfo.commended) {
            views.ivLike.setImageResource(R.drawable.ic_like_blue)
        } else {
            views.ivLike.setImageResource(R.drawable.ic_like_normal)
        }

        if (consultDetailInfo.collected) {
            views.ivCollect.setImageResource(R.drawable.ic_icon_collect_yellow)
            views.tvCollect.text = "已收藏"
        } else {
            views.ivCollect.setImageResource(R.drawable.ic_collection_normal)
            views.tvCollect.text = "收藏"
        }
        views.tvLikeCount.text = "${consultDetailInfo.commends_count}"
    }


    private fun updateVideoUi() {
        if (videoDetails != null) {
            // Same header layout as updateUi, filled from the audio item; the avatar is replaced
            // only when the author has one.
            val typeface: Typeface = Typeface.createFromAsset(assets, "fonts/cang_er_04_w03.ttf")
            views.tvConsultTitle.text = videoDetails!!.title
            views.tvConsultTitle.typeface = typeface

            val date = TimeUtils.parseDate(videoDetails!!.created_at!!)
            val time = TimeUtils.parseTime(videoDetails!!.created_at!!)
            views.tvTime.text = "$date  ${time}"
            if (videoDetails!!.author != null) {
                views.tvDepartment.text = videoDetails!!.author!!.real_name
            }
            if (videoDetails!!.author != null) {
                videoDetails!!.author?.let {
                    if (!it.avatar.isNullOrEmpty()) {
                        Glide.with(this)
                            .load(videoDetails!!.author!!.avatar)
                            .error(R.mipmap.logo)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                            .into(views.ivImage)
                    }
                }
            }

            if (videoDetails!!.doc.isNullOrEmpty()) {
                views.tvContent.visibility = View.GONE
            } else {
                views.tvContent.visibility = View.VISIBLE
                val headers = HashMap<String, String>()
                if (!TextUtils.isEmpty(CacheUtil.token)) {
                    headers.put("Authorization", "Bearer ${CacheUtil.token}")
                }
                // The doc is an HTML string loaded with a null base URL, so onPageFinished still
                // fires and starts loadAfterPageFinished.
                views.tvContent.loadDataWithBaseURL(null, videoDetails!!.doc!!, "text/html", "UTF-8", null)
            }

            // The server duration is in seconds. For example, 125 gives millisecondsToTime(125000)
            // here, second2Time(125) as the total and a seek bar max of 125000f, matching
            // MediaPlayer positions in milliseconds.
            views.tvAudioDuration.text =
                TimeUtils.millisecondsToTime(videoDetails!!.media!!.duration!!.toLong() * 1000)
            views.tvTotalTime.text = TimeUtils.second2Time(videoDetails!!.media!!.duration!!.toLong() )
            views.tvTimeTo.text = "00:00"
            views.seekBar.max = (videoDetails!!.media!!.duration!! * 1000).toFloat()

            // starred and collected must be non-null, or the !! throws into onDetailsEvent's
            // catch.
            if (videoDetails!!.starred!!) {
                views.ivLike.setImageResource(R.drawable.ic_like_blue)
            } else {
                views.ivLike.setImageResource(R.drawable.ic_like_normal)
            }

            if (videoDetails!!.collected!!) {
                views.ivCollect.setImageResource(R.drawable.ic_icon_collect_yellow)
                views.tvCollect.text = "已收藏"
            } else {
                views.ivCollect.setImageResource(R.drawable.ic_collection_normal)
                views.tvCollect.text = "收藏"
            }
            views.tvLikeCount.text = "${videoDetails!!.commends_count}"

            // A logged-in VIP can always play and the VIP bar is hidden; everyone else goes
            // through updateVipStatus.
            if (CacheUtil.isLogin) {
                if (CacheUtil.isVip) {
                    views.vipStatusLayout.visibility = View.GONE
                    isCanListen = true
                } else {
                    updateVipStatus()
                }
            }else{
                updateVipStatus()
            }
        }
    }

    /**
     * For fee_type "vip" the bar shows the remaining plays. For example, playable_times 3 shows
     * "3次" and allows play, while 0 or less shows "0次" and blocks it. Other fee types hide the bar
     * and allow play. With no details loaded, isCanListen keeps its previous value.
     */
    private fun updateVipStatus() {
        videoDetails?.let {
            if (it.fee_type=="vip"){
                views.vipStatusLayout.visibility = View.VISIBLE
                if (it.playable_times!!>0){
                    views.tvTimes.text = "${it.playable_times}次"
                    isCanListen = true
                }else{
                    views.tvTimes.text = "0次"
                    isCanListen = false
                }
            }else{
                views.vipStatusLayout.visibility = View.GONE
                isCanListen = true
            }
        }

    }

    private fun initListener() {
        // Only the registered ids reach the child click listener below.
        firstLevelAdapter.addChildClickViewIds(
            R.id.tv_first_replay,
            R.id.ll_like, R.id.tv_second_replay, R.id.ll_expand_more,
            R.id.ll_hide_comment
        )
        firstLevelAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_first_replay -> {
                    // Replies to a top-level comment with type "comment" and draft slot 2; the
                    // parent row's top is used to scroll the list above the dialog.
                    initInputTextMsgDialog(
                        view.parent as View,
                        "comment",
                        firstLevelAdapter.data[position].id,
                        firstLevelAdapter.data[position].user.name,
                        2
                    )
                }

                R.id.ll_like -> {
                    if (CacheUtil.isLogin) {
                        // The index and kind are remembered because the like response does not say
                        // which row it was for.
                        postionLike = position
                        typeLike = "comment"
                        postLike(firstLevelAdapter.data[position].id, "comment")
                    } else {
                        SanYanConfigUtils.openLoginActivity(this, 0)
                    }
                }

                R.id.ll_expand_more -> {
                    // The adapter reads isHide and hideIndex during a full redraw to expand or
                    // collapse that comment's replies.
                    firstLevelAdapter.isHide = false
                    firstLevelAdapter.hideIndex = position
                    firstLevelAdapter.notifyDataSetChanged()
                }

                R.id.ll_hide_comment -> {
                    firstLevelAdapter.isHide = true
                    firstLevelAdapter.hideIndex = position
                    firstLevelAdapter.notifyDataSetChanged()
                }
            }
        }

        // Article comments use draft slot 1. Audio comments use index 4, which has no saved draft,
        // so that dialog always starts empty.
        views.rlCommon.setOnClickListener { view ->
            if (CacheUtil.isLogin) {
                if (type == "article"){
                    consultDetailInfo?.let {
                        initInputTextMsgDialog(
                            view,
                            "article",
                            it.id,
                            "",
                            1
                        )
                    }
                }else{
                    initInputTextMsgDialog(
                        view,
                        "video",
                        videoDetails!!.id!!,
                        "",
                        4
                    )
                }
            } else {
                SanYanConfigUtils.openLoginActivity(this, 0)
            }
        }

        views.llLike.setOnClickListener {
            if (CacheUtil.isLogin) {
                if (type == "article"){
                    consultDetailInfo?.let {
                        typeLike = "article"
                        postLike(it.id, "article")
                    }
                }else{
                    typeLike = "video"
                    postLike(videoDetails!!.id!!, "video")
                }
            } else {
                SanYanConfigUtils.openLoginActivity(this, 0)
            }
        }

        // The collect response re-fetches the detail to refresh the collected state; nothing is
        // toggled locally.
        views.llCollect.setOnClickListener {
            if (CacheUtil.isLogin) {
                if (type == "article"){
                    consultDetailInfo?.let {
                        postCollect(it.id, "article")
                    }
                }else{
                    postCollect(videoDetails!!.id!!, "video")
                }
            } else {
                SanYanConfigUtils.openLoginActivity(this, 0)
            }
        }
        views.llCommonOneMore.setOnClickListener {
            // The page is incremented before the request. The response merges the new page with
            // the rows already shown instead of replacing them.
            pageOne++
            getCommonOneList()
        }

        views.shareLayout.setOnClickListener {
            shareArticle()
        }
    }

    fun postLike(id: Int, type: String) {
        showLoading()
        // pageIndex is echoed back as the response flag, which onPostLikeResponseEvent checks
        // before updating anything.
        HttpClient.postLike(this, type, id, pageIndex)
    }

    fun postCollect(id: Int, type: String) {
        showLoading()
        HttpClient.submitCollection(this, id, type)
    }

    /**
     * Scroll amount applied when the input dialog opens and undone with the opposite sign when it
     * closes.
     */
    private var offsetY = 0

    private fun initInputTextMsgDialog(view: View?, type: String, id: Int, hint: String, index: Int) {
        // dismissInputDialog always leaves the field null, so a fresh dialog is built each time.
        // Its listener then captures this call's id and type, not those of an earlier target.
        dismissInputDialog()
        if (view != null) {
            offsetY = view.top
            scrollLocation(offsetY)
        }

        // Restores the draft for the slot: 1 for top-level comments, 2 for replies, and empty for
        // anything else.
        val savedData = when (index) {
            1 -> savedComment
            2 -> savedReply
            else -> ""
        }

        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = InputTextMsgDialog(this, R.style.dialog, hint, mBus, index, savedData)
            inputTextMsgDialog!!.setmOnTextSendListener(object : InputTextMsgDialog.OnTextSendListener {
                override fun onTextSend(msg: String?) {
                    // msg is treated as non-null; a null here throws.
                    addComment(id, msg!!, type)
                }

                override fun dismiss() {
                    scrollLocation(-offsetY)
                }
            })
        }

        showInputTextMsgDialog()
    }

    private fun addComment(id: Int, msg: String, type: String) {
        showLoading()
        // The response handler branches on flag values equal to these type strings ("article",
        // "video", "comment").
        HttpClient.submitCommon(this,id,type,msg,type)
    }

    fun scrollLocation(offsetY: Int) {
        try {
            // Scroll failures are printed and otherwise ignored.
            views.rvCommon.smoothScrollBy(0, offsetY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dismissInputDialog() {
        // Dismisses the dialog if it is showing, then cancels and drops it.
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog!!.isShowing) {
                inputTextMsgDialog!!.dismiss()
            }
            inputTextMsgDialog!!.cancel()
            inputTextMsgDialog = null
        }
    }

    private fun showInputTextMsgDialog() {
        inputTextMsgDialog!!.show()
    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            // Back goes through checkIsPlaying, so a playing track is handed off before the
            // activity finishes.
            R.id.ll_back -> {
                checkIsPlaying()
            }
            R.id.viewUserInfo -> {
                // Uses videoDetails without a null check; this row is only visible outside article
                // mode.
                if (videoDetails!!.author == null) return
                val intent = Intent(this, PersonalHomeActivity::class.java)
                intent.putExtra("author", videoDetails?.author!! as Serializable)
                intent.putExtra("author_id", videoDetails?.author!!.user_id)
                startActivity(intent)
            }
            R.id.ivPlay -> {
                // Blocked when VIP rules leave no plays. After that, overlay permission is
                // required, since leaving while playing shows a floating player.
                if(!isCanListen){
                    return
                }
                if (checkPermission()) {
                    if (mediaPlayer == null) {
                        playMedia()
                    } else {
                        if (mediaPlayer!!.isPlaying) {
                            mediaPlayer?.pause()
                            stopTimer()
                            views.ivPlay.setImageResource(R.drawable.ic_card_play)
                        } else {
                            mediaPlayer!!.start()
                            startTimer()
                            views.ivPlay.setImageResource(R.drawable.ic_play_pause)
                        }
                    }
                }else{
                    requestPermissions()
                }
            }

            R.id.ivGoBack -> {
                //回退15s
                if (mediaPlayer != null) {
                    updateMediaPlay(true)
                }
            }

            R.id.ivForward -> {
                //快进15s
                if (mediaPlayer != null) {
                    updateMediaPlay(false)
                }
            }
        }
    }

    @Subscribe
    fun onRecommendEvent(event: ConsultRecommendListResponseEvent) {
        dismissLoading()
        // Replaces the "guess" list. The header is shown for a non-empty list but is never hidden
        // here.
        if (event.isSuccess) {
            event.model!!.data!!.data?.let {
                if (!it.isNullOrEmpty()) {
                    views.tvGuessRead.visibility = View.VISIBLE
                }
                consultListAdapter.data.clear()
                consultListAdapter.data.addAll(it)
                consultListAdapter.notifyDataSetChanged()
            }
        } else {
            showToast(event.model!!.message!!)
        }
    }

    @Subscribe
    fun onReplyCommentClickEvent(event: ReplyCommentClickEvent) {
        if (event.pageIndex == pageIndex) {
            // indexOf gives -1 when the item is no longer in the adapter, and the reply response
            // is then ignored.
            positionOne = firstLevelAdapter.data.indexOf(event.item)
            getCommonTwoList(
                event.item.id,
                event.item.replies[0].id, event.page, event.pageSize
            )
        }
    }

    @Subscribe
    fun onHideCommentEvent(event: HideCommentEvent) {
        if (event.pageIndex == pageIndex) {
            // Dropping the cached local replies means later fetched reply pages for this comment
            // are no longer filtered against them.
            val key = event.item.id
            if (secondCommentMap.isNotEmpty() && secondCommentMap.containsKey(key)) {
                secondCommentMap.remove(key)
            }
        }
    }

    @Subscribe
    fun onCommonListTwoResponseEvent(event: CommonListTwoResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // Appends fetched replies to the parent at positionOne. When replies were posted
            // locally under that parent, fetched ids already present are skipped. For example,
            // with local reply 90 cached and a page of 88, 89, 90, only 88 and 89 are added.
            if (positionOne != -1) {
                val key = firstLevelAdapter.data[positionOne].id
                var list = arrayListOf<SecondLevelBean>()
                if (secondCommentMap.isNotEmpty() && secondCommentMap.containsKey(key)) {
                    for ((entryKey, entryValue) in secondCommentMap) {
                        if (entryKey == key) {
                            Timber.e("Key: %s", entryKey)
                            list = entryValue
                            break
                        }
                    }
                    val cacheIds = list.map { it.id }
                    val listNew = event.model!!.data!!.data.filter {
                        it.id !in cacheIds
                    }
                    firstLevelAdapter.data[positionOne].replies.addAll(listNew)
                    firstLevelAdapter.notifyItemChanged(positionOne)
                    return
                }
                firstLevelAdapter.data[positionOne].replies.addAll(event.model!!.data!!.data)
                firstLevelAdapter.notifyItemChanged(positionOne)
            }
        } else {
            showToast(event.model!!.message!!)
        }
    }

    @Subscribe
    fun onCommonListOneResponseEvent(event: CommonListOneResponseEvent) {
        try {
            dismissLoading()
            if (event.isSuccess) {
                // The flag check comes after dismissLoading, so another page's response still
                // closes this page's loading dialog. Exceptions in this handler are caught and
                // ignored.
                if (event.model!!.flag != pageIndex) return
                // The header and "more" button are shown when a page has rows; they are not hidden
                // here for an empty page.
                if (event.model!!.data!!.data.size > 0) {
                    views.tvPopularComment.visibility = View.VISIBLE
                    views.llCommonOneMore.visibility = View.VISIBLE
                }
                if (pageOne == 1) {
                    firstLevelAdapter.data.clear()
                }
                // Merge trace: with newCommentList [50] and a page-1 response [50, 40, 39], the
                // filter gives [40, 39] and the prepend gives [50, 40, 39]. A page-2 response [38]
                // builds [50, 40, 39, 38], filters to [40, 39, 38] and prepends back to [50, 40,
                // 39, 38].
                var listOld = arrayListOf<FirstLevelBean>()
                if (pageOne > 1) {
                    listOld.addAll(firstLevelAdapter.data)
                }
                listOld.addAll(event.model!!.data!!.data)
                val cacheIds = newCommentList.map { it.id }
                val listNewest = listOld.filter {
                    it.id !in cacheIds
                } as ArrayList<FirstLevelBean>
                listNewest.addAll(0, newCommentList)
                firstLevelAdapter.data.clear()
                firstLevelAdapter.data.addAll(listNewest)
                // The "more" button disappears once the server reports the current page is the
                // last.
                if (event.model!!.data!!.current_page == event.model!!.data!!.last_page) {
                    views.llCommonOneMore.visibility = View.GONE
                }
                firstLevelAdapter.notifyDataSetChanged()
            } else {
                showToast(event.model!!.message!!)
            }
        }catch (e:Exception){

        }
    }

    @Subscribe
    fun secondLevelReplay(event: SecondReplayCommentEvent) {
        // Reply to a second-level comment: same "comment" type and draft slot 2 as a top-level
        // reply, targeting the id carried by the event.
        if (event.pageIndex == pageIndex) {
            Timber.e("second replay---%s", event.name)
            initInputTextMsgDialog(event.view as View, "comment", event.id, event.name, 2)
        }
    }

    @Subscribe
    fun onCommonSubmitResponseEvent(event: CommonSubmitResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // Only the three flags this page sends are handled; other submit responses are dropped
            // after dismissLoading.
            if (event.model!!.flag != "comment") {
                if (event.model!!.flag != "article") {
                    if (event.model!!.flag != "video") {
                        return
                    }
                }
            }
            showToast(event.model!!.message!!)
            Timber.e("article comment---%s", event.model!!.flag)
            when (event.model!!.flag) {
                "article" -> {
                    savedComment = ""
                    views.ivSearch.visibility = View.VISIBLE
                    views.tvAddComment.text = ""
                    if (event.model!!.data != null) {
                        // The new comment goes to the front of the session list. Re-requesting the
                        // current pageOne then puts it at the top through the merge in
                        // onCommonListOneResponseEvent.
                        newCommentList.add(0, event.model!!.data!!)
                        latestComment = event.model!!.data
                    }
                    getCommonOneList()
                }

                "video" -> {
                    savedComment = ""
                    views.ivSearch.visibility = View.VISIBLE
                    views.tvAddComment.text = ""
                    if (event.model!!.data != null) {
                        newCommentList.add(0, event.model!!.data!!)
                        latestComment = event.model!!.data
                    }
                    getCommonOneList()
                }

                "comment" -> {
                    // New replies are inserted locally without refetching that comment's replies.
                    savedReply = ""
                    event.model!!.data?.let {
                        insertSecondComment(it)
                    }
                }
            }
        } else {
            showToast(event.model!!.message!!)
        }
    }

    private fun insertSecondComment(item: FirstLevelBean) {

        // Finds the parent by reply_id; the last match wins. If nothing matches, positionOne keeps
        // whatever index it held before.
        for ((i, bean) in firstLevelAdapter.data.withIndex()) {
            if (item.reply_id == bean.id) {
                positionOne = i
            }
        }

        // Copies the reply fields the second-level list needs out of the FirstLevelBean the server
        // returned.
        val secondLevelBean = SecondLevelBean()
        secondLevelBean.content = item.content
        secondLevelBean.user = item.user
        secondLevelBean.reply_user = item.reply_user
        secondLevelBean.updated_at = item.updated_at
        secondLevelBean.created_at = item.created_at
        secondLevelBean.id = item.id
        secondLevelBean.reply_id = item.reply_id

        // Appends the reply to the map list for its parent, creating the list when none exists
        // yet. This record is what onCommonListTwoResponseEvent filters fetched pages against.
        if (secondCommentMap.isEmpty()) {
            val list = arrayListOf<SecondLevelBean>()
            list.add(secondLevelBean)
            secondCommentMap[item.reply_id] = list
        } else {
            if (secondCommentMap.containsKey(item.reply_id)) {
                for ((entryKey, entryValue) in secondCommentMap) {
                    Timber.e("Key: $entryKey")
                    if (secondLevelBean.reply_id != null && entryKey == secondLevelBean.reply_id) {
                        entryValue.add(secondLevelBean)
                        break
                    }
                }
            } else {
                val list = arrayListOf<SecondLevelBean>()
                list.add(secondLevelBean)
                secondCommentMap[item.reply_id] = list
            }
        }

        // Bumps the visible reply count and appends the reply, then redraws only that row.
        firstLevelAdapter.data[positionOne].replies_count += 1
        firstLevelAdapter.data[positionOne].replies.add(secondLevelBean)
        firstLevelAdapter.notifyItemChanged(positionOne)
    }

    @Subscribe
    fun onPostLikeResponseEvent(event: PostLikeResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // Likes from other pages sharing the bus carry a different flag and are ignored.
            if (event.model!!.flag != pageIndex) return
            showToast(event.model!!.message!!)
            when (typeLike) {
                "comment" -> {
                    // Flips the state locally from the pre-toggle flag. For example, commended
                    // false with a count of 7 becomes true with 8; true with 8 becomes false with
                    // 7.
                    if (firstLevelAdapter.data[postionLike].commended) {
                        firstLevelAdapter.data[postionLike].commends_count =
                            firstLevelAdapter.data[postionLike].commends_count - 1
                    } else {
                        firstLevelAdapter.data[postionLike].commends_count =
                            firstLevelAdapter.data[postionLike].commends_count + 1
                    }
                    firstLevelAdapter.data[postionLike].commended =
                        !firstLevelAdapter.data[postionLike].commended
                    firstLevelAdapter.notifyItemChanged(postionLike)
                }
                "article" ->{
                    // The article like is toggled locally and both the icon and the count are
                    // refreshed; no refetch is made.
                    if(consultDetailInfo!=null) {
                        if (consultDetailInfo!!.commended) {
                            consultDetailInfo!!.commends_count--
                        } else {
                            consultDetailInfo!!.commends_count++
                        }
                        consultDetailInfo!!.commended = !consultDetailInfo!!.commended
                        if (consultDetailInfo!!.commended) {
                            views.ivLike.setImageResource(R.drawable.ic_like_blue)
                        } else {
                            views.ivLike.setImageResource(R.drawable.ic_like_normal)
                        }
                        views.tvLikeCount.text = "${consultDetailInfo!!.commends_count}"
                    }
                }

                "video" ->{
                    // Same toggle for the audio item, using starred as its liked flag.
                    if(videoDetails!=null) {
                        if(videoDetails!!.starred!!){
                            videoDetails!!.commends_count = videoDetails!!.commends_count!! - 1
                        }else{
                            videoDetails!!.commends_count = videoDetails!!.commends_count!! + 1
                        }
                        videoDetails!!.starred = !videoDetails!!.starred!!
                        if (videoDetails!!.starred!!) {
                            views.ivLike.setImageResource(R.drawable.ic_like_blue)
                        } else {
                            views.ivLike.setImageResource(R.drawable.ic_like_normal)
                        }
                        views.tvLikeCount.text = "${videoDetails!!.commends_count}"
                    }
                }
            }
        } else {
            showToast(event.model!!.message!!)
        }
    }

    @Subscribe
    fun onCollectSubmitResponseEvent(event: CollectSubmitResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            showToast(event.model!!.message!!)
            // The detail is re-requested to pick up the new collected state. For articles without
            // content_url, this also resets the comments to page 1.
            if(type == "article") {
                getDetail()
            }else {
                getVideoDetail()
            }
        } else {
            showToast(event.model!!.message!!)
        }
    }

    @Subscribe
    fun onConsultDetailResponseEvent(event: ConsultDetailResponseEvent) {
        // There is no flag check here, so any consult detail response updates this page.
        dismissLoading()
        if (event.isSuccess) {
            consultDetailInfo = event.model!!.data

            if(event.model!!.data != null){
                updateUi(event.model!!.data!!)
                // Comments and recommendations load here only without a content_url; otherwise the
                // web view's onPageFinished handles them.
                if (event.model!!.data!!.content_url == null) {
                    pageOne = 1
                    getCommonOneList()
                    getRecommendList()
                }
            }
        } else {
            showToast(event.model!!.message!!)
        }
    }

    @Subscribe
    fun onInputContentEvent(event: SaveInputContentEvent) {
        // Slot 1 mirrors the draft into the comment bar and shows the icon only while the draft is
        // empty; slot 2 just keeps the reply draft.
        if (event.index == 1) {
            views.tvAddComment.text = event.content
            if (event.content.isNullOrEmpty()) {
                savedComment = event.content
                views.ivSearch.visibility = View.VISIBLE
            } else {
                savedComment = event.content
                views.ivSearch.visibility = View.GONE
            }
        } else if (event.index == 2){
            savedReply = event.content
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed and routed through checkIsPlaying; other keys return false after the
        // super call.
        super.onKeyDown(keyCode, event)
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            checkIsPlaying()
            return true
        }
        return false
    }

    private fun mediaReset() {
        // The ticker is stopped first so it does not read the player after release; then the
        // player is stopped, reset, released and dropped.
        stopTimer()
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDestroy() {
        mediaReset()
        super.onDestroy()
    }

    private fun checkIsPlaying() {
        // A playing track's details and current position go to showMediaPlayFloat before the local
        // player is released and the activity finishes.
        if (mediaPlayer == null) {
            finish()
        } else {
            if(mediaPlayer!!.isPlaying){
                showMediaPlayFloat(videoDetails!!,null,false,mediaPlayer!!.currentPosition)
            }
            mediaReset()
            finish()
        }
    }

    private fun checkPermission(): Boolean {
        // Checks the overlay permission needed for the floating player.
        return XXPermissions.isGranted(this, Permission.SYSTEM_ALERT_WINDOW)
    }

    private fun requestPermissions() {

        XXPermissions.with(this)
            .permission(arrayListOf(Permission.SYSTEM_ALERT_WINDOW))
            .request(object : OnPermissionCallback {
                // Nothing happens on grant; playback waits for the next tap.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {

                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // Only a permanent denial opens the permission settings page.
                    if (never) {
                        XXPermissions.startPermissionActivity(this@ConsultDetailActivity, permissions)
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For requestCode 1025, a granted overlay permission is only logged; playback still needs
        // another tap.
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(this, Permission.SYSTEM_ALERT_WINDOW)) {
                TimberUtil.logD("权限已获取","")
            }
        }
    }
}
