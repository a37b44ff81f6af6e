/*
 * Wraps a DepartmentResponse result for ResponseEvent: either the parsed body with its Retrofit
 * response, or the Throwable raised on failure.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.DepartmentResponse
import retrofit2.Response

/**
 * 科室响应体
 *
 */
class DepartmentResponseEvent : ResponseEvent<DepartmentResponse> {
    constructor(basicResponse: DepartmentResponse, response: Response<*>) : super(
        basicResponse, response
    )

    constructor(error: Throwable) : super(error)
}
