/*
 * A Serializable second-level department entry that a wheel picker can show through its name.
 */
package com.lanterex.yspjsyl.network.models

import com.github.gzuliyujiang.wheelview.contract.TextProvider

import java.io.Serializable

/**
 * 二级科室
 */
class ChildDepartmentInfo : Serializable, TextProvider {

    var id: Int? = 0
    var name: String? = null
    var parent: Int? = 0
    var parentName: String? = null //一级科室名
    var icon: String? = null
    var image = 0 //本地科室图片
    var isSelect = false

    override fun toString(): String {
        return "ChildDepartmentInfo(id=$id, name=$name, parent=$parent, parentName=$parentName, icon=$icon)"
    }

    /**
     * Supplies name as the picker text, so a null name yields null.
     */
    override fun provideText(): String? {
        return name
    }
}
