/*
 * Wraps the outcome of the payment request, built either from a failure or from a plain BResponse
 * together with the raw Retrofit response.
 */
package com.ralreza.health.event.course

import com.lanterex.yspjsyl.network.event.ResponseEvent
import com.lanterex.yspjsyl.network.response.BResponse
import retrofit2.Response

/*
* 购买商品 支付
* */
class CoursePayMoneyEvent : ResponseEvent<BResponse> {


    constructor(error: Throwable) : super(error) {}
    constructor(basicResponse: BResponse, response: Response<*>) : super(basicResponse, response) {
    }

}
