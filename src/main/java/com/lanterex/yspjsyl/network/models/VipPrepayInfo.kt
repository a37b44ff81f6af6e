/*
 * Holds an Alipay order string and WeChat pay parameters, both nullable.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 预支付信息，alipay为空时走微信支付
 */
class VipPrepayInfo : Serializable {
    var alipay: String? = null
    var wechat: WechatPayInfo? = null
}
