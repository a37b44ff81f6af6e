/*
 * Wraps a ConfigResponse result for ResponseEvent: the parsed body with its Retrofit response, or
 * a Throwable on failure.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.ConfigResponse
import retrofit2.Response

class ConfigResponseEvent : ResponseEvent<ConfigResponse> {
    constructor(basicResponse: ConfigResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
