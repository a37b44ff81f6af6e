/*
 * Describes a topic with its course list and course count as separate fields; nothing here keeps
 * courses_count equal to courses.size.
 */
package com.lanterex.yspjsyl.network.models.course

import java.util.ArrayList

data class Topic(
    val arrangement: Int,
    val color: String,
    val courses: ArrayList<CourseDetailInfo>,
    val courses_count: Int,
    val created_at: String,
    val deleted_at: Any,
    val id: Int,
    val show_hidden: String,
    val title: String,
    val updated_at: String,
)
