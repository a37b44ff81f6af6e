package com.lanterex.yspjsyl.network.event

/**
 * 支付结果，0 为取消
 */
@Suppress("unused")
class VipPayCheckEvent(var type: Int)
