/*
 * Holds a user's profile and VIP fields; user_type is typed Any, so callers must cast it.
 */
package com.lanterex.yspjsyl.network.models.course

data class User(
    val avatar: String,
    val certified: String,
    val fans: Int,
    val following: Int,
    val id: Int,
    val is_vip: Boolean,
    val name: String,
    val user_id: Int,
    val user_type: Any,
    val vip_expire: Int,
)
