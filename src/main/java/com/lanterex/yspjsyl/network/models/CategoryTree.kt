/*
 * Serializable holder of an Int arrangement and a non-null category, both defaulted so it can be
 * built without arguments.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

class CategoryTree : Serializable {
    var arrangement: Int = 0
    var category: String = ""

    override fun toString(): String {
        return "CategoryTree(arrangement=$arrangement, category='$category')"
    }
}
