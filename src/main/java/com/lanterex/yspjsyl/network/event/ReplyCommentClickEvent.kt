package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.models.FirstLevelBean

/**
 * 展开更多二级评论
 */
@Suppress("unused")
class ReplyCommentClickEvent(
    // 一级评论
    var item: FirstLevelBean,
    // 要加载的页
    var page: Int,
    var pageSize: Int,
    val pageIndex: String
)
