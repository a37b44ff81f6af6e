/*
 * Serializable record of one carousel entry's settings; id and arrangement default to 0, and every
 * string field defaults to null.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

class CarouselsInfo : Serializable {

    var id = 0
    var remark: String? = null
    var type: String? = null
    var tab_id: String? = null
    var showable: String? = null
    var content_to: String? = null
    var target_type: String? = null
    var target_to: String? = null
    var arrangement = 0
    var created_at: String? = null
    var updated_at: String? = null

    /**
     * Prints every field for debugging; this string plays no part in serialization.
     */
    override fun toString(): String {
        return "CarouselsInfo(id=$id, remark=$remark, type=$type, tab_id=$tab_id, showable=$showable, content_to=$content_to, target_type=$target_type, target_to=$target_to, arrangement=$arrangement, created_at=$created_at, updated_at=$updated_at)"
    }


}
