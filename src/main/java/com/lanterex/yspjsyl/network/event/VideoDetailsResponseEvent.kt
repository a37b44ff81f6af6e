/*
 * Hands ResponseEvent either the Throwable of a failed call or a VideoDetailsResponse with its
 * Retrofit Response.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.VideoDetailsResponse
import retrofit2.Response

/**
 * 获取视频详情返回的事件
 */
@Suppress("unused")
class VideoDetailsResponseEvent : ResponseEvent<VideoDetailsResponse> {
    constructor(error: Throwable) : super(error)


    /**
     * Success case, with a Retrofit Response of any body type.
     */
    constructor(basicResponse: VideoDetailsResponse, response: Response<*>) : super(
        basicResponse,
        response
    )
}
