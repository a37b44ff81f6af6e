package com.lanterex.yspjsyl.network.event

/**
 * 搜索的字段事件
 */
@Suppress("unused")
class SearchTermsEvent(
    // Tab切换事件
    var index: Int,
    // 搜索内容
    var terms: String
)
