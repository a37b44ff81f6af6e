/*
 * Gives ResponseEvent either a failure Throwable or a VideoListResponse and its Retrofit Response.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.VideoListResponse
import retrofit2.Response

/**
 * 获取视频列表返回的事件
 */
@Suppress("unused")
class VideoListResponseEvent : ResponseEvent<VideoListResponse> {
    constructor(error: Throwable) : super(error)


    /**
     * Success case; Response<*> takes any body type.
     */
    constructor(basicResponse: VideoListResponse, response: Response<*>) : super(
        basicResponse,
        response
    )
}
