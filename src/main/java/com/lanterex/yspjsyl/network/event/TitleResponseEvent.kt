/*
 * Passes ResponseEvent either a failure Throwable or a TitleResponse result with its Retrofit
 * Response.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.TitleResponse
import retrofit2.Response

/**
 * 获取职称返回的事件
 */
@Suppress("unused")
class TitleResponseEvent : ResponseEvent<TitleResponse> {
    constructor(error: Throwable) : super(error)

    /**
     * Success case, with a raw Response of any type.
     */
    constructor(basicResponse: TitleResponse, response: Response<*>) : super(
        basicResponse,
        response
    )
}
