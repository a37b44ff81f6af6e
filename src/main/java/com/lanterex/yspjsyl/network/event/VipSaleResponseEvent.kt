/*
 * Gives ResponseEvent either a failed call's Throwable or a VipSaleResponse result.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.VipSaleResponse
import retrofit2.Response

class VipSaleResponseEvent : ResponseEvent<VipSaleResponse> {
    constructor(error: Throwable) : super(error)

    /**
     * Success case, with a Retrofit Response of any body type.
     */
    constructor(basicResponse: VipSaleResponse, response: Response<*>) : super(
        basicResponse,
        response
    )
}
