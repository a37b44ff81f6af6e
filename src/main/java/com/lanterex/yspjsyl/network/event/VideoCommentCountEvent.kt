package com.lanterex.yspjsyl.network.event

/**
 * 更新评论数
 */
@Suppress("unused")
class VideoCommentCountEvent(var count: Int)
