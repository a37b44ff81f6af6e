package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.VideoListInfo

/**
 * Collected videos response whose nullable data is a VideoListInfo.
 */
class CollectionVideoListResponse : BResponse() {
    var data: VideoListInfo? = null
}
