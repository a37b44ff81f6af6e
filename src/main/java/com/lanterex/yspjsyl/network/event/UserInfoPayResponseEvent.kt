/*
 * Hands ResponseEvent either a failure Throwable or a UserInfoResponse with its Retrofit Response.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.UserInfoResponse
import retrofit2.Response

/**
 * 获取用户信息成功
 */
@Suppress("unused")
class UserInfoPayResponseEvent : ResponseEvent<UserInfoResponse> {
    constructor(error: Throwable) : super(error)

    /**
     * Takes the same result type as UserInfoResponseEvent.
     */
    constructor(basicResponse: UserInfoResponse, response: Response<*>) : super(
        basicResponse,
        response
    )
}
