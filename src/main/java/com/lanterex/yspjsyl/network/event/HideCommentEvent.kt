package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.models.FirstLevelBean

/**
 * 收起二级评论
 */
@Suppress("unused")
class HideCommentEvent(
    // 一级评论
    var item: FirstLevelBean,
    var page: Int,
    var pageSize: Int,
    val pageIndex: String
)
