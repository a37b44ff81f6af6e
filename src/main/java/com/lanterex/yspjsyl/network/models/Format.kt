/*
 * Describes one media format by url, name and level, with a mutable select flag; MediaResponse
 * keeps a list of these.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

class Format : Serializable {
    var url: String = ""
    var name: String = ""
    var level: String = ""
    var select: Boolean = false
}
