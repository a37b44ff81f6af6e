package com.lanterex.yspjsyl.network.event

/**
 * 选择支付方式后的支付事件
 */
@Suppress("unused")
class PayEvent(
    // 微信支付 / 支付宝支付
    var type: String,
    var saleId: Int
)
