/*
 * Expert user record wrapping an AuthorInfo, holding contact, login and timestamp fields; none has
 * a default.
 */
package com.lanterex.yspjsyl.network.models.course

import com.lanterex.yspjsyl.network.models.AuthorInfo

data class Expert(
    val app_user: AuthorInfo,
    val avatar: String,
    val created_at: String,
    val deleted_at: Any,
    val deleted_mobile: Any,
    val email: Any,
    val gender: String,
    val id: Int,
    val is_active: Boolean,
    val last_login_at: Any,
    val login_times: Int,
    val mobile: String,
    val name: String,
    val register_by: String,
    val remember_token: Any,
    val type: String,
    val updated_at: String,
    val user_type: String
)
