package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.models.ChildDepartmentInfo
import com.lanterex.yspjsyl.network.models.DepartmentInfo

/**
 * 选中Department的事件
 */
@Suppress("unused")
class SelectedDepartmentEvent(
    // 一级科室
    var parentDep: DepartmentInfo?,
    // 二级科室
    var childDep: ChildDepartmentInfo?
)
