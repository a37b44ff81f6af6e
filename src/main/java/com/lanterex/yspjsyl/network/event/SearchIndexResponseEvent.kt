/*
 * Passes ResponseEvent either the Throwable of a failed call or a SearchIndexResponse result.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.SearchIndexResponse
import retrofit2.Response

/**
 * 搜索首页的事件
 */
@Suppress("unused")
class SearchIndexResponseEvent : ResponseEvent<SearchIndexResponse> {
    constructor(error: Throwable) : super(error)

    /**
     * Success case; Response<*> takes a Retrofit Response of any body type.
     */
    constructor(basicResponse: SearchIndexResponse, response: Response<*>) : super(
        basicResponse,
        response
    )
}
