/*
 * Builds a ResponseEvent typed to ConsultListResponse, from either a Throwable or a result plus
 * its Retrofit Response.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.ConsultListResponse
import retrofit2.Response

/**
 * 获取会诊组TabList数据的Event
 */
@Suppress("unused")
class TabConsultListResponseEvent : ResponseEvent<ConsultListResponse> {
    constructor(error: Throwable) : super(error)

    /**
     * Response<*> accepts any body type.
     */
    constructor(basicResponse: ConsultListResponse, response: Response<*>) : super(
        basicResponse,
        response
    )
}
