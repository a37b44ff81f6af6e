/*
 * Carries a CollectionConsultListResponse plus its Retrofit response, or a Throwable; a non-2xx
 * response still counts as unsuccessful.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.CollectionConsultListResponse
import retrofit2.Response

class CollectionConsultListResponseEvent : ResponseEvent<CollectionConsultListResponse> {
    constructor(basicResponse: CollectionConsultListResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
