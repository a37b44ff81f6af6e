/*
 * BResponse subclass carrying one OrderInfo payload; data stays null until assigned.
 */
package com.lanterex.yspjsyl.network.response.my

import com.lanterex.yspjsyl.network.models.OrderInfo
import com.lanterex.yspjsyl.network.response.BResponse

class MyOrderDetailResponse : BResponse() {
    var data: OrderInfo? = null
}
