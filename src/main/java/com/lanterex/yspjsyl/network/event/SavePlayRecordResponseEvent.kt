/*
 * Wraps one outcome for ResponseEvent: either a failure Throwable, or a SavePlayRecordResponse
 * result with its Retrofit Response.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.SavePlayRecordResponse
import retrofit2.Response

class SavePlayRecordResponseEvent : ResponseEvent<SavePlayRecordResponse> {
    constructor(error: Throwable) : super(error)

    /**
     * Response<*> accepts a Retrofit Response with any body type.
     */
    constructor(basicResponse: SavePlayRecordResponse, response: Response<*>) : super(
        basicResponse,
        response
    )
}
