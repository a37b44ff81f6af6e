/*
 * Wraps a FavoriteVideoListResponse result for ResponseEvent: either the parsed body together with
 * its Retrofit response, or the Throwable raised on failure.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.FavoriteVideoListResponse
import retrofit2.Response

class FavoriteVideoListResponseEvent : ResponseEvent<FavoriteVideoListResponse> {
    constructor(basicResponse: FavoriteVideoListResponse, response: Response<*>) : super(
        basicResponse,
        response
    )

    constructor(error: Throwable) : super(error)
}
