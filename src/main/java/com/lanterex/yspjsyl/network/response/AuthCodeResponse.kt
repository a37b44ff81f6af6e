/*
 * Verification-code response whose data holds login info, null by default.
 */
package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.LoginInfo

/**
 * 验证码
 */
class AuthCodeResponse : BResponse() {
    var data: LoginInfo? = null
}
