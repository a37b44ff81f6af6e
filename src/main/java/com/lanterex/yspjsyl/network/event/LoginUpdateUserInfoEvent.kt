package com.lanterex.yspjsyl.network.event

/**
 * 登录成功后更新用户信息
 */
@Suppress("unused")
class LoginUpdateUserInfoEvent
