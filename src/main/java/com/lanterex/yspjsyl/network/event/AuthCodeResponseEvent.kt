/*
 * Delivers an AuthCodeResponse body plus its Retrofit response, or a lone Throwable whose message
 * getErrorMessage then reports.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.AuthCodeResponse
import retrofit2.Response

class AuthCodeResponseEvent : ResponseEvent<AuthCodeResponse> {
    constructor(basicResponse: AuthCodeResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
