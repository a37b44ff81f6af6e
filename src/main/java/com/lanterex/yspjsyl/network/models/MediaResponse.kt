/*
 * Describes a media item by its type, url, cover, width, height, duration_int, duration, id and a
 * list of Format entries. Every field is read-only from Kotlin and defaults to empty or zero.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable
import java.util.ArrayList

class MediaResponse : Serializable {
    val type: String = ""
    val url: String = ""
    val format: ArrayList<Format> = ArrayList()
    val cover: String = ""
    val width: Int = 0
    val height: Int = 0
    val duration_int: Int = 0
    val duration: Int = 0

    val id: Int = 0

}
