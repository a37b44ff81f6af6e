/*
 * BResponse subclass carrying an AudioTopicDetailInfo payload; data stays null until assigned, so
 * check it.
 */
package com.lanterex.yspjsyl.network.response.home

import com.lanterex.yspjsyl.network.models.home.AudioTopicDetailInfo
import com.lanterex.yspjsyl.network.response.BResponse

class AudioTopicResponse : BResponse() {
    var data: AudioTopicDetailInfo? = null
}
