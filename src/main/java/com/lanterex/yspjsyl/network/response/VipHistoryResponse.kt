/*
 * Wraps a nullable RechargeInfo payload on BResponse; data starts null until assigned.
 */
package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.RechargeInfo

class VipHistoryResponse : BResponse() {
    var data: RechargeInfo? = null
}
