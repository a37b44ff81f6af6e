/*
 * Wraps a CustomCategoriesResponse result for ResponseEvent: the parsed body with its Retrofit
 * response, or a Throwable on failure.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.CustomCategoriesResponse
import retrofit2.Response

class CustomCategoriesResponseEvent : ResponseEvent<CustomCategoriesResponse> {
    constructor(basicResponse: CustomCategoriesResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
