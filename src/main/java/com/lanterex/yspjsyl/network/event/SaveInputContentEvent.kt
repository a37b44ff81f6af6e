package com.lanterex.yspjsyl.network.event

/**
 * 保存未发送的评论内容
 */
@Suppress("unused")
class SaveInputContentEvent(
    // 输入框来源
    var index: Int,
    // 输入的内容
    var content: String
)
