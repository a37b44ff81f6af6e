/*
 * Wraps the outcome of a request for MyOrderDetailResponse: either a Throwable, through the
 * module-internal constructor, or the parsed body together with its Retrofit Response.
 */
package com.lanterex.yspjsyl.network.event.my

import com.lanterex.yspjsyl.network.event.ResponseEvent
import com.lanterex.yspjsyl.network.response.my.MyOrderDetailResponse
import retrofit2.Response

class MyOrderDetailResponseEvent : ResponseEvent<MyOrderDetailResponse> {

    internal constructor(error: Throwable) : super(error) {}

    constructor(basicResponse: MyOrderDetailResponse, response: Response<*>) : super(
        basicResponse,
        response
    ) {
    }
}
