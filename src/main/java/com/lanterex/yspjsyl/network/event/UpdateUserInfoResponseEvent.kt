/*
 * Passes ResponseEvent either a failed call's Throwable or an UpdateUserInfoResponse result.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.UpdateUserInfoResponse
import retrofit2.Response

class UpdateUserInfoResponseEvent: ResponseEvent<UpdateUserInfoResponse> {
    constructor(error: Throwable): super(error)

    /**
     * Success case; Response<*> takes any body type.
     */
    constructor(basicResponse: UpdateUserInfoResponse, response: Response<*>) : super(
        basicResponse,
        response
    )
}
