/*
 * Serializable department item with an Int image value, title and selection flag.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 科室列表
 */


class DepartInfo : Serializable{

    var image = 0 //科室图片
    var title = ""
    var isSelect = false

}
