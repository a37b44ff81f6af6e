package com.lanterex.yspjsyl.network.event

import android.view.View

/**
 * 二次回复评论
 */
@Suppress("unused")
class SecondReplayCommentEvent(
    // 回复评论的View
    var view: View,
    // 回复的评论id
    var id: Int,
    // 回复的评论用户名
    var name: String,
    val pageIndex: String
)
