/*
 * Wraps a DeleteSearchHistoryResponse result for ResponseEvent: either the parsed body together
 * with its Retrofit response, or the Throwable raised on failure.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.DeleteSearchHistoryResponse
import retrofit2.Response

/**
 * 删除搜索历史响应事件
 *
 */
class DeleteSearchHistoryResponseEvent : ResponseEvent<DeleteSearchHistoryResponse> {
    constructor(basicResponse: DeleteSearchHistoryResponse, response: Response<*>) : super(
        basicResponse,
        response
    )

    constructor(error: Throwable) : super(error)
}
