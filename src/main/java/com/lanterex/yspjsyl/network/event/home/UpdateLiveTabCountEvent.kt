package com.lanterex.yspjsyl.network.event.home

/**
 * 更新直播Tab上的数量，0 预告 1 回放
 */
@Suppress("unused")
class UpdateLiveTabCountEvent(
    var index: Int,
    var count: Int
)
