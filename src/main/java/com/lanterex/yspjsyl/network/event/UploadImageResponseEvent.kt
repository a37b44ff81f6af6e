/*
 * Hands ResponseEvent either the Throwable of a failed call or an UploadImageResponse and its
 * Retrofit Response.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.UploadImageResponse
import retrofit2.Response

/**
 * 上传图片返回的事件
 */
@Suppress("unused")
class UploadImageResponseEvent: ResponseEvent<UploadImageResponse> {
    constructor(error: Throwable): super(error)

    /**
     * Success case, with a Retrofit Response of any body type.
     */
    constructor(basicResponse: UploadImageResponse, response: Response<*>): super(
        basicResponse,
        response)
}
