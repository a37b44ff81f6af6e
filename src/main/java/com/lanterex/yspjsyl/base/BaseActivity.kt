/*
 * Sets up each screen from a view binding, gives it a transparent status bar, toasts, a loading
 * dialog and an options menu, and passes back presses down through BaseFragment children. It also
 * runs a floating audio player that every subclass shares through companion fields:
 * showMediaPlayFloat decides whether the item changed, showPlayPopup builds the EasyFloat window
 * tagged "audio_topic", and playAudio prepares the MediaPlayer asynchronously. Once prepared,
 * playback seeks, starts, and a one-second timer feeds the progress views. Pausing, closing or
 * closePlayFloat report the position and the seconds played through savePlayRecord.
 */
package com.lanterex.yspjsyl.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.daasuu.ahp.AnimateHorizontalProgressBar
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.makeramen.roundedimageview.RoundedImageView
import com.warkiz.widget.IndicatorSeekBar
import com.lanterex.yspjsyl.MyApplication
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.content.AndroidBus
import com.lanterex.yspjsyl.content.Session
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.models.SavePlayRecordInfo
import com.lanterex.yspjsyl.network.models.VideoDetailsInfo
import com.lanterex.yspjsyl.network.models.home.AudioTopicDetailInfo
import com.lanterex.yspjsyl.utils.DisplayUtil
import com.lanterex.yspjsyl.utils.TimeUtils
import com.lanterex.yspjsyl.widget.LoadingDialog
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

