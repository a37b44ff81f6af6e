/*
 * Wraps the outcome of a recommended course list request, built either from a failure or from the
 * parsed CourseRecommendListResponse together with the raw Retrofit response.
 */
package com.ralreza.health.event.course

import com.lanterex.yspjsyl.network.event.ResponseEvent
import com.lanterex.yspjsyl.network.response.course.CourseRecommendListResponse
import retrofit2.Response

class CourseRecommendListEvent : ResponseEvent<CourseRecommendListResponse> {


    constructor(error: Throwable) : super(error) {}
    constructor(basicResponse: CourseRecommendListResponse, response: Response<*>) : super(
        basicResponse,
        response
    ) {
    }

}
