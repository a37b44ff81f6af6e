/*
 * One live viewing history entry with room and redirect links, name, cover image, creation time
 * and duration.
 */
package com.lanterex.yspjsyl.network.models.home

import java.io.Serializable

class ItemHistoryInfo : Serializable {
    var room_url: String? = ""
    var name: String? = ""
    var duration: Long? = 0L
    var cover_image: String? = ""
    var create_time: String? = ""
    var redirect_url: String? = ""
}
