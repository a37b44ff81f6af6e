package com.lanterex.yspjsyl.network.event

/**
 * 搜索内容事件
 */
@Suppress("unused")
class SearchContentEvent(
    // 搜索内容
    var content: String,
    // 搜索类型
    var index: Int
)
