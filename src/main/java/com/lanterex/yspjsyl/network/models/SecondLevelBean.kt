/*
 * Models one comment entry with its author, the user it replies to and its text. Identity rests on
 * id alone: equals and hashCode both use it, so two instances with the same id count as one in
 * sets, maps and list lookups, even when their other fields differ.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

class SecondLevelBean : Serializable {
    // 评论id
    var id = 0
    var user_id: Int? = 0 // 用户id（评论的人）
    var reply_id: Int? = 0
    var reply_to: Int? = 0 //  0就1级评论，无0（回复他人的评论）
    var user: UserX? = null // 评论的人以及头像
    var reply_user: UserX? = null // 被回复的人（一级评论则空）
    var replyUserName: String? = null // 被回复的人的名字
    var replyUserId: String? = null // 被回复的人的id
    var content: String? = null // 评论内容
    var created_at: String? = null
    var updated_at: String? = null
    /**
     * Always 2 and not stored, so it is missing from toString and from any serialized form.
     */
    val itemType: Int
        get() {
            return 2
        }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is SecondLevelBean) return false
        // Only id is compared, so two beans with id 7 but different content are equal.
        return other.id == id
    }

    override fun hashCode(): Int {
        // Returns id itself, which matches equals, so equal beans share a hash.
        return id
    }

    override fun toString(): String {
        return "SecondLevelBean(id=$id, user_id=$user_id, reply_id=$reply_id, reply_to=$reply_to, user=$user, reply_user=$reply_user, replyUserName=$replyUserName, replyUserId=$replyUserId, content=$content, created_at=$created_at, updated_at=$updated_at)"
    }


}
