/*
 * Holds one article's list data; numbers start at zero, strings at null, and toString prints all
 * five fields.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 医头条文章
 */
class ArticleItemInfo : Serializable {
    var id: Int? = 0
    var title: String? = null
    var cover: String? = null
    var created_at: String? = null
    var views_count: Int? = 0

    override fun toString(): String {
        return "ArticleItemInfo(id=$id, title=$title, cover=$cover, created_at=$created_at, views_count=$views_count)"
    }
}
