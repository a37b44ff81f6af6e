/*
 * Holds a MessageResponse reply or a failure; the failure form keeps neither a model nor a
 * response.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.MessageResponse
import retrofit2.Response

class MessageResponseEvent : ResponseEvent<MessageResponse> {
    constructor(basicResponse: MessageResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
