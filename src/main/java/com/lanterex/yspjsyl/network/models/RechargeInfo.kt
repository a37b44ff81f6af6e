/*
 * Holds one page of a paginated history list, with page numbers, page URLs, item range and total,
 * plus the VipHistoryInfo items for that page.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable
import java.util.ArrayList

class RechargeInfo : Serializable {
    /**
     * Each paging field has a private setter, so Kotlin callers outside the class can only read
     * it; each starts at zero or null.
     */
    var current_page: Int = 0
        private set
    var first_page_url: String? = null
        private set
    var from: Int = 0
        private set
    var last_page: Int = 0
        private set
    var last_page_url: String? = null
        private set
    var path: String? = null
        private set
    var per_page: Int = 0
        private set
    var pull_down: String? = null
        private set
    var pull_up: String? = null
        private set
    var to: Int = 0
        private set
    var total: Int = 0
        private set
    /**
     * The list reference is read-only and starts empty, but the list itself can still be changed.
     */
    val items: ArrayList<VipHistoryInfo> = arrayListOf()

    override fun toString(): String {
        return "RechargeInfo(current_page=$current_page, first_page_url=$first_page_url, from=$from, items=$items, last_page=$last_page, last_page_url=$last_page_url, path=$path, per_page=$per_page, pull_down=$pull_down, pull_up=$pull_up, to=$to, total=$total)"
    }


}
