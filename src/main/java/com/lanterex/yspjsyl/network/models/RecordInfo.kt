/*
 * Holds one redemption: its code, title, a day count and the time it was redeemed.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 兑换记录
 */
class RecordInfo : Serializable {
    var code: String? = null
    var title: String? = null
    var days: Int? = 0
    var exchanged_at: String? = null
}
