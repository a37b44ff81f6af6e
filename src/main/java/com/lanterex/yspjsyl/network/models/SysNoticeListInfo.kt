/*
 * Holds one page of system notices, the paging fields that describe that page and an unread count.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable
import java.util.ArrayList

class SysNoticeListInfo : Serializable{

    /**
     * The nullable Int fields here default to 0, so a missing value reads as 0 and not null unless
     * null is set explicitly.
     */
    var current_page /* 当前页*/: Int? = 0
    /**
     * Defaults to an empty list, but the nullable type still allows null to be assigned.
     */
    var data: ArrayList<NoticeInfo>? = ArrayList()
    var first_page_url: String? = null // 第一页url
    var from: Int? = 0
    var last_page: Int? = 0 // 最后一页
    var last_page_url: String? = null // 最后一页url
    var next_page_url: String? = null // 下一页
    var path: String? = null // 访问路径
    var per_page: Int? = 0
    var prev_page_url/* 上一页*/: String? = null
    var to: Int? = 0
    var total: Int? = 0
    var unread_count: Int? = 0
    override fun toString(): String {
        return "SysNoticeListInfo(current_page=$current_page, data=$data, first_page_url=$first_page_url, from=$from, last_page=$last_page, last_page_url=$last_page_url, next_page_url=$next_page_url, path=$path, per_page=$per_page, prev_page_url=$prev_page_url, to=$to, total=$total, unread_count=$unread_count)"
    }


}
