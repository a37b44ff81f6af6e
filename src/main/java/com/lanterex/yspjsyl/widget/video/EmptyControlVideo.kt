package com.lanterex.yspjsyl.widget.video

import android.content.Context
import android.util.AttributeSet
import com.lanterex.yspjsyl.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * A player without controls: only the surface, as the start ad shows its video.
 */
class EmptyControlVideo : StandardGSYVideoPlayer {
    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int = R.layout.empty_control_video
}
