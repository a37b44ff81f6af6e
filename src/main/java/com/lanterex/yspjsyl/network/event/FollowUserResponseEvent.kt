/*
 * Carries a FollowUserResponse and its Retrofit response, or a lone Throwable that leaves response
 * null.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.FollowUserResponse
import retrofit2.Response

class FollowUserResponseEvent : ResponseEvent<FollowUserResponse> {
    constructor(basicResponse: FollowUserResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
