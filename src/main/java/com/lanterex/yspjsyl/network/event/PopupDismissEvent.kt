package com.lanterex.yspjsyl.network.event

/**
 * 筛选弹窗关闭
 */
@Suppress("unused")
class PopupDismissEvent
