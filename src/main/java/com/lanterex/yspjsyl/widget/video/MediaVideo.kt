/*
 * A GSYVideoPlayer view that adds a playback-speed menu, a quality (definition) list, a mute
 * toggle, share and replay buttons, and its own control visibility for each player state. init
 * inflates view_video, binds the custom views and wires their click listeners. Picking a quality
 * stores it in format, posts a DefinitionPlayEvent on the app bus and calls switchDefinition,
 * which releases the player and restarts the new URL at the saved position. When the base player
 * spawns a full-screen or small copy, cloneParams copies the speed and quality labels, the quality
 * list and the selection into it, and startWindowFullscreen reapplies the cover.
 */
package com.lanterex.yspjsyl.widget.video

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.lanterex.yspjsyl.MyApplication
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.home.DefinitionHorAdapter
import com.lanterex.yspjsyl.content.AndroidBus
import com.lanterex.yspjsyl.network.event.DefinitionPlayEvent
import com.lanterex.yspjsyl.network.event.VideoHorClickEvent
import com.lanterex.yspjsyl.network.models.Format
import com.lanterex.yspjsyl.utils.GlideUtils

class MediaVideo : StandardGSYVideoPlayer {
    /**
     * Bus taken from the application when the view is built; share and quality clicks post events
     * to it.
     */
    var mBus: AndroidBus = MyApplication.getInstance().mBus
    /**
     * mDefaultRes, mCoverOriginId and mCoverOriginUrl are kept so startWindowFullscreen can
     * reapply the same cover to the new full-screen instance. A URL wins over a resource id, and
     * an id of 0 means no cover.
     */
    var mDefaultRes: Int = R.mipmap.bg_default
    var mCoverOriginId = R.mipmap.bg_default
    var mCoverOriginUrl: String? = null
    lateinit var tvPayCourse: TextView
    lateinit var llDefinitonDown: LinearLayout
    lateinit var mDefinitionDown: TextView
    lateinit var llPlayAgain: LinearLayout
    lateinit var ivPlay: ImageView
    lateinit var llBack: RelativeLayout
    lateinit var ivBack: ImageView
    lateinit var mCoverImage: ImageView  //封面图
    lateinit var mShareImage: ImageView  //分享
    lateinit var viewDefinition: View
    lateinit var viewSpeed: View
    lateinit var ivAudio: ImageView //音量
    /**
     * The JVM getter is renamed because the default name, getMSpeedTextView, would clash with the
     * explicit function of that name declared below.
     */
    @get:JvmName("speedTextView") lateinit var mSpeedTextView: TextView  //倍数切换
    @get:JvmName("definitionTextView") lateinit var mDefinitionTextView: TextView
    lateinit var mSpeed125: TextView
    lateinit var mSpeed05: TextView
    lateinit var mSpeed1: TextView
    lateinit var mSpeed15: TextView
    lateinit var mRightSpeed: LinearLayout
    lateinit var mRightDefinition: LinearLayout
    lateinit var layoutTop: RelativeLayout
    lateinit var layoutBottom: LinearLayout
    private lateinit var recyclerViewDefinition: RecyclerView
    /**
     * Qualities shown in the definition list. cloneParams hands the same list object to copies, so
     * select flags set by one instance are seen by the other.
     */
    var definitionListData = ArrayList<Format>()
    /**
     * Currently chosen quality. initDefinitionList matches it against list entries by both name
     * and url.
     */
    var format: Format = Format()
    var currentPosition: Long = 0

    /**
     * Explicit getters expose the two labels under their m-prefixed names while the properties use
     * the renamed JVM getters.
     */
    fun getMSpeedTextView(): TextView = mSpeedTextView

