/*
 * Wraps a nullable VideoListInfo, the same model the favorites response carries.
 */
package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.VideoListInfo

class VideoListResponse : BResponse() {
    var data: VideoListInfo? = null
}
