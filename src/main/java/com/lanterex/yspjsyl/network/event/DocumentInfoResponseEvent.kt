package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.DocumentInfoResponse
import retrofit2.Response

class DocumentInfoResponseEvent : ResponseEvent<DocumentInfoResponse> {
    constructor(basicResponse: DocumentInfoResponse, response: Response<*>) : super(
        basicResponse,
        response
    )

    /**
     * Takes any Throwable, not just Retrofit errors, whatever the parameter name suggests.
     */
    constructor(paramRetrofitError: Throwable) : super(paramRetrofitError)
}
