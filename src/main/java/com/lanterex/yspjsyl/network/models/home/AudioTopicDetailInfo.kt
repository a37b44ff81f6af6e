/*
 * Serializable payload for an audio topic page: the topic itself plus its audio entries, each held
 * as a VideoDetailsInfo.
 */
package com.lanterex.yspjsyl.network.models.home

import com.lanterex.yspjsyl.network.models.VideoDetailsInfo
import java.io.Serializable

/**
 * 音频专题详情
 */
class AudioTopicDetailInfo : Serializable {
    var topic: AudioTopicInfo? = null
    var audio_list: ArrayList<VideoDetailsInfo>? = ArrayList()
}
