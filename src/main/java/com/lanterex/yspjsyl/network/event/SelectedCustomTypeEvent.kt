package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.models.TabInfo

/**
 * 选中了自定义分类的事件
 */
@Suppress("unused")
class SelectedCustomTypeEvent(var info: TabInfo)
