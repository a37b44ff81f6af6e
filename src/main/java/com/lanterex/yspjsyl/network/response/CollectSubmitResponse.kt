package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.CollectSubmitBean

/**
 * Collect-submit response wrapping a CollectSubmitBean, which is null by default.
 */
class CollectSubmitResponse : BResponse() {
    var data: CollectSubmitBean? = null
}
