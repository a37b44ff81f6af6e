package com.lanterex.yspjsyl.network.models.home

import java.io.Serializable

/**
 * 直播回放、正在直播
 */
class LiveInfo : Serializable {
    var id: Int? = 0
    var user_id: Int? = 0
    var activity_id: String? = ""
    var name: String? = ""
    var status: Int? = 0
    var live_time: String? = ""
    var activity: ActivityInfo? = null
    var site_tags: ArrayList<TagInfo>? = ArrayList()
    var created_at: String? = ""
    var updated_at: String? = ""
    var reservation_number: Int? = 0
    var redirect_url: String? = ""
    var room_id: String? = ""
    var room_url: String? = ""
    var media_id: String? = ""
    var cover_image: String? = ""
    var duration: Long? = 0L
    var recorded_at: String? = ""

    /**
     * Nested activity record. Its property names are capitalised, unlike the snake_case names of
     * the outer class, and LiveTime is a Long where live_time is a String.
     */
    class ActivityInfo : Serializable {
        var Id: String? = ""
        var Name: String? = ""
        var Status: Int? = 0
        var ViewUrl: String? = ""
        var LiveTime: Long? = 0L
        var CoverImage: String? = ""
        @get:JvmName("coverImage") val coverImage: String? get() = CoverImage
        var CreateTime: Long? = 0L
        var HostAccountId: Int? = 0
        var IsLockPreview: Int? = 0
        var HostAccountName: String? = ""
        var StreamStartTime: Int? = 0
    }

    /**
     * A name and value pair. site_tags holds a list of these and is empty by default.
     */
    class TagInfo : Serializable {
        var name: String? = ""
        var value: String? = ""
    }
}
