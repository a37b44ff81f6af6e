/*
 * Pairs a type string and an arrangement value with an optional ContentInfo payload and a showable
 * flag stored as a string.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

class TypeInfo : Serializable{
    var type: String? = null
    var arrangement = 0
    var showable: String? = null
    var data: ContentInfo? = null

    override fun toString(): String {
        return "TypeInfo(type=$type, arrangement=$arrangement, showable=$showable, data=$data)"
    }


}
