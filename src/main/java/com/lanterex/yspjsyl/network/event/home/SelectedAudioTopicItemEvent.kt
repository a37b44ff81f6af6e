package com.lanterex.yspjsyl.network.event.home

import com.lanterex.yspjsyl.network.models.VideoDetailsInfo

/**
 * 选中了音频专题目录中的条目
 */
@Suppress("unused")
class SelectedAudioTopicItemEvent(
    var position: Int,
    var item: VideoDetailsInfo
)
