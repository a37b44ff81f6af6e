package com.lanterex.yspjsyl.network.event

/**
 * 认证信息输入事件
 */
@Suppress("unused")
class VerifyInfoInputEvent(
    // 3 真实姓名 4 医院
    var type: Int,
    var name: String
)
