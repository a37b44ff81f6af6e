/*
 * Wraps a nullable CourseRecommendData on BResponse; data starts null until assigned.
 */
package com.lanterex.yspjsyl.network.response.course

import com.lanterex.yspjsyl.network.models.course.CourseRecommendData
import com.lanterex.yspjsyl.network.response.BResponse

class CourseRecommendListResponse : BResponse() {
    var data: CourseRecommendData? = null
}
