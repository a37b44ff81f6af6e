/*
 * Holds one consult post's detail with its categories, comments, departments and author; lists
 * default to empty, and the commend count and commended and collected flags can change in place.
 */
package com.lanterex.yspjsyl.network.models

import java.util.ArrayList

data class ConsultDetailInfo(
    val categories: ArrayList<Category> = ArrayList(),
    var commends_count: Int,
    val comments: ArrayList<FirstLevelBean> = ArrayList(),
    val content: String,
    val cover: Any,
    val created_at: String,
    val departments: ArrayList<Department> = ArrayList(),
    val id: Int,
    val reads_count: Int,
    val title: String,
    val updated_at: String,
    var commended: Boolean,
    var collected: Boolean,
    val user: UserX,
    val views_count: Int,
    val content_url: String
)
