/*
 * Wraps a BResponse reply with its Retrofit response, or only a Throwable, which leaves isSuccess
 * false.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.BResponse
import retrofit2.Response

class ApplyInvoiceResponseEvent : ResponseEvent<BResponse> {
    constructor(basicResponse: BResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
