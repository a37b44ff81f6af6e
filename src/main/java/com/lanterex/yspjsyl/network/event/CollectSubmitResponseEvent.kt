/*
 * Wraps a CollectSubmitResponse reply or a Throwable; with the Throwable, model stays null and
 * isSuccess is false.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.CollectSubmitResponse
import retrofit2.Response

class CollectSubmitResponseEvent : ResponseEvent<CollectSubmitResponse> {
    constructor(basicResponse: CollectSubmitResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
