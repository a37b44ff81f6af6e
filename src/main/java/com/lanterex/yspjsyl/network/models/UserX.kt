/*
 * Immutable data class holding one user's profile, follower counts and VIP flag.
 */
package com.lanterex.yspjsyl.network.models

data class UserX(
    val avatar: String,
    val id: Int,
    val user_id: Int,
    val name: String,
    val fans: Int,
    val following: Int,
    val certified: String,
    val is_vip: Boolean
)
