package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 发送验证码的返回，目前只用到外层的message
 */
class LoginInfo : Serializable
