package com.lanterex.yspjsyl.view.home.video

import androidx.viewbinding.ViewBinding
import com.lanterex.yspjsyl.base.BaseActivity
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

/**
 * Base of the screens with a detail player (video, course): the subclass gives its player and the
 * options to build it with, and hears back when playback prepares and completes. The player pauses
 * and is released with the screen.
 */
abstract class VideoBaseActivity<T : GSYBaseVideoPlayer, VB : ViewBinding> : BaseActivity<VB>(), VideoAllCallBack {

    abstract fun getGSYVideoPlayer(): T

    abstract fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder

    abstract fun clickForFullScreen()

    abstract fun getDetailOrientationRotateAuto(): Boolean

    fun initVideoBuilderMode() {
        getGSYVideoOptionBuilder().setVideoAllCallBack(this).build(getGSYVideoPlayer())
    }

    override fun onStartPrepared(url: String?, vararg objects: Any?) {}

    override fun onAutoComplete(url: String?, vararg objects: Any?) {}

    override fun onPause() {
        super.onPause()
        getGSYVideoPlayer().onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        getGSYVideoPlayer().release()
    }
}
