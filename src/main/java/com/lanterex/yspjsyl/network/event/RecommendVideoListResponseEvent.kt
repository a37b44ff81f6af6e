/*
 * Carries a RecommendVideoListResponse with its Retrofit response, or a Throwable; only a 2xx
 * response makes isSuccess true.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.RecommendVideoListResponse
import retrofit2.Response

class RecommendVideoListResponseEvent : ResponseEvent<RecommendVideoListResponse> {
    constructor(basicResponse: RecommendVideoListResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
