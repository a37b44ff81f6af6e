/*
 * Wraps a nullable CourseListInfo on BResponse; data starts null until assigned.
 */
package com.lanterex.yspjsyl.network.response.course

import com.lanterex.yspjsyl.network.models.course.CourseListInfo
import com.lanterex.yspjsyl.network.response.BResponse

class CourseListResponse : BResponse() {
    var data: CourseListInfo? = null
}