/**
 * VB is the binding type a subclass returns from getBinding; onCreate stores it in views before
 * any subclass hook that runs after it.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * These fields live in the companion, so every BaseActivity subclass in the process sees the
     * same player, selected item and topic.
     */
    companion object {
        var mMediaPlayer: MediaPlayer? = null
        var selectedItem: VideoDetailsInfo? = null

        var mAudioInfo: AudioTopicDetailInfo? = null
    }

    private lateinit var ivAudioCover: ImageView

    private lateinit var tvTitle: TextView

    private lateinit var tvSubTitle: TextView

    private lateinit var tvDuration: TextView

    private lateinit var ivPlay: ImageView

    private lateinit var seekBar: IndicatorSeekBar

    private lateinit var progressBar: AnimateHorizontalProgressBar

    /**
     * Created on first showLoading and set back to null by dismissLoading, so each dismissal leads
     * to a fresh dialog next time.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Per-instance copy of the item last passed to showMediaPlayFloat on this activity; onResume
     * and the player code read it, and playAudio returns early while it is null.
     */
    private var videoInfo: VideoDetailsInfo? = null

    // 定时器
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    /**
     * Wall-clock milliseconds at the last start or toggle; savePlayRecord subtracts it to get the
     * seconds played.
     */
    private var startPlayTime: Long = 0

    /**
     * The JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getViews below; mBus uses the same pattern.
     */
    @get:JvmName("viewsBinding")
    protected lateinit var views: VB

    fun getViews(): VB = views

    @get:JvmName("busValue")
    lateinit var mBus: AndroidBus

    fun getMBus(): AndroidBus = mBus

    lateinit var mSession: Session

    lateinit var mContext: Context

    @CallSuper
    open fun doBeforeSetContentView() {}

    /**
     * Called once in onCreate, before initUiAndData, so the binding is ready when subclass setup
     * runs.
     */
    abstract fun getBinding(): VB

    open fun initUiAndData() {}

    open fun getCoordinatorLayout(): CoordinatorLayout? = null

    /**
     * -1 means no menu; the same sentinel in getTitleRes means no title is set.
     */
    open fun getMenuRes(): Int = -1

    open fun getTitleRes(): Int = -1

    private val contentLayout: LinearLayout by lazy {
        LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }
    }

    /**
     * Layout ids passed here are inflated into the lazily built vertical contentLayout rather than
     * the window; onCreate passes views.root to the View overload, which does not come through
     * this override.
     */
    override fun setContentView(layoutResID: Int) {
        layoutInflater.inflate(layoutResID, contentLayout)
    }

    /**
     * Order matters: doBeforeSetContentView, binding, window flags, subclass setup, title, content
     * view, then bus and session. mBus and mSession are lateinit and assigned last, so reading
     * them inside initUiAndData throws.
     */
    @CallSuper
    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        doBeforeSetContentView()

        views = getBinding()
        initContent()

        initUiAndData()
        getTitleRes().also {
            if (it != -1) {
                // If there is no support action bar, the elvis falls back to the activity's own
                // setTitle.
                supportActionBar?.setTitle(it) ?: setTitle(it)
            }
        }
        setContentView(views.root)
        mBus = MyApplication.get(this).mBus
        mBus.register(this)
        mSession = Session(this)
    }

    private fun initContent() {
        // The layout flags let content draw under the status bar, which is made transparent on the
        // next line.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide()
    }

    fun initStatusBar(mActivity: Activity, mColor: Int) {
        ImmersionBar.with(mActivity)
            .statusBarDarkFont(true)
            .init()
    }

    fun initStatusBar2(mActivity: Activity) {
        ImmersionBar.with(mActivity)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Unlike the two methods above, this one applies the given colour and fitsSystemWindows, so
     * content is padded below the status bar.
     */
    fun initStatusBarColor(mActivity: Activity, mColor: Int) {
        ImmersionBar.with(mActivity)
            .statusBarColor(mColor)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }


    fun showToast(message: String) {
        // Empty or null-equivalent text shows nothing; otherwise the custom layout and centre
        // gravity are set again before every toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.setView(R.layout.view_custom_toast)
            ToastUtils.setGravity(Gravity.CENTER)
            ToastUtils.show(message)
        }
    }

    fun showLoading() {
        // A finishing activity gets no dialog; the existing instance is reused when one is
        // present.
        if (!isFinishing) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(baseContext)
            }
            // Any exception from show is caught and ignored, so a failed show leaves loadingDialog
            // set but not visible.
            try {
                loadingDialog?.show(supportFragmentManager, "")
            } catch (e: Exception) {
            }

        }
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the subclass menu and returns true to display it; with the -1 sentinel the
        // default handling decides.
        return getMenuRes().let {
            if (it != -1) {
                menuInflater.inflate(it, menu)
                true
            } else {
                super.onCreateOptionsMenu(menu)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home/up button of the action bar is handled like a back press.
        return if (item.itemId == android.R.id.home) {
            onBackPressed(true)
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        onBackPressed(false)
    }

    /** See [Activity.onBackPressed]  */
    private fun onBackPressed(fromToolbar: Boolean) {
        // The fragments get the event first; the activity handles it only if none consumed it.
        if (!recursivelyDispatchOnBackPressed(supportFragmentManager, fromToolbar)) {
            super.onBackPressed()
        }
    }

    private fun recursivelyDispatchOnBackPressed(
        fm: FragmentManager,
        fromToolbar: Boolean
    ): Boolean {

        // Only BaseFragment instances are visited, newest first, and each one's child fragment
        // manager is searched depth first with the same fromToolbar flag.
        val fl = fm.fragments.filterIsInstance<BaseFragment<*>>()
        // We want the last registered, which will have the first dispatch, to be the first to decide.
        for (i in fl.reversed()) {
            val childFm = i.childFragmentManager
            if (recursivelyDispatchOnBackPressed(childFm, fromToolbar)) {
                return true
            }
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        mBus.unregister(this)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the cover into the floating window when this activity has played an item,
        // because the window's views may have been bound to another image meanwhile.
        if (videoInfo != null && !videoInfo!!.cover?.cover.isNullOrEmpty()) {
            Glide.with(applicationContext)
                .load(videoInfo!!.cover!!.cover)
                .apply(
                    RequestOptions()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .error(R.drawable.ic_image)
                )
                .into(ivAudioCover)
        }
    }

    fun closePlayFloat() {
        if (EasyFloat.isShow("audio_topic")) {
            // The record is saved only while audio is playing, since a pause has already saved the
            // time played; the window is then dismissed and the shared player released.
            if (mMediaPlayer?.isPlaying!!) {
                savePlayRecord()
            }
            EasyFloat.dismiss("audio_topic")
            stopMediaReset()
            selectedItem = null
        }
    }


    /**
     * Shows the floating audio player for [videoInfo]; playback only starts when the item changed.
     * */
    fun showMediaPlayFloat(
        videoInfo: VideoDetailsInfo,
        audioInfo: AudioTopicDetailInfo?,
        isAudioTopic: Boolean,
        currentPosition: Int
    ) {
        // isPlay becomes false only when the new item has the same id as the shared selectedItem.
        // For example, selected id 5 and new id 5 keeps the current playback, while new id 7
        // restarts it.
        var isPlay = true
        if (selectedItem == null) {
            selectedItem = videoInfo
            this.videoInfo = videoInfo
        } else if (selectedItem?.id != videoInfo.id) {
            selectedItem = videoInfo
            this.videoInfo = videoInfo
        } else {
            selectedItem = videoInfo
            this.videoInfo = videoInfo
            isPlay = false
        }
        mAudioInfo = audioInfo
        // If the window is already showing, its views are reused and the new source is loaded
        // (isUpdate); otherwise the window is created first.
        if (isPlay) {
            if (EasyFloat.isShow("audio_topic")) {
                playAudio(currentPosition = currentPosition, isAudioTopic = isAudioTopic, isUpdate = true)
            } else {
                // Open the floating player window
                showPlayPopup(audioInfo, isAudioTopic, currentPosition)
            }
        }
    }

    private fun showPlayPopup(
        audioInfo: AudioTopicDetailInfo?,
        isAudioTopic: Boolean,
        currentPosition: Int
    ) {
        // The window sits at the bottom end, full width, lifted 70dp up by the negative y offset,
        // draggable, and shown only while the app is in the foreground.
        EasyFloat.with(this)
            .setTag("audio_topic")
            .setGravity(
                Gravity.END or Gravity.BOTTOM,
                0,
                -DisplayUtil.dp2px(
                    this,
                    70f
                )
            )
            .setShowPattern(ShowPattern.FOREGROUND)
            .setDragEnable(true)
            .setMatchParent(widthMatch = true, heightMatch = false)
            .setLayout(R.layout.custom_common_audio_play_popup) {
                tvSubTitle = it.findViewById(R.id.tvSubTitle)

                tvDuration = it.findViewById(R.id.tvDuration)

                tvTitle = it.findViewById(R.id.tvTitle)

                ivAudioCover = it.findViewById(R.id.ivAudioCover)

                ivPlay = it.findViewById(R.id.ivPlay)

                seekBar = it.findViewById(R.id.seekBar)

                progressBar = it.findViewById(R.id.progressBar)

                // The duration is in seconds and the bars work in milliseconds, so 90 seconds
                // gives a max of 90000.
                seekBar.max = (videoInfo!!.media!!.duration!! * 1000).toFloat()
                progressBar.max = videoInfo!!.media!!.duration!! * 1000

                tvSubTitle.text = videoInfo!!.title
                if (isAudioTopic) {
                    tvTitle.text = audioInfo!!.topic!!.title
                    // For a topic, the saved study record (seconds) sets the starting progress;
                    // with no record the bars keep their initial value.
                    videoInfo!!.study_record?.let { record ->
                        seekBar.setProgress((record.time_to!! * 1000).toFloat())
                        progressBar.progress = record.time_to!! * 1000
                    }

                } else {
                    tvTitle.text = "知识点"
                    // Here currentPosition is used as milliseconds directly, matching the seekTo
                    // in playAudio.
                    seekBar.setProgress(currentPosition.toFloat())
                    progressBar.progress = currentPosition
                }

                ivPlay.setOnClickListener {
                    if (null != mMediaPlayer) {
                        // The start timestamp is reset after every press, once a pause has saved
                        // the time since the last press.
                        if (mMediaPlayer!!.isPlaying) {
                            pauseMediaPlayer()
                            savePlayRecord()
                            ivPlay.setImageResource(R.drawable.ic_card_play)
                        } else {
                            startMediaPlayer()
                            ivPlay.setImageResource(R.drawable.ic_play_pause)
                        }
                        // Resetting after both pause and start means the next savePlayRecord
                        // counts only the time since this press.
                        startPlayTime = Calendar.getInstance().timeInMillis
                    }
                }

                // Cover image
                if (!videoInfo!!.cover?.cover.isNullOrEmpty()) {
                    Glide.with(applicationContext)
                        .load(videoInfo!!.cover!!.cover)
                        .apply(
                            RequestOptions()
                                .format(DecodeFormat.PREFER_ARGB_8888)
                                .error(R.drawable.ic_image)
                        )
                        .into(ivAudioCover)
                }

                // Close button: save progress, release the player and hide the window
                it.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                    // savePlayRecord reads the player's position, so it must run before stop,
                    // reset and release. Nulling the shared field makes the next playAudio build a
                    // new player.
                    mMediaPlayer?.let { player ->
                        savePlayRecord()
                        player.stop()
                        player.reset()
                        player.release()
                        mMediaPlayer = null
                    }
                    selectedItem = null
                    EasyFloat.dismiss("audio_topic")
                }
            }
            .show()
        // Starts loading the source with isUpdate false, relying on the view fields assigned in
        // the layout callback above.
        playAudio(currentPosition = currentPosition, isAudioTopic = isAudioTopic)
    }

    private fun playAudio(
        currentPosition: Int = 0, isAudioTopic: Boolean = true,
        isUpdate: Boolean = false
    ) {

        if (videoInfo == null) {
            return
        }


        // Re-bind the views of the floating window that is already shown
        if (isUpdate) {
            // If no window tagged "audio_topic" is showing, getFloatView yields null and the !!
            // throws. Rebinding points the fields at whichever window is currently shown.
            tvSubTitle = EasyFloat.getFloatView("audio_topic")?.findViewById<TextView>(R.id.tvSubTitle)!!

            tvDuration = EasyFloat.getFloatView("audio_topic")?.findViewById<TextView>(R.id.tvDuration)!!

            tvTitle = EasyFloat.getFloatView("audio_topic")?.findViewById<TextView>(R.id.tvTitle)!!

            ivAudioCover =
                EasyFloat.getFloatView("audio_topic")?.findViewById<RoundedImageView>(R.id.ivAudioCover)!!

            ivPlay = EasyFloat.getFloatView("audio_topic")?.findViewById<ImageView>(R.id.ivPlay)!!

            seekBar = EasyFloat.getFloatView("audio_topic")?.findViewById<IndicatorSeekBar>(R.id.seekBar)!!

            progressBar = EasyFloat.getFloatView("audio_topic")
                ?.findViewById<AnimateHorizontalProgressBar>(R.id.progressBar)!!
        }


        if (isUpdate) {
            tvSubTitle.text = videoInfo!!.title
            tvTitle.text = if (isAudioTopic) mAudioInfo!!.topic!!.title else "知识点"
            seekBar.max = (videoInfo!!.media!!.duration!! * 1000).toFloat()
            progressBar.max = videoInfo!!.media!!.duration!! * 1000
        }

        // A new player starts in the idle state; an existing one is stopped and reset back to
        // idle, because setDataSource is only allowed there.
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer()

            mMediaPlayer!!.setDataSource(videoInfo!!.media!!.url)
            mMediaPlayer!!.prepareAsync()

        } else {
            mMediaPlayer!!.stop()
            mMediaPlayer!!.reset()
            mMediaPlayer!!.setDataSource(videoInfo!!.media!!.url)
            mMediaPlayer!!.prepareAsync()

        }

        // Start playback once the asynchronous preparation has finished
        mMediaPlayer!!.setOnPreparedListener { mp: MediaPlayer ->

            if (isAudioTopic) {
                // Topic playback resumes from the saved record's seconds times 1000, so time_to 42
                // seeks to 42000 ms; without a record it starts from zero.
                videoInfo!!.study_record?.let { record ->
                    mp.seekTo(record.time_to!! * 1000)
                }
            } else {
                mp.seekTo(currentPosition)
            }
            // Starting also begins the progress timer, and startPlayTime marks the beginning of
            // the played-time measurement.
            startMediaPlayer()
            startPlayTime = Calendar.getInstance().timeInMillis

            ivPlay.setImageResource(R.drawable.ic_play_pause)
            tvDuration.text =
                TimeUtils.millisecondsToTime(mMediaPlayer!!.duration)


        }

        // At the end of a track only the player is paused and the timer stopped; nothing is saved
        // and the player is not released.
        mMediaPlayer!!.setOnCompletionListener {
            pauseMediaPlayer()
            ivPlay.setImageResource(R.drawable.ic_card_play)
        }

        // Returning true tells MediaPlayer the error was handled, so the completion listener is
        // not called. The released player is cleared so that the next playAudio creates a new one.
        mMediaPlayer!!.setOnErrorListener { mp: MediaPlayer, what: Int, extra: Int ->
            stopTimer()
            mp.release()
            mMediaPlayer = null
            selectedItem = null
            ivPlay.setImageResource(R.drawable.ic_card_play)
            showToast("播放失败")
            true
        }
    }

    private fun savePlayRecord() {
        val info = SavePlayRecordInfo().apply {
            // Requires selectedItem and mMediaPlayer to be non-null; callers check for a playing
            // player first.
            id = selectedItem!!.id
            type = "video"
            // The position in milliseconds is truncated to whole seconds, so 65400 ms becomes 65.
            time_to = mMediaPlayer!!.currentPosition / 1000
            // Seconds played since playback was last started
            duration = ((Calendar.getInstance().timeInMillis - startPlayTime) / 1000).toInt()
        }
        HttpClient.savePlayRecord(this, info, "audio_topic")
    }

    // Updates the progress views with the player position every second
    private fun startTimer() {
        // Cancelling any earlier timer first keeps at most one progress timer per activity.
        stopTimer()
        mTimer = Timer()
        mTimerTask = object : TimerTask() {
            override fun run() {
                var currentPosition = 0
                mMediaPlayer?.let {
                    currentPosition = mMediaPlayer?.currentPosition  ?: 0
                }
                // The task runs on the Timer's own thread, so only the player position is read
                // there and the views are updated on the UI thread.
                runOnUiThread {
                    seekBar.setProgress(currentPosition.toFloat())
                    progressBar.progress = currentPosition
                }
            }
        }
        // Runs at once and then every 1000 ms; the position falls back to 0 once the shared player
        // has been cleared.
        mTimer?.scheduleAtFixedRate(mTimerTask, 0, 1000)
    }

    private fun stopTimer() {
        mTimerTask?.cancel()
        mTimer?.cancel()
        mTimerTask = null
        mTimer = null
    }


    // Stops and releases the player and the progress timer
    private fun stopMediaReset() {
        // Each call is null-safe, so a player that is already gone is skipped; the timer is still
        // stopped and the field cleared.
        mMediaPlayer?.stop()
        mMediaPlayer?.reset()
        mMediaPlayer?.release()
        stopTimer()

        mMediaPlayer = null
    }

    private fun pauseMediaPlayer() {
        mMediaPlayer?.pause()
        stopTimer()
    }

    private fun startMediaPlayer() {
        mMediaPlayer?.start()
        startTimer()
    }

}
