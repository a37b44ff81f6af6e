package com.lanterex.yspjsyl.network.event

/**
 * 全屏播放时点击分享
 */
@Suppress("unused")
class VideoHorClickEvent(var type: Int)
