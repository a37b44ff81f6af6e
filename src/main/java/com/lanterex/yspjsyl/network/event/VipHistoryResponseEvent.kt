/*
 * Gives ResponseEvent either a failure Throwable or a VipHistoryResponse and its Retrofit
 * Response.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.VipHistoryResponse
import retrofit2.Response

/**
 * vip购买记录返回的Event
 */
@Suppress("unused")
class VipHistoryResponseEvent : ResponseEvent<VipHistoryResponse> {
    constructor(error: Throwable) : super(error)

    /**
     * Success case, with a Retrofit Response of any body type.
     */
    constructor(basicResponse: VipHistoryResponse, response: Response<*>) : super(
        basicResponse,
        response
    )
}
