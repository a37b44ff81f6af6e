/*
 * Carries a QRCodeInfoResponse and its Retrofit response, or a Throwable, which makes isSuccess
 * return false.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.QRCodeInfoResponse
import retrofit2.Response

class QRCodeInfoResponseEvent : ResponseEvent<QRCodeInfoResponse> {
    constructor(basicResponse: QRCodeInfoResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
