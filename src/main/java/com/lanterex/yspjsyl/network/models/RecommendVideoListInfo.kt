/*
 * Serializable wrapper around a mutable list of VideoInfo items that starts empty and has a
 * readable toString.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable
import java.util.ArrayList

class RecommendVideoListInfo : Serializable {

    var items: ArrayList<VideoInfo> = arrayListOf()
    override fun toString(): String {
        return "RecommendVideoListInfo(items=$items)"
    }


}
