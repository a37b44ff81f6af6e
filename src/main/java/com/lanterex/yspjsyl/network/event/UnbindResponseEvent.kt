/*
 * Passes ResponseEvent either a failure Throwable or a BResponse result with its Retrofit
 * Response.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.BResponse
import retrofit2.Response

class UnbindResponseEvent : ResponseEvent<BResponse> {
    constructor(error: Throwable): super(error)

    constructor(basicResponse: BResponse, response: Response<*>) : super(
        basicResponse,
        response
    )
}
