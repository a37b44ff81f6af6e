/*
 * Wraps a ConsultHistoryListResponse result for ResponseEvent: either the parsed body with its
 * Retrofit response, or a Throwable on failure.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.ConsultHistoryListResponse
import retrofit2.Response

class ConsultHistoryListResponseEvent:ResponseEvent<ConsultHistoryListResponse>{
    constructor(basicResponse: ConsultHistoryListResponse, response: Response<*>): super(basicResponse, response)
    constructor(error: Throwable): super(error)
}
