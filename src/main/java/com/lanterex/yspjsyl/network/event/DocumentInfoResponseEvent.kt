/*
 * Wraps a DocumentInfoResponse result for ResponseEvent: either the parsed body with its Retrofit
 * response, or a Throwable on failure.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.DocumentInfoResponse
import retrofit2.Response

class DocumentInfoResponseEvent : ResponseEvent<DocumentInfoResponse> {
    constructor(basicResponse: DocumentInfoResponse, response: Response<*>) : super(
        basicResponse,
        response
    )

    constructor(error: Throwable) : super(error)
}
