package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.CommonListTwoInfo

/**
 * Response envelope carrying a CommonListTwoInfo as data, null until set.
 */
class CommonListTwoResponse : BResponse() {
    var data: CommonListTwoInfo? = null
}
