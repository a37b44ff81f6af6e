/*
 * Serializable cover media record with URL, dimensions, direction and two duration fields.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

data class Cover(
    val cover: String,
    val direction: String,
    val duration: Int,
    val duration_int: Int,
    val height: Int,
    val id: String,
    val url: String,
    val width: Int
):Serializable
