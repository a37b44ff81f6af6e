package com.lanterex.yspjsyl.network.event

/**
 * 切换首页Tab
 */
@Suppress("unused")
class SwitchPageEvent(var index: Int)
