/*
 * Wraps a nullable CourseDetailInfo from the course models package; data starts null.
 */
package com.lanterex.yspjsyl.network.response.course

import com.lanterex.yspjsyl.network.models.course.CourseDetailInfo
import com.lanterex.yspjsyl.network.response.BResponse

class CourseDetailResponse : BResponse() {
    var data: CourseDetailInfo? = null
}
