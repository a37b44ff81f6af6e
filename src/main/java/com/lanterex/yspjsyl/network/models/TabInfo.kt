package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 分类Tab
 */
class TabInfo : Serializable {
    var id: Int? = 0
    var name: String? = null
    var type: String? = null
    var select = false
    /**
     * Read by the knowledge tag list under this name; the same flag as select.
     */
    var isSelect: Boolean?
        get() = select
        set(value) { select = value == true }

    override fun toString(): String {
        return "TabInfo(id=$id, name=$name, type=$type)"
    }
}
