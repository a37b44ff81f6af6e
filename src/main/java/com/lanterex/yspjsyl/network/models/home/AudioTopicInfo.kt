/*
 * Holds an audio topic's title, subtitle, cover and HTML description, all as nullable strings.
 */
package com.lanterex.yspjsyl.network.models.home

import java.io.Serializable

/**
 * 音频专题
 */
class AudioTopicInfo : Serializable {
    var title: String? = null
    var sub_title: String? = null
    var cover: String? = null
    // 简介，html
    var desc: String? = null
}
