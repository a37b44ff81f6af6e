/*
 * Shows an audio topic's details. The topic is fetched through HttpClient on every resume, and the
 * reply arrives as an Otto event that fills the header and rebuilds a three-page tab pager of
 * summary, contents and manuscript fragments. A chosen track arrives as another event, and a
 * bottom player bar drives one shared MediaPlayer whose listeners start playback once it is
 * prepared and resume from the stored study position. Pausing, closing while playing and switching
 * tracks each post a play record with the current position and the seconds listened since the last
 * start. The player field is set to null whenever it is released.
 */
package com.lanterex.yspjsyl.view.newHome.recommendCourse

import android.content.Context
import android.graphics.Typeface
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.FragmentAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityRecommendCourseDetailsBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.home.AudioTopicItemEvent
import com.lanterex.yspjsyl.network.event.home.AudioTopicResponseEvent
import com.lanterex.yspjsyl.network.event.home.SelectedAudioTopicItemEvent
import com.lanterex.yspjsyl.network.models.SavePlayRecordInfo
import com.lanterex.yspjsyl.network.models.VideoDetailsInfo
import com.lanterex.yspjsyl.network.models.home.AudioTopicDetailInfo
import com.lanterex.yspjsyl.utils.TimberUtil
import com.lanterex.yspjsyl.utils.TimeUtils
import com.lanterex.yspjsyl.widget.DataGenerator
import com.lanterex.yspjsyl.widget.ShareBottomSheet
import java.util.Calendar

