/*
 * Holds the seven WeChat pay fields, all as nullable strings.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 微信支付参数，原样传给PayReq
 */
class WechatPayInfo : Serializable {
    var appid: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    /**
     * package is a Kotlin keyword, so the name has to be written in backticks.
     */
    var `package`: String? = null
    var noncestr: String? = null
    var timestamp: String? = null
    var sign: String? = null
}
