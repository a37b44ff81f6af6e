/*
 * Wraps a ConsultDetailResponse result for ResponseEvent: the parsed body with its Retrofit
 * response, or a Throwable on failure.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.ConsultDetailResponse
import retrofit2.Response

class ConsultDetailResponseEvent:ResponseEvent<ConsultDetailResponse>{
    constructor(basicResponse: ConsultDetailResponse, response: Response<*>): super(basicResponse, response)
    constructor(error: Throwable): super(error)
}
