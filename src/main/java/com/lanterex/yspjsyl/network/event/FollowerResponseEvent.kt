/*
 * Wraps a FollowerResponse reply or a failure; getErrorMessage reports the HTTP code and message
 * when the body gives no BResponse message.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.FollowerResponse
import retrofit2.Response

class FollowerResponseEvent : ResponseEvent<FollowerResponse> {
    constructor(basicResponse: FollowerResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
