/*
 * Holds the result of a MyOrderListResponse call: a Throwable on failure, which only same-module
 * code can build, or the parsed body plus its Retrofit Response.
 */
package com.lanterex.yspjsyl.network.event.my

import com.lanterex.yspjsyl.network.event.ResponseEvent
import com.lanterex.yspjsyl.network.response.my.MyOrderListResponse
import retrofit2.Response

class MyOrderListResponseEvent : ResponseEvent<MyOrderListResponse> {

    internal constructor(error: Throwable) : super(error) {}

    constructor(basicResponse: MyOrderListResponse, response: Response<*>) : super(
        basicResponse,
        response
    ) {
    }
}
