/*
 * Wraps a RechargeMoneyResponse reply or a Throwable; getErrorMessage prefers a BResponse message,
 * then the HTTP status, then the error.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.RechargeMoneyResponse
import retrofit2.Response

class RechargeMoneyResponseEvent : ResponseEvent<RechargeMoneyResponse> {
    constructor(basicResponse: RechargeMoneyResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
