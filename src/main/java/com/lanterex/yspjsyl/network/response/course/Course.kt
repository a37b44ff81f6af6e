/*
 * Course summary with non-null fields; the data class supplies equals, hashCode and copy.
 */
package com.lanterex.yspjsyl.network.response.course

data class Course(
    val bid_price: Int,
    val cover: Cover,
    val created_at: String,
    val id: Int,
    val price: Int,
    val title: String
)
