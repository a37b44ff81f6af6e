/*
 * Wraps the outcome of a course order creation request, built either from a failure or from the
 * parsed CourseCreateOrderResponse together with the raw Retrofit response.
 */
package com.ralreza.health.event.course

import com.lanterex.yspjsyl.network.event.ResponseEvent
import com.lanterex.yspjsyl.network.response.course.CourseCreateOrderResponse
import retrofit2.Response

class CourseCreateOrderEvent : ResponseEvent<CourseCreateOrderResponse> {


    constructor(error: Throwable) : super(error) {}
    constructor(basicResponse: CourseCreateOrderResponse, response: Response<*>) : super(
        basicResponse,
        response
    ) {
    }

}
