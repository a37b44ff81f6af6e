package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.FirstLevelBean

/**
 * Submit response whose nullable data is a FirstLevelBean.
 */
class CommonSubmitResponse : BResponse() {
    var data: FirstLevelBean? = null
}
