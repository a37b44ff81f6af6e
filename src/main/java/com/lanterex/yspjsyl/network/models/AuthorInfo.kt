package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 作者/讲师，也用于关注和粉丝列表中的用户
 */
class AuthorInfo : Serializable {
    /**
     * Non-null, because the author's lists are requested with it as an Int.
     */
    var user_id: Int = 0
    var name: String? = null
    var real_name: String? = null
    var avatar: String? = null
    var introduction: String? = null
    var hospital: String? = null
    var title: String? = null
    var certified: String? = null // no 未认证
    var is_vip = false
    var fans: Int? = 0
    var following: Int? = 0
    var is_following: Boolean? = false

    override fun toString(): String {
        return "AuthorInfo(user_id=$user_id, name=$name, real_name=$real_name, hospital=$hospital, title=$title, certified=$certified, is_vip=$is_vip)"
    }
}
