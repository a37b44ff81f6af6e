/*
 * Wraps the outcome of a course list request, built either from a failure or from the parsed
 * CourseListResponse together with the raw Retrofit response.
 */
package com.ralreza.health.event.course

import com.lanterex.yspjsyl.network.event.ResponseEvent
import com.lanterex.yspjsyl.network.response.course.CourseListResponse
import retrofit2.Response

class CourseListEvent : ResponseEvent<CourseListResponse> {


    constructor(error: Throwable) : super(error) {}
    constructor(basicResponse: CourseListResponse, response: Response<*>) : super(
        basicResponse,
        response
    ) {
    }

}
