/*
 * Carries a like_id and its type string, both nullable but given non-null defaults.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

class FavoriteInfo : Serializable {
    var like_id: Int? = 0
    var type: String? = ""
}
