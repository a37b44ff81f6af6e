package com.lanterex.yspjsyl.network.models.course

import java.io.Serializable

/**
 * <pre>
 *     desc   : Entity
 * </pre>
 */
data class CourseCommonInfo(
    var commended: Boolean,
    var commends_count: Int,
    var content: String,
    var created_at: String,
    var id: Int,
    var like_counts: Int,
    var replies: List<Any>,
    var replies_count: Int,
    var star: Float,
    var updated_at: String,
    var user: User
):Serializable
