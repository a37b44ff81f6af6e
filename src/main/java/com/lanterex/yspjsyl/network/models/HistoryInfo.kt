/*
 * Gives the history type and the ids to delete as one string, for example "3,7,12" for three
 * items.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 删除浏览历史的请求体，ids 为逗号分隔的id
 */
class HistoryInfo : Serializable {
    var type: String? = null
    var ids: String? = null

    override fun toString(): String {
        return "HistoryInfo(type=$type, ids=$ids)"
    }
}
