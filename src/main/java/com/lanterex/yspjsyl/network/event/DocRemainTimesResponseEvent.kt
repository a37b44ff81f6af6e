/*
 * Wraps a DocRemainTimesResponse result for ResponseEvent: either the parsed body with its
 * Retrofit response, or a Throwable on failure.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.DocRemainTimesResponse
import retrofit2.Response

class DocRemainTimesResponseEvent : ResponseEvent<DocRemainTimesResponse> {
    constructor(basicResponse: DocRemainTimesResponse, response: Response<*>) : super(
        basicResponse,
        response
    )

    constructor(error: Throwable) : super(error)
}
