/*
 * Holds a document's url, a remain_times count and a collected flag, all read-only from Kotlin
 * code.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

class DocumentInfo : Serializable {
    val url: String? = ""
    val remain_times = 0
    val collected: Boolean = false
}
