/*
 * Carries an AuthorDetailsResponse with its Retrofit response; the Throwable form has no response,
 * so isSuccess returns false.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.AuthorDetailsResponse
import retrofit2.Response

class AuthorDetailsResponseEvent : ResponseEvent<AuthorDetailsResponse> {
    constructor(basicResponse: AuthorDetailsResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
