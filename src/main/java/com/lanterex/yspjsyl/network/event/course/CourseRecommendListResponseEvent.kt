/*
 * Holds a CourseListResponse reply or a failure; a reply counts as successful only when its
 * Retrofit response has a 2xx code.
 */
package com.lanterex.yspjsyl.network.event.course

import com.lanterex.yspjsyl.network.event.ResponseEvent
import com.lanterex.yspjsyl.network.response.course.CourseListResponse
import retrofit2.Response

class CourseRecommendListResponseEvent : ResponseEvent<CourseListResponse> {
    constructor(basicResponse: CourseListResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
