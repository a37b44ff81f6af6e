/*
 * Carries a BResponse reply with its Retrofit response, or a Throwable; only BResponse's shared
 * fields, such as message, are available.
 */
package com.lanterex.yspjsyl.network.event.course

import com.lanterex.yspjsyl.network.event.ResponseEvent
import com.lanterex.yspjsyl.network.response.BResponse
import retrofit2.Response

class CourseCancleOrderResponseEvent : ResponseEvent<BResponse> {
    constructor(basicResponse: BResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
