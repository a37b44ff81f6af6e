/*
 * Gives ResponseEvent either a failed call's Throwable or a VipPrepayResponse result.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.VipPrepayResponse
import retrofit2.Response

class VipPrepayResponseEvent : ResponseEvent<VipPrepayResponse> {
    constructor(error: Throwable) : super(error)

    /**
     * Success case; Response<*> takes any body type.
     */
    constructor(basicResponse: VipPrepayResponse, response: Response<*>) : super(
        basicResponse,
        response
    )
}
