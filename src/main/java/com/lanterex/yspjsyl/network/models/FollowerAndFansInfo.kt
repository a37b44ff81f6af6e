/*
 * Holds one page of follow and fan entries along with its paging data: the current and last page,
 * the from/to item range, the page size, the total count, and the URLs of the first, previous,
 * next and last pages. data starts as an empty list, while every URL field and path start null.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable
import java.util.ArrayList

class FollowerAndFansInfo : Serializable {
    var current_page: Int? = 0
    var data: ArrayList<FollowFanInfo>? = ArrayList()
    var first_page_url: String? = null
    var from: Int? = 0
    var last_page: Int? = 0
    var last_page_url: String? = null
    var next_page_url: String? = null
    var path: String? = null
    var per_page: Int? = 0
    var prev_page_url: String? = null
    var to: Int? =0
    var total: Int? = 0


    /**
     * Prints every field under the label ConsultListInfo; each element of data prints through its
     * own toString.
     */
    override fun toString(): String {
        return "ConsultListInfo(current_page=$current_page, data=$data, first_page_url=$first_page_url, from=$from, last_page=$last_page, last_page_url=$last_page_url, next_page_url=$next_page_url, path=$path, per_page=$per_page, prev_page_url=$prev_page_url, to=$to, total=$total)"
    }
}