    fun getMDefinitionTextView(): TextView = mDefinitionTextView

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?) : super(context)

    /**
     * The base player inflates this layout, and it must contain every id looked up in init.
     */
    override fun getLayoutId(): Int {
        return R.layout.view_video
    }

    /**
     * Called by the base during construction. super.init inflates the layout first, so the
     * findViewById calls below can resolve.
     */
    override fun init(context: Context?) {
        super.init(context)
        layoutTop = findViewById(R.id.layout_top)
        layoutBottom = findViewById(R.id.layout_bottom)
        mCoverImage = findViewById(R.id.thumbImage)
        mShareImage = findViewById(R.id.iv_share)
        mSpeedTextView = findViewById(R.id.tv_speed)
        mDefinitionTextView = findViewById(R.id.tv_definition)
        mDefinitionDown = findViewById(R.id.tv_definition_down)
        mRightSpeed = findViewById(R.id.ll_right_speed)
        mRightDefinition = findViewById(R.id.ll_right_definition)
        llPlayAgain = findViewById(R.id.ll_play_again)
        tvPayCourse = findViewById(R.id.tv_pay_course)
        recyclerViewDefinition = findViewById(R.id.rv_definition)
        llDefinitonDown = findViewById(R.id.ll_select_720_1080)
        mSpeed05 = findViewById(R.id.tv_05)
        mSpeed1 = findViewById(R.id.tv_1)
        mSpeed125 = findViewById(R.id.tv_125)
        mSpeed15 = findViewById(R.id.tv_15)
        ivAudio = findViewById(R.id.iv_audio)
        viewDefinition = findViewById(R.id.view_definition)
        viewSpeed = findViewById(R.id.view_speed)
        ivPlay = findViewById(R.id.iv_play)
        ivBack = findViewById(R.id.back)
        llBack = findViewById(R.id.llBack)
        // Shows the cover layout while idle: state -1, normal or error. This lets the thumbnail
        // appear before any playback.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.visibility = VISIBLE
        }
        // Listeners are attached only after every lateinit view above has been assigned, since
        // they reference those fields.
        initClick()
    }

    private fun initClick() {
        // Leaves full screen before posting, so whoever handles VideoHorClickEvent(0) works with
        // the normal-size player.
        mShareImage.setOnClickListener {
            backFromFull(context)
            mBus.post(VideoHorClickEvent(0))
        }
        // Opens the quality panel and rebuilds its list. Unlike the label click below, this does
        // not hide the speed panel.
        llDefinitonDown.setOnClickListener {
            mRightDefinition.visibility = View.VISIBLE
            initDefinitionList()
        }
        // Opens the speed panel and highlights the option equal to the current speed in app_color,
        // with the other three in white. For example, getSpeed() 1.25 makes mSpeed125 app_color
        // and 0.5, 1.0 and 1.5 white. A speed matching none of the four cases leaves all colors
        // unchanged.
        mSpeedTextView.setOnClickListener {
            mRightSpeed.visibility = View.VISIBLE
            mRightDefinition.visibility = View.GONE
            when (getSpeed()) {
                0.5f -> {
                    context?.resources?.getColor(R.color.app_color)
                        ?.let { mSpeed05.setTextColor(it) }
                    context?.resources?.getColor(R.color.white)?.let {
                        mSpeed15.setTextColor(it)
                        mSpeed1.setTextColor(it)
                        mSpeed125.setTextColor(it)
                    }
                }
                1.0f -> {
                    context?.resources?.getColor(R.color.app_color)
                        ?.let { mSpeed1.setTextColor(it) }
                    context?.resources?.getColor(R.color.white)?.let {
                        mSpeed15.setTextColor(it)
                        mSpeed05.setTextColor(it)
                        mSpeed125.setTextColor(it)
                    }
                }
                1.5f -> {
                    context?.resources?.getColor(R.color.app_color)
                        ?.let { mSpeed15.setTextColor(it) }
                    context?.resources?.getColor(R.color.white)?.let {
                        mSpeed05.setTextColor(it)
                        mSpeed1.setTextColor(it)
                        mSpeed125.setTextColor(it)
                    }
                }
                1.25f -> {
                    context?.resources?.getColor(R.color.app_color)
                        ?.let { mSpeed125.setTextColor(it) }
                    context?.resources?.getColor(R.color.white)?.let {
                        mSpeed15.setTextColor(it)
                        mSpeed1.setTextColor(it)
                        mSpeed05.setTextColor(it)
                    }
                }
            }
        }
        mDefinitionTextView.setOnClickListener {
            mRightSpeed.visibility = View.GONE
            mRightDefinition.visibility = View.VISIBLE
            initDefinitionList()
        }
        // Each speed option applies its rate with the flag set to true, closes the panel and
        // rewrites the label. The label text is only set here, and cloneParams copies it.
        mSpeed05.setOnClickListener {
            setSpeedPlaying(0.5f, true)
            mRightSpeed.visibility = View.GONE
            mSpeedTextView.text = "0.5X"
        }
        mSpeed1.setOnClickListener {
            setSpeedPlaying(1f, true)
            mRightSpeed.visibility = View.GONE
            mSpeedTextView.text = "1.0X"
        }
        mSpeed125.setOnClickListener {
            setSpeedPlaying(1.25f, true)
            mRightSpeed.visibility = View.GONE
            mSpeedTextView.text = "1.25X"
        }
        mSpeed15.setOnClickListener {
            setSpeedPlaying(1.5f, true)
            mRightSpeed.visibility = View.GONE
            mSpeedTextView.text = "1.5X"
        }
        // viewDefinition and viewSpeed act as dismiss areas that close their panel without
        // changing anything.
        viewDefinition.setOnClickListener {
            mRightDefinition.visibility = View.GONE
        }
        viewSpeed.setOnClickListener {
            mRightSpeed.visibility = View.GONE
        }
        // Mute is a flag on the GSYVideoManager singleton, not on this view, so it applies to the
        // shared player. The icon shows the state just set: open when unmuted, closed when muted.
        ivAudio.setOnClickListener {
            if (GSYVideoManager.instance().isNeedMute) {
                GSYVideoManager.instance().isNeedMute = false
                ivAudio.setImageResource(R.drawable.icon_play_audio_open)
            } else {
                GSYVideoManager.instance().isNeedMute = true
                ivAudio.setImageResource(R.drawable.icon_play_audio_close)
            }
        }
        // Replay restarts playback from the current setup; changeUiToCompleteShow makes this
        // button visible.
        llPlayAgain.setOnClickListener {
            startPlayLogic()
        }
    }

    /**
     * Recomputes select flags before building the adapter. An entry is selected only when both its
     * name and url equal format's, so several identical entries would all be selected. A new
     * adapter and layout manager are created on every call.
     */
    fun initDefinitionList() {
        for (s in definitionListData) {
            s.select = s.name == format.name && s.url == format.url
        }
        // Looks up rv_definition again rather than using the recyclerViewDefinition field; both
        // are the same view id.
        val view = findViewById<RecyclerView>(R.id.rv_definition)
        val viewContext = view.context
        view.layoutManager = LinearLayoutManager(viewContext)
        view.setHasFixedSize(true)
        val definitionHorAdapter = DefinitionHorAdapter(mContext, definitionListData)
        // On a pick, the tapped row becomes the only selected one and the panel closes. Then
        // format and the label are updated, the event is posted tagged "hor", and playback
        // switches last. Because switchDefinition may return early, format and the label change
        // even when the stream is not switched.
        definitionHorAdapter.setOnItemClickListener { _, _, position ->
            for (i in definitionHorAdapter.data) {
                i.select =
                    definitionHorAdapter.data.indexOf(i) == position
            }
            definitionHorAdapter.notifyDataSetChanged()
            mRightDefinition.visibility = View.GONE
            format = definitionHorAdapter.data[position]
            mDefinitionTextView.text = definitionHorAdapter.data[position].name
            mBus.post(DefinitionPlayEvent(definitionHorAdapter.data[position], "hor"))
            switchDefinition(definitionHorAdapter.data[position].url)
        }
        view.adapter = definitionHorAdapter
    }

    /**
     * Stores the URL and default resource so full-screen copies can reload them; res is only
     * stored, not applied here. Glide is bound to the application context, so the load is not tied
     * to an activity's lifecycle.
     */
    fun loadCoverImage(url: String, res: Int) {
        mCoverOriginUrl = url
        mDefaultRes = res
        Glide.with(context.applicationContext)
            .load(GlideUtils.getUrl(url))
            .into(mCoverImage)
    }

    /**
     * Resource-based cover. It is used for full-screen copies only when mCoverOriginUrl is null.
     */
    fun loadCoverImageBy(id: Int, res: Int) {
        mCoverOriginId = id
        mDefaultRes = res
        mCoverImage.setImageResource(id)
    }

    /**
     * The base builds the full-screen player. This override reattaches the progress listener,
     * reapplies whichever cover source was last loaded, and pads both bars 120 px left and right.
     */
    override fun startWindowFullscreen(
        context: Context?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val fixSmall =
            super.startWindowFullscreen(context, actionBar, statusBar) as MediaVideo
        fixSmall.setGSYVideoProgressListener(mGSYVideoProgressListener)
        if (mCoverOriginUrl != null) fixSmall.loadCoverImage(mCoverOriginUrl!!, mDefaultRes)
        else if (mCoverOriginId != 0) fixSmall.loadCoverImageBy(
            mCoverOriginId,
            mDefaultRes
        )
        fixSmall.layoutTop.setPadding(120, 0, 120, 0)
        fixSmall.layoutBottom.setPadding(120, 0, 120, 0)
        return fixSmall
    }

    /**
     * Small-window copy: the start button is hidden and then dropped, so updateStartImage on that
     * copy finds no ImageView and does nothing.
     */
    override fun showSmallVideo(
        size: Point?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val fixSmall =
            super.showSmallVideo(size, actionBar, statusBar) as MediaVideo
        fixSmall.setGSYVideoProgressListener(mGSYVideoProgressListener)
        fixSmall.mStartButton.visibility = GONE
        fixSmall.mStartButton = null
        return fixSmall
    }

    /**
     * Copies this class's own state after the base copy. The list is shared by reference, while
     * format is copied field by field into the target's existing Format object. That keeps later
     * changes to the target's selection from rewriting the source's format.
     */
    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        val sf = from as MediaVideo
        val st = to as MediaVideo
        st.mSpeedTextView.text = sf.mSpeedTextView.text
        st.mDefinitionTextView.text = sf.mDefinitionTextView.text
        st.mShowFullAnimation = sf.mShowFullAnimation
        st.definitionListData = sf.definitionListData
        st.format.name = sf.format.name
        st.format.url = sf.format.url
        st.format.select = sf.format.select
        st.format.level = sf.format.level
    }

    /**
     * Replaces the base behavior without calling super: it hides both bars and the start button
     * but leaves the thin bottom progress bar showing.
     */
    override fun hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mTopContainer, INVISIBLE)
        setViewShowState(mBottomProgressBar, VISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
    }

    override fun onClickUiToggle(e: MotionEvent?) {
        super.onClickUiToggle(e)
    }

    /**
     * Hides the speed and quality labels and the replay button while preparing. Both bars and the
     * loader stay visible, and the cover is hidden.
     */
    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        mSpeedTextView.visibility = GONE
        mDefinitionTextView.visibility = GONE
        setViewShowState(llPlayAgain, GONE)
        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mLoadingProgressBar, VISIBLE)
        setViewShowState(mThumbImageViewLayout, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLockScreen, GONE)
        Log.i("", "-----changeUiToPreparingShow-----")
    }

    /**
     * Buffering during playback: bars and loader are shown, and the start button and cover are
     * hidden.
     */
    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mLoadingProgressBar, VISIBLE)
        setViewShowState(mThumbImageViewLayout, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLockScreen, GONE)
        Log.i("", "-----changeUiToPlayingBufferingShow-----")
    }

    /**
     * Does not call super. It hides every control, including the loader.
     */
    override fun changeUiToPrepareingClear() {
        setViewShowState(mTopContainer, INVISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mThumbImageViewLayout, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLockScreen, GONE)
        Log.i("", "-----changeUiToPlayiNEngBufferingShow--llLookPreAlert--INVISIBLE-")
    }

    /**
     * Buffering with controls hidden: only the loader and the thin bottom progress bar stay
     * visible.
     */
    override fun changeUiToPlayingBufferingClear() {
        Log.i("", "-----changeUiToPlayingBufferingClear-----")
        setViewShowState(mTopContainer, INVISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mLoadingProgressBar, VISIBLE)
        setViewShowState(mThumbImageViewLayout, INVISIBLE)
        setViewShowState(mBottomProgressBar, VISIBLE)
        setViewShowState(mLockScreen, GONE)
        Log.i("", "-----changeUiToPlayingBufferingClear--llLookPreAlert--INVISIBLE-")
        updateStartImage()
    }

    /**
     * Hides every control and the cover, with no super call.
     */
    override fun changeUiToClear() {
        Log.i("", "-----changeUiToClear-----")
        setViewShowState(mTopContainer, INVISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mThumbImageViewLayout, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLockScreen, GONE)
    }

    /**
     * Playback finished with controls hidden: start button, cover and bottom progress bar are
     * visible. The lock button shows only in full screen when locking is enabled.
     */
    override fun changeUiToCompleteClear() {
        Log.i("", "-----changeUiToCompleteClear-----")
        setViewShowState(mTopContainer, INVISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mStartButton, VISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mThumbImageViewLayout, VISIBLE)
        setViewShowState(mBottomProgressBar, VISIBLE)
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) VISIBLE else GONE
        )
        Log.i("", "-----changeUiToCompleteClear-llLookPreAlert-INVISIBLE---")
        updateStartImage()
    }

    /**
     * Playing with controls shown: both bars and the start button are visible, and the loader and
     * cover are hidden.
     */
    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mStartButton, VISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mThumbImageViewLayout, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) VISIBLE else GONE
        )
        Log.i("", "-----changeUiToPlayingShow-----")
        updateStartImage()
    }

    override fun startAfterPrepared() {
        super.startAfterPrepared()
        Log.i("", "-----startAfterPrepared-----")
    }

    /**
     * While the screen is locked in full screen, only the lock button is shown and the other views
     * keep their current state. Otherwise the full pause layout applies.
     */
    override fun changeUiToPauseShow() {
        Log.i("", "-----changeUiToPauseShow-----")
        if (mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE)
            return
        }
        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mStartButton, VISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mThumbImageViewLayout, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) VISIBLE else GONE
        )
        updateStartImage()
    }

    /**
     * Idle state: top bar, start button and cover are shown, and the bottom bar is hidden.
     */
    override fun changeUiToNormal() {
        super.changeUiToNormal()
        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mStartButton, VISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mThumbImageViewLayout, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) VISIBLE else GONE
        )
        Log.i("", "-----changeUiToNormal-----")
        updateStartImage()
    }

    /**
     * Finished: hides the speed and quality labels and shows the replay button. This state does
     * not refresh the start icon.
     */
    override fun changeUiToCompleteShow() {
        Log.i("", "-----changeUiToCompleteShow-----")
        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mStartButton, VISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mThumbImageViewLayout, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mDefinitionTextView, INVISIBLE)
        setViewShowState(mSpeedTextView, INVISIBLE)
        setViewShowState(llPlayAgain, VISIBLE)
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) VISIBLE else GONE
        )
    }

    /**
     * Error changes no visibility; it only refreshes the start icon.
     */
    override fun changeUiToError() {
        Log.i("", "-----changeUiToError-----")
        updateStartImage()
    }

    /**
     * Uses the pause icon when playing or in error and the play icon otherwise. It does nothing
     * when the start button is not an ImageView, including when it is null.
     */
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.ic_icon_course_pause_bottom)
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.ic_icon_course_pause_bottom)
            } else {
                imageView.setImageResource(R.drawable.ic_icon_course_play_bottom)
            }
        }
    }

    /**
     * Does nothing until playback has started once, and acts only while playing or paused. The
     * position is read before the player is released, because releasing would lose it. After 500
     * ms the new URL is set up with the same cache settings and title and seeks to that position.
     * For example, a switch at 42000 ms resumes the new stream at 42000 ms.
     */
    fun switchDefinition(url: String) {
        if (!mHadPlay) return
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoPause()
            val mCurrentPosition = this.mCurrentPosition
            getGSYVideoManager().releaseMediaPlayer()
            cancelProgressTimer()
            hideAllWidget()
            // Handler() binds to the calling thread's looper; the click listener that calls this
            // runs on the main thread.
            Handler().postDelayed({
                setUp(url, mCache, mCachePath, mTitle)
                setSeekOnStart(mCurrentPosition)
                startPlayLogic()
                cancelProgressTimer()
                hideAllWidget()
            }, 500)
        }
    }
}
