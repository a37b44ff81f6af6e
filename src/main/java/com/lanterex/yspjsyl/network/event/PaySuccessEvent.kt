package com.lanterex.yspjsyl.network.event

/**
 * 微信支付成功的事件
 *
 */
class PaySuccessEvent {
}
