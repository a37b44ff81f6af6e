package com.lanterex.yspjsyl.network.event

/**
 * 播放速度事件
 */
@Suppress("unused")
class SpeedPlayEvent(var speed: Float)
