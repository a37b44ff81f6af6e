/*
 * Carries a LogoutResponse with its Retrofit response, or a Throwable whose text getErrorMessage
 * returns.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.LogoutResponse
import retrofit2.Response

class LogoutResponseEvent : ResponseEvent<LogoutResponse> {
    constructor(basicResponse: LogoutResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
