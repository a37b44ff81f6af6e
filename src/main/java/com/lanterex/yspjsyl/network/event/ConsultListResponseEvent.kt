/*
 * Wraps a ConsultListResponse result for ResponseEvent: the parsed body with its Retrofit
 * response, or a Throwable on failure.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.ConsultListResponse
import retrofit2.Response

class ConsultListResponseEvent:ResponseEvent<ConsultListResponse>{
    constructor(basicResponse: ConsultListResponse, response: Response<*>): super(basicResponse, response)
    constructor(error: Throwable): super(error)
}
