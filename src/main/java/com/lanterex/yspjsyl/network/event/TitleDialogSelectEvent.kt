package com.lanterex.yspjsyl.network.event

/**
 * 获取选择的职称事件
 */
class TitleDialogSelectEvent(var one: String, var oneId: Int)
