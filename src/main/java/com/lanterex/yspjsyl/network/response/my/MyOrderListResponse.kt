/*
 * BResponse subclass carrying an OrderInfoData page; data stays null until assigned.
 */
package com.lanterex.yspjsyl.network.response.my

import com.lanterex.yspjsyl.network.response.BResponse

class MyOrderListResponse : BResponse() {
    var data: OrderInfoData? = null
}
