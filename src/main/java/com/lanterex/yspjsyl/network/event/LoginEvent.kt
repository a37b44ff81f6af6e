package com.lanterex.yspjsyl.network.event

/**
 * 登录事件
 */
@Suppress("unused")
class LoginEvent
