/*
 * Holds one course chapter's counters, pricing and access flags, study record, notes and media,
 * with mutable fields such as selection, position and status that callers change after building
 * it.
 */
package com.lanterex.yspjsyl.network.models.course

import com.lanterex.yspjsyl.network.models.MediaResponse

/**
 * Only select, selectZZ, status and type have defaults, so every other field must be passed when
 * constructing a Chapter.
 */
data class Chapter(
    val collection_num: Int,
    val created_at: String,
    val id: Int,
    val play_num: Int,
    val reference_id: Int,
    val section_store_id: Int,
    val store_id: Int,
    val study_num: Int,
    val duration: Int,
    val free_length: Int,
    var study_record: StudyRecord,
    var select:Boolean = false,
    var selectZZ:Boolean = false,
    var chapter_num: Int,
    var isLast:Boolean,
    var isFirst:Boolean,
    var status:Int = 0,
    val title: String,
    val size: String,
    val paid: Boolean,
    @get:JvmName("isFree") val is_free: Boolean,
    val joined: Boolean,
    var type:Int = 0,
    val updated_at: String,
    var section_name:String,
    var section_id:Int,
    var notes:ArrayList<CourseNotesInfo>,
    var media: MediaResponse
) {
    /**
     * Returns is_free as a Kotlin function; the JvmName on the property's getter keeps it from
     * sharing this function's JVM name.
     */
    fun is_free() = is_free
}
