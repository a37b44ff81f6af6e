/*
 * Exchange record response whose nullable data is an ExchangeRecordInfo.
 */
package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.ExchangeRecordInfo

class ExchangeRecordResponse : BResponse() {
    var data: ExchangeRecordInfo? = null
}
