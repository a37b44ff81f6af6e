/*
 * Wraps one user under either of two keys; the key a list does not use stays null.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 关注/粉丝列表项，关注列表读following_user_info，粉丝列表读fans_user_info
 */
class FollowFanInfo : Serializable {
    var following_user_info: AuthorInfo? = null
    var fans_user_info: AuthorInfo? = null
}
