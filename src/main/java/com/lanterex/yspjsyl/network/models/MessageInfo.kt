/*
 * Holds one reply to the user: the replying user, the article replied to, and a like flag that
 * defaults to false.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 回复我的消息
 */
class MessageInfo : Serializable {
    var id: Int? = 0
    var content: String? = null
    var created_at: String? = null
    var commended: Boolean? = false
    // 回复的人
    var user_info: UserX? = null
    // 被回复的文章
    var article_info: ArticleItemInfo? = null
}
