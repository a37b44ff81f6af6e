/*
 * Records one guide entry: the ids of the record, user and target, a collect_to value, a type, a
 * document number with its DocsInfo details, and the created, updated and day strings.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

class GuideInfo : Serializable {


    var id: Int? = 0
    var user_id: Int? = 0
    var target_id: Int? = 0

    var collect_to: Int? = 0
    var type: String? = null
    var doc_no: String? = null
    var doc_info: DocsInfo? = null
    var created_at: String? = null
    var updated_at: String? = null
    var day: String? = null



    /**
     * The day field is left out of this string.
     */
    override fun toString(): String {
        return "GuideInfo(id=$id, user_id=$user_id, target_id=$target_id, collect_to=$collect_to, type=$type, doc_no=$doc_no, doc_info=$doc_info, created_at=$created_at, updated_at=$updated_at)"
    }
}
