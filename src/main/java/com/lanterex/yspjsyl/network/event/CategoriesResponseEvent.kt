/*
 * Holds a CategoriesResponse and its Retrofit response, or a Throwable; getModel casts the body to
 * the caller's type.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.CategoriesResponse
import retrofit2.Response

class CategoriesResponseEvent : ResponseEvent<CategoriesResponse> {
    constructor(basicResponse: CategoriesResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
