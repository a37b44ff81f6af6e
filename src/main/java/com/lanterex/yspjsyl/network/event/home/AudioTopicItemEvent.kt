package com.lanterex.yspjsyl.network.event.home

/**
 * 当前播放的音频专题条目
 */
@Suppress("unused")
class AudioTopicItemEvent(var index: Int)
