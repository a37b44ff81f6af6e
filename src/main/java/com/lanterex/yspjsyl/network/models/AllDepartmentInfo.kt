/*
 * Serializable wrapper for a DepartmentInfo list; items starts empty but may be set to null.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

class AllDepartmentInfo : Serializable{
    var items: ArrayList<DepartmentInfo>? = ArrayList<DepartmentInfo>()

    override fun toString(): String {
        return "AllDepartmentInfo(items=$items)"
    }


}
