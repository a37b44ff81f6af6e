/*
 * Serializable department record with nested child departments, usable as a wheel picker entry
 * because provideText returns its name.
 */
package com.lanterex.yspjsyl.network.models

import com.github.gzuliyujiang.wheelview.contract.TextProvider

import java.io.Serializable
import java.util.ArrayList

/**
 * 科室列表
 */


class DepartmentInfo : Serializable, TextProvider{

    var id: Int? = 0
    var name : String? = null
    var parent : Int ?= 0
    var arrangement : Int? = 0
    var showable : String? = null
    var updated_at : String? = null
    var created_at : String? = null
    var icon : String? = null
    var children : ArrayList<ChildDepartmentInfo> = ArrayList()
    /**
     * Two separate selection flags exist; neither is included in toString, nor is icon.
     */
    var isSelect = false
    var isSelected = false //是否被选中

    override fun toString(): String {
        return "DepartmentInfo(id=$id, name=$name, parent=$parent, arrangement=$arrangement, showable=$showable, updated_at=$updated_at, created_at=$created_at, children=$children)"
    }

    /**
     * Returns null when name is unset, since name defaults to null.
     */
    override fun provideText(): String? {
        return name
    }


}
