/*
 * Wraps the outcome of a recommended course detail request, built either from a failure or from
 * the parsed CourseRecommendDetailResponse together with the raw Retrofit response.
 */
package com.ralreza.health.event.course

import com.lanterex.yspjsyl.network.event.ResponseEvent
import com.lanterex.yspjsyl.network.response.course.CourseRecommendDetailResponse
import retrofit2.Response

class CourseRecommendDetailEvent : ResponseEvent<CourseRecommendDetailResponse> {


    constructor(error: Throwable) : super(error) {}
    constructor(basicResponse: CourseRecommendDetailResponse, response: Response<*>) : super(
        basicResponse,
        response
    ) {
    }

}
