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
class UserInfoResponseEvent : ResponseEvent<UserInfoResponse> {
    constructor(error: Throwable) : super(error)

    /**
     * Success case; Response<*> accepts any body type.
     */
    constructor(basicResponse: UserInfoResponse, response: Response<*>) : super(
        basicResponse,
        response
    )
}
