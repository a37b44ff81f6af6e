/*
 * A recommended item whose cover, duration, id and title default to empty or zero values.
 */
package com.lanterex.yspjsyl.network.models

import com.lanterex.yspjsyl.network.models.course.CoverResponse
import java.io.Serializable

class RecommendResponse : Serializable {
    val cover: CoverResponse = CoverResponse()
    var duration = 0
        private set
    var id = 0
        private set
    val title: String = ""
}
