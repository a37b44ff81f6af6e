/*
 * Hands ResponseEvent either a failure Throwable or a VerifyResponse result.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.VerifyResponse
import retrofit2.Response

/**
 * 获取验证码返回的事件
 */
@Suppress("unused")
class VerifyResponseEvent : ResponseEvent<VerifyResponse> {
    constructor(error: Throwable) : super(error)

    /**
     * Success case, with a raw Retrofit Response of any body type.
     */
    constructor(basicResponse: VerifyResponse, response: Response<*>) : super(
        basicResponse,
        response
    )
}
