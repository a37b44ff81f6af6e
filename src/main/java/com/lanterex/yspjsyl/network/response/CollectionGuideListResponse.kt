package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.CollectionGuideInfo

/**
 * Collected guides response carrying a CollectionGuideInfo as nullable data.
 */
class CollectionGuideListResponse : BResponse() {
    var data: CollectionGuideInfo? = null
}
