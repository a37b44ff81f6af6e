package com.lanterex.yspjsyl.network.event

/**
 * 选中了最新/最热的事件
 */
@Suppress("unused")
class SelectedPopularTypeEvent(var type: String)
