/*
 * Passes ResponseEvent either a failure Throwable or a SearchResultResponse together with its
 * Retrofit Response.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.SearchResultResponse
import retrofit2.Response

/**
 * 搜索内容的返回
 */
@Suppress("unused")
class SearchResultResponseEvent : ResponseEvent<SearchResultResponse> {
    constructor(error: Throwable) : super(error)

    /**
     * Success case, with a Retrofit Response of any body type.
     */
    constructor(basicResponse: SearchResultResponse, response: Response<*>) : super(
        basicResponse,
        response
    )
}
