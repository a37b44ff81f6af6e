/*
 * Holds one page of CourseCommonInfo items together with paging fields such as current page, last
 * page, page size, total and neighbouring page URLs. It is Serializable, so it can travel through
 * Java serialization.
 */
package com.lanterex.yspjsyl.network.response.course

import com.lanterex.yspjsyl.network.models.course.CourseCommonInfo

import java.io.Serializable

class CourseCommonListInfo : Serializable {
    var current_page: Int? = 0
    /**
     * Starts as an empty list rather than null, so callers can iterate it without a null check,
     * while every paging field stays nullable.
     */
    var data: ArrayList<CourseCommonInfo> = ArrayList()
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
