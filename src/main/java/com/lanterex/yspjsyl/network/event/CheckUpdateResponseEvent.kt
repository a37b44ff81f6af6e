/*
 * Wraps a CheckUpdateResponse reply or a failure; isSuccess is true only for a non-null Retrofit
 * response with a 2xx code.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.CheckUpdateResponse
import retrofit2.Response

class CheckUpdateResponseEvent : ResponseEvent<CheckUpdateResponse> {
    constructor(basicResponse: CheckUpdateResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
