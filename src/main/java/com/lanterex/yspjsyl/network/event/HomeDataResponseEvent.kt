/*
 * Holds a HomeDataResponse with its Retrofit response, or a Throwable, in which case getModel
 * returns null.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.HomeDataResponse
import retrofit2.Response

class HomeDataResponseEvent : ResponseEvent<HomeDataResponse> {
    constructor(basicResponse: HomeDataResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
