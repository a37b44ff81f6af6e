/*
 * Wraps a CollectionVideoListResponse result for ResponseEvent: either the parsed body plus its
 * Retrofit response, or the call's Throwable.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.CollectionVideoListResponse
import retrofit2.Response

class CollectionVideoListResponseEvent : ResponseEvent<CollectionVideoListResponse> {
    constructor(basicResponse: CollectionVideoListResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
