/*
 * Wraps a LoginResponse reply or a Throwable; getModel hands back the body cast to the caller's
 * type.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.LoginResponse
import retrofit2.Response

class LoginResponseEvent : ResponseEvent<LoginResponse> {
    constructor(basicResponse: LoginResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
