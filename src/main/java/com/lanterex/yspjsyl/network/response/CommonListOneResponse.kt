package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.CommonListOneInfo

/**
 * Response envelope carrying a CommonListOneInfo as data, null until set.
 */
class CommonListOneResponse : BResponse() {
    var data: CommonListOneInfo? = null
}
