package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * VIP售卖列表
 */
class VipSaleInfo : Serializable {
    /**
     * Starts empty rather than null, so callers can add it without checks.
     */
    var items: ArrayList<SaleInfo> = ArrayList()
}
