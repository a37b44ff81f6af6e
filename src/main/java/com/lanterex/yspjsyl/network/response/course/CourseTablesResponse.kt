/*
 * Wraps a nullable CourseTableListInfo on BResponse; data starts null until assigned.
 */
package com.lanterex.yspjsyl.network.response.course

import com.lanterex.yspjsyl.network.models.course.CourseTableListInfo
import com.lanterex.yspjsyl.network.response.BResponse

class CourseTablesResponse : BResponse() {
    var data: CourseTableListInfo? = null
}
