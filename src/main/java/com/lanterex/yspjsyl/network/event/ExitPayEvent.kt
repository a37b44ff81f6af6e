package com.lanterex.yspjsyl.network.event

/**
 * 用于取消支付时的事件
 *
 */
class ExitPayEvent {
}
