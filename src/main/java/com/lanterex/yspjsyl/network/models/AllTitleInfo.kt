/*
 * Serializable holder of a TitleInfo list, empty by default but nullable.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

class AllTitleInfo : Serializable{
    var items: ArrayList<TitleInfo>? = ArrayList<TitleInfo>()

    override fun toString(): String {
        return "AllTitleInfo(items=$items)"
    }


}
