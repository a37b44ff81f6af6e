package com.lanterex.yspjsyl.network.event

/**
 * 扫码得到的兑换码
 */
@Suppress("unused")
class QRCodeResultEvent(var name: String)
