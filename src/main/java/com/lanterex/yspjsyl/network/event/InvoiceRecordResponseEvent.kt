/*
 * Carries an InvoiceRecordResponse plus its Retrofit response, or a Throwable; isSuccess needs a
 * non-null response with a 2xx code.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.response.InvoiceRecordResponse
import retrofit2.Response

class InvoiceRecordResponseEvent : ResponseEvent<InvoiceRecordResponse> {
    constructor(basicResponse: InvoiceRecordResponse, response: Response<*>) : super(basicResponse, response)
    constructor(error: Throwable) : super(error)
}
