/*
 * Pairs a tag title with a mutable selection flag, which starts unselected.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

class FilterTagInfo : Serializable {
    var title: String = ""
    var isSelect: Boolean = false
}
