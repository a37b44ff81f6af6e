/*
 * Wraps a FavoriteConsultListResponse result for ResponseEvent: either the parsed body together
 * with its Retrofit response, or the Throwable raised on failure.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.FavoriteConsultListResponse
import retrofit2.Response

class FavoriteConsultListResponseEvent : ResponseEvent<FavoriteConsultListResponse> {
    constructor(basicResponse: FavoriteConsultListResponse, response: Response<*>) : super(
        basicResponse,
        response
    )

    constructor(error: Throwable) : super(error)
}
