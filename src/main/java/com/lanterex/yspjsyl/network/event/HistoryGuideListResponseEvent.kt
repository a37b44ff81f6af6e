/*
 * Reuses CollectionGuideListResponse as its body; as a separate class, subscribers of
 * CollectionGuideListResponseEvent do not receive it.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.CollectionGuideListResponse
import retrofit2.Response

class HistoryGuideListResponseEvent : ResponseEvent<CollectionGuideListResponse> {
    constructor(basicResponse: CollectionGuideListResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
