package com.lanterex.yspjsyl.network.event

/**
 * 更新版本事件
 */
@Suppress("unused")
class UpdateVersionEvent
