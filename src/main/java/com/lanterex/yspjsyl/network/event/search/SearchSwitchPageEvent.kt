package com.lanterex.yspjsyl.network.event.search

/**
 * 搜索结果切换Tab
 */
@Suppress("unused")
class SearchSwitchPageEvent(var index: Int)
