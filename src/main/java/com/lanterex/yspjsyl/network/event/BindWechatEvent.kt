package com.lanterex.yspjsyl.network.event

/**
 * 微信授权返回的code，用于绑定微信
 */
@Suppress("unused")
class BindWechatEvent(var code: String)