class RecommendCourseDetailsActivity : BaseActivity<ActivityRecommendCourseDetailsBinding>(),
    View.OnClickListener {
    /**
     * One player shared by the click handler, playMedia and savePlayRecord; null means no track is
     * loaded, or the last one was closed or failed.
     */
    private var mediaPlayer: MediaPlayer? = null
    override fun getBinding(): ActivityRecommendCourseDetailsBinding {
        return ActivityRecommendCourseDetailsBinding.inflate(layoutInflater)
    }

    private var audioInfo: AudioTopicDetailInfo? = null
    private var selectedItem: VideoDetailsInfo? = null
    /**
     * Wall-clock milliseconds of the latest start, which savePlayRecord subtracts to get the
     * seconds listened.
     */
    private var startPlayTime: Long = 0
    /**
     * Position of the chosen track in the list, posted again to the pages whenever a tab is
     * selected.
     */
    private var selectedTopicIndex: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar2(this)
        initView()
    }

    override fun onResume() {

        super.onResume()
        // Fetching here rather than in onCreate reloads the topic each time the screen returns to
        // the foreground, and each reply rebuilds the tab pages.
        getAudioTopicDetails()
    }

    override fun onDestroy() {
        // Releasing frees the native player; nulling stops later code from touching the released
        // instance.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }


    private fun initView() {

        views.titleView.tvTitle!!.visibility = View.GONE
        views.bottomPlayView.visibility = View.GONE
        views.titleView.llBack!!.setOnClickListener(this)
        views.ivPlay.setOnClickListener(this)
        views.ivClose.setOnClickListener(this)
        views.ivShare.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_back -> {
                finish()
            }

            // Toggles playback. Pausing saves a record covering the span since startPlayTime, and
            // resuming resets startPlayTime so the next record counts only the new span.
            R.id.ivPlay -> {
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer?.pause()
                    views.ivPlay.setImageResource(R.drawable.ic_card_play)
                    savePlayRecord()
                } else {
                    mediaPlayer!!.start()
                    startPlayTime = Calendar.getInstance().timeInMillis

                    views.ivPlay.setImageResource(R.drawable.ic_play_pause)
                }
            }

            // A record is saved only while playing, because a pause has already reported its span.
            // Stop, reset and release in that order return the player to idle before freeing it,
            // and nulling makes playMedia build a fresh player.
            R.id.ivClose -> {
                views.bottomPlayView.visibility = View.GONE
                if (mediaPlayer != null) {
                    if (mediaPlayer!!.isPlaying) {
                        savePlayRecord()
                    }
                    mediaPlayer?.stop()
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null
                }
            }

            R.id.ivShare -> {
                ShareBottomSheet(this, mBus, 5, "", "https://web.example/").show(
                    supportFragmentManager, ""
                )
            }


        }
    }

    /**
     * The reply is not returned here; it comes back through the event bus to onAudioTopicEvent,
     * which hides the loading view.
     */
    private fun getAudioTopicDetails() {
        showLoading()
        HttpClient.getAudioTopicDetail(this)
    }

    @Subscribe
    fun onAudioTopicEvent(event: AudioTopicResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            val response = event.model!!
            audioInfo = response.data
            updateData()
        } else {
            showToast(event.errorMessage)
        }
    }

    private fun updateData() {
        // Titles are rebuilt with the real track count, so a list of 12 items gives 目录(12). They
        // must be set before initTabPage, because both the fragments and the tab views read them.
        mTitles = arrayListOf("简介", "目录(${audioInfo!!.audio_list!!.size})", "文稿")
        initTabPage()
        if (audioInfo != null) {
            val topic = audioInfo?.topic
            if (topic != null) {
                views.tvTopicTitle.text = topic.title
                views.tvTopicSubTitle.text = topic.sub_title
                // Null or empty cover URLs skip the load; a failed load shows ic_image.
                if (!topic.cover.isNullOrEmpty()) {
                    Glide.with(this).load(topic.cover).error(R.drawable.ic_image)
                        .into(views.ivTopicCover)
                }
            }

        }
    }


    private var mFragments = ArrayList<Fragment>()
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Placeholder titles used until the first reply replaces them.
     */
    private var mTitles: List<String?> = arrayListOf("简介", "目录(50)", "文稿")

    @Subscribe
    fun onSelectedItemEvent(event: SelectedAudioTopicItemEvent) {
        // Remembered so that later tab selections can post the same index again.
        selectedTopicIndex = event.position
        showMediaPlayFloat(event.item, audioInfo!!, true, 0)
    }

    /**
     * Loads a track into the bottom bar. When a player already exists and isNewSource is false,
     * the source is kept and only a record is saved and the labels and listeners are refreshed.
     */
    private fun playMedia(videoInfo: VideoDetailsInfo, isNewSource: Boolean) {
        views.bottomPlayView.visibility = View.VISIBLE

        views.tvSubTitle.text = videoInfo.title
        views.tvTitle.text = audioInfo!!.topic!!.title
        // Uses the topic cover when the track has no cover of its own.
        if (videoInfo.cover?.cover.isNullOrEmpty()) {
            Glide.with(this).load(audioInfo!!.topic!!.cover).error(R.drawable.ic_image)
                .into(views.ivCover)
        } else {
            Glide.with(this).load(videoInfo.cover?.cover).error(R.drawable.ic_image)
                .into(views.ivCover)
        }

        val audioManager: AudioManager =
            getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // current volume value
        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // On first use the player is built and prepared asynchronously; the prepared listener set
        // below does the actual start.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setDataSource(videoInfo.media!!.url)

            mediaPlayer!!.prepareAsync()

        } else {
            // Saves the position of the outgoing track before switching; stop followed by reset is
            // needed before setDataSource can be called again.
            savePlayRecord()
            if (isNewSource) {
                mediaPlayer!!.stop()
                mediaPlayer!!.reset()
                mediaPlayer!!.setDataSource(videoInfo.media!!.url)
                mediaPlayer!!.prepareAsync()
            }
        }
        selectedItem = videoInfo
        // time_to is in seconds and seekTo takes milliseconds, so a stored 90 seeks to 90000. The
        // callback then stamps startPlayTime and shows the total duration.
        mediaPlayer!!.setOnPreparedListener { player ->
            if (videoInfo.study_record != null) {
                player.seekTo(videoInfo.study_record!!.time_to!! * 1000) // 从指定位置开始播放
            }
            player.start()
            startPlayTime = Calendar.getInstance().timeInMillis
            views.ivPlay.setImageResource(R.drawable.ic_play_pause)
            views.tvDuration.text =
                TimeUtils.millisecondsToTime(mediaPlayer!!.duration.toLong())
        }
        // On completion the player is paused rather than released, so it keeps its loaded source.
        mediaPlayer!!.setOnCompletionListener {
            mediaPlayer!!.pause()
        }

        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener. The player is released and nulled so that the next selection builds
        // a new one.
        mediaPlayer!!.setOnErrorListener { _, _, _ ->
            // 处理播放错误，这里可以根据需要进行错误处理
            views.bottomPlayView.visibility = View.GONE
            mediaPlayer?.release()
            mediaPlayer = null
            showToast("播放失败")
            return@setOnErrorListener true
        }

    }

    /**
     * Needs selectedItem and the player to be set. time_to is the position in seconds, so 95400 ms
     * gives 95. duration is the seconds since startPlayTime, so a start at 1000000 and a save at
     * 1030500 gives 30.
     */
    private fun savePlayRecord() {
        val params = SavePlayRecordInfo()
        params.id = selectedItem!!.id
        params.type = "video"
        params.time_to = (mediaPlayer?.currentPosition)!! / 1000
        val playTime = Calendar.getInstance().timeInMillis
        val time = (playTime - startPlayTime) / 1000
        params.duration = time.toInt()
        HttpClient.savePlayRecord(this, params, "audio_topic")
    }

    /**
     * Restyles every tab on selection. The selected tab gets blue medium text and a visible
     * indicator, and the others get gray normal text and a hidden indicator. The track index is
     * posted once per selection, from the selected branch.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            views.mTabLayout.run {
                for (i in 0 until this.tabCount) {
                    val tabAt = getTabAt(i)!!
                    val rootView = tabAt.view
                    val titleTab = rootView.findViewById<TextView>(R.id.title_tab)
                    val indicatorView = rootView.findViewById<View>(R.id.indicatorView)
                    if (tabAt.position == position) {
                        titleTab.setTextColor(
                            resources.getColor(
                                R.color.primary_blue_color,
                                null
                            )
                        ) // change text colour
                        titleTab.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        indicatorView.visibility = View.VISIBLE
                        TimberUtil.logInfo("selected index", position)
                        mBus.post(AudioTopicItemEvent(selectedTopicIndex))
                    } else {
                        titleTab.setTextColor(
                            resources.getColor(
                                R.color.primary_text_gray_color_666,
                                null
                            )
                        ) // change text colour
                        titleTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        indicatorView.visibility = View.INVISIBLE
                    }


                }
            }
        }
    }


    /**
     * Runs on every reply. The fragments are replaced, and the old mediator is detached and the
     * callback unregistered before the new adapter is set, so a repeated reply neither attaches
     * twice nor registers the callback twice.
     */
    private fun initTabPage() {
        mFragments.run {
            clear()
            add(SummaryFragment.newInstance(mTitles[0]!!, "", audioInfo))
            add(ContentsFragment.newInstance(mTitles[1]!!, "", audioInfo))
            add(
                ManuscriptFragment.newInstance(
                    mTitles[2]!!, "", audioInfo
                )
            )
        }
        tabLayoutMediator?.detach()
        views.viewpager2.unregisterOnPageChangeCallback(pageChangeCallback)
        views.viewpager2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        views.viewpager2.adapter = FragmentAdapter(
            this,
            mFragments, mTitles as ArrayList<String>
        )
        // Each tab gets a custom view from DataGenerator, inside which pageChangeCallback looks up
        // title_tab and indicatorView.
        tabLayoutMediator = TabLayoutMediator(
            views.mTabLayout, views.viewpager2
        ) { tab, position ->
            tab.customView =
                DataGenerator.getCommonTabView(
                    this@RecommendCourseDetailsActivity,
                    mTitles as ArrayList<String>,
                    position
                )
        }
        tabLayoutMediator!!.attach()
        // Registering after attach means the tabs that the callback restyles have already been
        // created.
        views.viewpager2.registerOnPageChangeCallback(pageChangeCallback)

    }


}
