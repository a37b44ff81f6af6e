package com.lanterex.yspjsyl.network.event

/**
 * 用于处理确认提交认证点击事件
 *
 */
class ConfirmSubmitVerifyEvent {
}
