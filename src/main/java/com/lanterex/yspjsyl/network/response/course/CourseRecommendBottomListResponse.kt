/*
 * Wraps a nullable CourseListInfo, the same model CourseListResponse carries, so both parse alike.
 */
package com.lanterex.yspjsyl.network.response.course

import com.lanterex.yspjsyl.network.models.course.CourseListInfo
import com.lanterex.yspjsyl.network.response.BResponse

class CourseRecommendBottomListResponse : BResponse() {
    var data: CourseListInfo? = null
}
