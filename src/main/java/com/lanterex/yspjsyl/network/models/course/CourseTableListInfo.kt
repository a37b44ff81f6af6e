/*
 * Course chapter table with fee settings and sections; every field is defaulted, allowing
 * no-argument construction.
 */
package com.lanterex.yspjsyl.network.models.course

data class CourseTableListInfo(
    val course_id: Int = 0,
    val id: Int = 0,
    val fee_type: String = "",
    val free_chapters: Int= 0,
    val limit_free: Int= 0,
    val pull_down: String= "",
    val pull_up: String= "",
    val sections: ArrayList<Section> = ArrayList()
)
