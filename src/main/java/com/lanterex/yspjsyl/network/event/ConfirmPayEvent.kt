package com.lanterex.yspjsyl.network.event

/**
 * 用于处理确认支付时的事件
 *
 */
class ConfirmPayEvent {
}
