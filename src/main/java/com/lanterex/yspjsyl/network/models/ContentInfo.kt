/*
 * Groups home page content into carousel and portal lists, both empty by default and printed by
 * toString.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable
import java.util.ArrayList

/**
 * 首页内容
 */


class ContentInfo : Serializable {

    var carousels : ArrayList<CarouselsInfo> = ArrayList()
    var portals: ArrayList<PortalsInfo> = ArrayList()


    override fun toString(): String {
        return "ContentInfo(carousels=$carousels, portals=$portals)"
    }


}
