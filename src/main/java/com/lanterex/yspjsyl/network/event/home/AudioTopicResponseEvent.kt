/*
 * Carries an AudioTopicResponse or a Throwable; getErrorMessage falls back to the HTTP code and
 * message when the body has no message.
 */
package com.lanterex.yspjsyl.network.event.home

import com.lanterex.yspjsyl.network.event.ResponseEvent
import com.lanterex.yspjsyl.network.response.home.AudioTopicResponse
import retrofit2.Response

class AudioTopicResponseEvent : ResponseEvent<AudioTopicResponse> {
    constructor(basicResponse: AudioTopicResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
