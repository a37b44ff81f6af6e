/*
 * Wraps a BResponse for ResponseEvent: the parsed body with its Retrofit response, or a Throwable
 * on failure.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.BResponse
import retrofit2.Response

class ExchangeVoucherResponseEvent : ResponseEvent<BResponse> {
    constructor(basicResponse: BResponse, response: Response<*>) : super(basicResponse, response)

    constructor(error: Throwable) : super(error)
}
