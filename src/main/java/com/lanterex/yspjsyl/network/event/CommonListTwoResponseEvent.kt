/*
 * Wraps a CommonListTwoResponse result for ResponseEvent: the parsed body with its Retrofit
 * response, or a Throwable on failure.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.CommonListTwoResponse
import retrofit2.Response

class CommonListTwoResponseEvent : ResponseEvent<CommonListTwoResponse> {
    constructor(basicResponse: CommonListTwoResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
