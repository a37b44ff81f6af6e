/*
 * Holds one page of messages using the same paging fields as FollowerAndFansInfo, plus an
 * unread_count number. data starts as an empty list, while the URL fields and path start null.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable
import java.util.ArrayList

class MessageListInfo : Serializable {
    var current_page: Int? = 0
    var data: ArrayList<MessageInfo>? = ArrayList()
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
    var unread_count: Int?=0

    /**
     * Prints every field under this class's own name, unread_count included.
     */
    override fun toString(): String {
        return "MessageListInfo(current_page=$current_page, data=$data, first_page_url=$first_page_url, from=$from, last_page=$last_page, last_page_url=$last_page_url, next_page_url=$next_page_url, path=$path, per_page=$per_page, prev_page_url=$prev_page_url, to=$to, total=$total, unread_count=$unread_count)"
    }
}
