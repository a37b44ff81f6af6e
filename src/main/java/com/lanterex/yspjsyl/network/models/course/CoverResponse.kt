/*
 * Serializable media cover record; numeric fields have private setters and every field defaults to
 * empty string or zero.
 */
package com.lanterex.yspjsyl.network.models.course

import java.io.Serializable

class CoverResponse: Serializable {
    val direction: String= ""
    var duration: Int= 0
        private set
    var width: Int=0
        private set
    var height: Int=0
        private set
    var id: Int=0
        private set
    val cover: String= ""
    val url: String=""
    val type: String=""
}
