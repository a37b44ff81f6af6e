/*
 * Lists the audio items of one topic passed in as a serialized AudioTopicDetailInfo and marks the
 * tapped item as playing. onCreate reads the arguments, then onViewCreated builds the adapter
 * before initView fills it. That order is needed because the adapter is a lateinit field. A tap is
 * forwarded on the event bus as a SelectedAudioTopicItemEvent. The fragment also holds a single
 * MediaPlayer that playMedia reuses for each new source.
 */
package com.lanterex.yspjsyl.view.newHome.recommendCourse

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanterex.yspjsyl.adapter.newHome.CourseContentsListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentContentsBinding
import com.lanterex.yspjsyl.network.event.home.SelectedAudioTopicItemEvent
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.network.models.home.AudioTopicDetailInfo

class ContentsFragment : BaseFragment<FragmentContentsBinding>(), View.OnClickListener {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Null when no arguments were given or key "param3" holds nothing. In that case the list stays
     * empty.
     */
    private var audioInfo: AudioTopicDetailInfo? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?
    ): FragmentContentsBinding {
        return FragmentContentsBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
            // A missing "param3" key casts to null instead of failing.
            audioInfo = it.getSerializable("param3") as AudioTopicDetailInfo?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        initView()
    }

    /**
     * Replaces the adapter contents with the topic's audio_list in full. Nothing here runs when
     * audioInfo is null.
     */
    private fun initView() {
        audioInfo?.let {
            mAdapter.data.clear()
            mAdapter.data.addAll(it.audio_list!!)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View?) {}

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String, audioTopicInfo: AudioTopicDetailInfo?) =
            ContentsFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                    putSerializable("param3", audioTopicInfo)
                }
            }
    }

    /**
     * One player per fragment, created lazily by playMedia and reused for later sources.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Only the first call creates the player. A player that exists is reset and given the new
     * source. Both paths prepare asynchronously.
     */
    private fun playMedia(videoInfo: VideoInfo) {
        val mAudioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val mCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        if (mediaPlayer == null) { //创建MediaPlayer
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setDataSource(videoInfo.media!!.url)
            mediaPlayer!!.prepareAsync()
        } else { //重置MediaPlayer
            mediaPlayer!!.reset()
            mediaPlayer!!.setDataSource(videoInfo.media!!.url)
            mediaPlayer!!.prepareAsync()
        }
        mediaPlayer!!.setOnPreparedListener { mp -> //装载完毕开始播放流媒体
            mp.start()
        }
        // At the end of a track the player is paused, not released, so the same instance can be
        // reset for the next item. The error listener set below returns true, which tells
        // MediaPlayer the error was handled, so the completion callback does not also fire.
        mediaPlayer!!.setOnCompletionListener { mediaPlayer!!.pause() }

        //监听错误信息
        mediaPlayer!!.setOnErrorListener(MediaPlayer.OnErrorListener { _, _, _ ->
            return@OnErrorListener true
        })
    }

    private lateinit var mAdapter: CourseContentsListAdapter

    /**
     * The adapter starts empty and is filled by initView.
     */
    private fun initRecycler() { // 课程
        mAdapter = CourseContentsListAdapter(arrayListOf())
        views.recycler.layoutManager = LinearLayoutManager(requireContext())
        views.recycler.adapter = mAdapter
        views.recycler.setHasFixedSize(true)
        mAdapter.setOnItemClickListener { _, _, position ->
            mBus?.post(SelectedAudioTopicItemEvent(position, mAdapter.getItem(position)))
            // Clearing every flag before setting the tapped one leaves exactly one item marked as
            // playing.
            mAdapter.data.forEach { it.isPlaying = false }
            mAdapter.data[position].isPlaying = true
            mAdapter.notifyDataSetChanged()
        }
    }
}
