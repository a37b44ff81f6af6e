/*
 * Wraps a CommonSubmitResponse result for ResponseEvent: the parsed body with its Retrofit
 * response, or a Throwable on failure.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.CommonSubmitResponse
import retrofit2.Response

class CommonSubmitResponseEvent : ResponseEvent<CommonSubmitResponse> {
    constructor(basicResponse: CommonSubmitResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
