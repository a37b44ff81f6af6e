/*
 * Describes a course section with its chapter list and counters; select and isPlay are its only
 * mutable fields, and both default to false.
 */
package com.lanterex.yspjsyl.network.models.course

import java.util.ArrayList

data class Section constructor(
    val id: Int,
    val play_num: Int,
    val reference_id: Int,
    val store_id: Int,
    val study_num: Int,
    val title: String,
    var select:Boolean=false,
    var isPlay:Boolean=false,
    val chapters: ArrayList<Chapter>,
    val collection_num: Int,
    val created_at: String,
    val updated_at: String
)
