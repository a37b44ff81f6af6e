/*
 * Wraps a nullable CourseRecommendDetailData on BResponse; data starts null until assigned.
 */
package com.lanterex.yspjsyl.network.response.course

import com.lanterex.yspjsyl.network.models.course.CourseRecommendDetailData
import com.lanterex.yspjsyl.network.response.BResponse

class CourseRecommendDetailResponse : BResponse() {
    var data: CourseRecommendDetailData? = null
}
