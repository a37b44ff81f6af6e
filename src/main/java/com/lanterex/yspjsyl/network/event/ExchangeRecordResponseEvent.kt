/*
 * Wraps an ExchangeRecordResponse result for ResponseEvent: either the parsed body with its
 * Retrofit response, or a Throwable on failure.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.ExchangeRecordResponse
import retrofit2.Response

class ExchangeRecordResponseEvent : ResponseEvent<ExchangeRecordResponse> {
    constructor(basicResponse: ExchangeRecordResponse, response: Response<*>) : super(
        basicResponse,
        response
    )

    constructor(error: Throwable) : super(error)
}
