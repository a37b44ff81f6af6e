package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.UserInfo

/**
 * 验证码登录
 */
class LoginResponse : BResponse() {
    /**
     * The logged-in user, token included. Null until set, so callers must check it.
     */
    var data: UserInfo? = null
}
