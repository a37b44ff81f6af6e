/*
 * Open Serializable base carrying paging metadata for page-shaped responses; numeric fields
 * default to 0 and strings to null.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

open class BaseModel : Serializable {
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
}
