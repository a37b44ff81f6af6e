/*
 * Wraps a CommonListOneResponse result for ResponseEvent: the parsed body with its Retrofit
 * response, or a Throwable on failure.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.CommonListOneResponse
import retrofit2.Response

class CommonListOneResponseEvent : ResponseEvent<CommonListOneResponse> {
    constructor(basicResponse: CommonListOneResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
