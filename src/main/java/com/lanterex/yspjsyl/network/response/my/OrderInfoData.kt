/*
 * Mutable, Serializable page of OrderInfo items with page numbers and page URLs, most of them
 * nullable.
 */
package com.lanterex.yspjsyl.network.response.my

import com.lanterex.yspjsyl.network.models.OrderInfo
import java.io.Serializable

class OrderInfoData : Serializable {
    var current_page: Int? = 0
    /**
     * Starts as an empty list rather than null, so callers can iterate it without a check.
     */
    var items: ArrayList<OrderInfo> = ArrayList()
    var first_page_url: String? = null
    var last_page: Int? = 0
    var last_page_url: String? = null
    var per_page: Int? = 0
    var next_page_url: String? = null
    var prev_page_url: String? = null
    var from: String? = null
    var to: Int? = 0
    var path: String? = null

}
