/*
 * Wraps a ConsultRecommendListResponse result for ResponseEvent: either the parsed body with its
 * Retrofit response, or a Throwable on failure.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.ConsultRecommendListResponse
import retrofit2.Response

class ConsultRecommendListResponseEvent:ResponseEvent<ConsultRecommendListResponse>{
    constructor(basicResponse: ConsultRecommendListResponse, response: Response<*>): super(basicResponse, response)
    constructor(error: Throwable): super(error)
}
