/*
 * Serializable course with its cover media and a changeable title.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

data class Course(
    val cover: Cover,
    val id: Int,
    var title: String
): Serializable
