/*
 * One page of live previews or replays: the current page number and its LiveInfo items, added on
 * top of BaseModel fields.
 */
package com.lanterex.yspjsyl.network.models.home

import com.lanterex.yspjsyl.network.models.BaseModel
import java.io.Serializable

class LivePreviewInfo : BaseModel(), Serializable {
    var current_page: Int? = 0
    var data: ArrayList<LiveInfo>? = ArrayList()
    override fun toString(): String {
        return "LivePreviewInfo(current_page=$current_page, data=$data)"
    }
}
