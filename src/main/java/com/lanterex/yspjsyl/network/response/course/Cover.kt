/*
 * Immutable value holding width, height, two duration integers and several string fields.
 */
package com.lanterex.yspjsyl.network.response.course

data class Cover(
    val cover: String,
    val direction: String,
    val duration: Int,
    val duration_int: Int,
    val height: Int,
    val id: String,
    val url: String,
    val width: Int
)
