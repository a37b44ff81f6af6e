package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 二级评论分页
 */
class CommonListTwoInfo : Serializable {
    /**
     * Starts empty and is never null in Kotlin.
     */
    var data: ArrayList<SecondLevelBean> = ArrayList()
}
