package com.lanterex.yspjsyl.network.event

/**
 * 个人资料输入事件
 */
@Suppress("unused")
class MyInfoInputEvent(
    // 1 昵称 2 简介 5 地址
    var type: Int,
    var name: String
)
