/*
 * One page of TabInfo entries with its paging metadata, which is declared here directly rather
 * than inherited, so this class is not a BaseModel subtype.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

class CategoryInfo : Serializable {
    var current_page: Int? = 0
    /**
     * data is non-null and starts empty, unlike the nullable paging fields.
     */
    var data = ArrayList<TabInfo>()
    var first_page_url: String? = null
    var from: String? = null
    var last_page: Int? = 0
    var last_page_url: String? = null
    var next_page_url: String? = null
    var path: String? = null
    var per_page: Int? = 0
    var prev_page_url: String? = null
    var to: Int? = 0
    var total: Int? = 0
    override fun toString(): String {
        return "CategoryInfo(current_page=$current_page, data=$data, first_page_url=$first_page_url, from=$from, last_page=$last_page, last_page_url=$last_page_url, next_page_url=$next_page_url, path=$path, per_page=$per_page, prev_page_url=$prev_page_url, to=$to, total=$total)"
    }


}
