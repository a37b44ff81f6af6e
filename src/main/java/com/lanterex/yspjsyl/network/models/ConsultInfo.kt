/*
 * Holds one news item for list display; counters start at zero and strings at null.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 资讯列表项
 */
class ConsultInfo : Serializable {
    var id: Int? = 0
    var title: String? = null
    var cover: String? = null
    var created_at: String? = null
    var views_count: Int? = 0
    var commends_count: Int? = 0
    // 收藏、历史列表的日期分组
    var day: String? = null

    /**
     * Prints every field, day included, so logged items also show their date group.
     */
    override fun toString(): String {
        return "ConsultInfo(id=$id, title=$title, cover=$cover, created_at=$created_at, views_count=$views_count, commends_count=$commends_count, day=$day)"
    }
}
