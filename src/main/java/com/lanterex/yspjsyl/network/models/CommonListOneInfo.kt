package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 一级评论分页
 */
class CommonListOneInfo : Serializable {
    var current_page: Int? = 0
    /**
     * Starts empty and is never null in Kotlin.
     */
    var data: ArrayList<FirstLevelBean> = ArrayList()
    var last_page: Int? = 0
}
