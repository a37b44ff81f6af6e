/*
 * Holds a coupon name and a local selection flag that starts false.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 优惠券
 */
class CouponInfo : Serializable {
    var name: String? = null
    var isSelect = false
}
