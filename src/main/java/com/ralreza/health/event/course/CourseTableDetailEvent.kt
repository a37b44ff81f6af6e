/*
 * Wraps the outcome of a chapter detail request, built either from a failure or from the parsed
 * CourseTableDetailResponse together with the raw Retrofit response.
 */
package com.ralreza.health.event.course

import com.lanterex.yspjsyl.network.event.ResponseEvent
import com.lanterex.yspjsyl.network.response.course.CourseTableDetailResponse
import retrofit2.Response

/*
* 查询章节详情
* */
class CourseTableDetailEvent : ResponseEvent<CourseTableDetailResponse> {


    constructor(error: Throwable) : super(error) {}
    constructor(basicResponse: CourseTableDetailResponse, response: Response<*>) : super(
        basicResponse,
        response
    ) {
    }

}
