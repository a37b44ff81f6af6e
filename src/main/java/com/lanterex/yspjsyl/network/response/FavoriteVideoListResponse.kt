/*
 * Wraps a nullable VideoListInfo payload on top of BResponse; data starts null.
 */
package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.VideoListInfo

class FavoriteVideoListResponse : BResponse() {
    var data: VideoListInfo? = null
}
