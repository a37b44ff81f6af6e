/*
 * Wraps a FansResponse result for ResponseEvent: either the parsed body with its Retrofit
 * response, or a Throwable on failure.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.FansResponse
import retrofit2.Response

/**
 * 关注的明星/医生响应事件
 *
 */
class FansResponseEvent : ResponseEvent<FansResponse> {
    constructor(basicResponse: FansResponse, response: Response<*>) : super(
        basicResponse, response
    )

    constructor(error: Throwable) : super(error)
}
