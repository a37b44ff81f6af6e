/*
 * Wraps a nullable VipPrepayInfo payload on BResponse; data starts null.
 */
package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.VipPrepayInfo

class VipPrepayResponse : BResponse() {
    var data: VipPrepayInfo? = null
}
