/*
 * Wraps a LiveHistoryResponse reply or a failure; isSuccess needs both a non-null response and a
 * 2xx status.
 */
package com.lanterex.yspjsyl.network.event.home

import com.lanterex.yspjsyl.network.event.ResponseEvent
import com.lanterex.yspjsyl.network.response.home.LiveHistoryResponse
import retrofit2.Response

class LiveHistoryResponseEvent : ResponseEvent<LiveHistoryResponse> {
    constructor(basicResponse: LiveHistoryResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
