/*
 * Holds a ClinicalTokenResponse reply or a Throwable; the refresh event shares this body type but
 * is a separate class for Otto.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.ClinicalTokenResponse
import retrofit2.Response

class ClinicalTokenResponseEvent : ResponseEvent<ClinicalTokenResponse> {
    constructor(basicResponse: ClinicalTokenResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
