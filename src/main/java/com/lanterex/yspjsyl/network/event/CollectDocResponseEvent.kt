/*
 * Carries a CollectDocResponse with its Retrofit response, or a Throwable that getErrorMessage
 * falls back to.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.CollectDocResponse
import retrofit2.Response

class CollectDocResponseEvent : ResponseEvent<CollectDocResponse> {
    constructor(basicResponse: CollectDocResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
