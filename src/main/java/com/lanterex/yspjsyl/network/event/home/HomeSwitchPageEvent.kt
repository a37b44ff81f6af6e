package com.lanterex.yspjsyl.network.event.home

/**
 * 首页切换Tab，isHome为true时切换首页内的子Tab
 */
@Suppress("unused")
class HomeSwitchPageEvent(
    var isHome: Boolean,
    var index: Int
)
