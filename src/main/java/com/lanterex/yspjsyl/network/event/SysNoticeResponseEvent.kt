/*
 * Builds a ResponseEvent from either a failed call's Throwable or a SysNoticeResponse result.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.SysNoticeResponse
import retrofit2.Response

/**
 * 获取系统消息返回的事件
 */
@Suppress("unused")
class SysNoticeResponseEvent : ResponseEvent<SysNoticeResponse> {
    /**
     * Failure case, where no result object is given.
     */
    constructor(error: Throwable) : super(error)

    constructor(basicResponse: SysNoticeResponse, response: Response<*>) : super(
        basicResponse,
        response
    )
}
