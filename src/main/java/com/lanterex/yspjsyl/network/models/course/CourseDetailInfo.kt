/*
 * Describes one course in full as a Java-serializable model built with no arguments, so each field
 * starts at a default: zero, false, an empty string or an empty list, with fresh author and cover
 * objects. Each entry of a course list page uses this type.
 */
package com.lanterex.yspjsyl.network.models.course

import com.lanterex.yspjsyl.network.models.AuthorInfo

import java.io.Serializable

class CourseDetailInfo : Serializable{
    val arrangement: Int = 0
    val author: AuthorInfo = AuthorInfo()
    val author_id: Int = 0
    val bid_price: Int = 0
    val chapter_total: Int = 0
    val chapters_count: Int = 0
    val collected: Boolean = false
    val collection_num: Int = 0
    val commends_count: Int = 0
    val commented: Boolean = false
    val comments_count: Int = 0
    val cover: CoverResponse = CoverResponse()
    val covers: List<CoverResponse> = ArrayList()
    val created_at: String = ""
    val departments: List<DepartmentCourse> = ArrayList()
    val description: String = ""
    val fee_type: String = ""
    val free_chapters: Int = 0
    val free_from:String = ""
    val free_to:String = ""
    val hours: Int = 0
    val id: Int = 0
    val is_show: String = ""
    val joined: Boolean = false
    val limit_free: Int = 0
    val on_shelf_at: Int = 0
    val paid: Boolean = false
    val play_num: Int = 0
    val price: Int = 0
    val reviews: List<Any> = ArrayList()
    val sales_num: Int = 0
    val share_num: Int = 0
    val star: Float = 0f
    val stars: List<Star> = ArrayList()
    val status: Int = 0
    val store_id: Int = 0
    val study_num: Int = 0
    val study_user_count: Int = 0
    val study_users: List<StudyUser> = ArrayList()
    val title: String = ""
    val updated_at: String = ""
    val virtual_study: Int = 0
    /**
     * The only var, and nullable: unlike the read-only fields, it can be set or cleared after the
     * object exists, so readers must handle null.
     */
    var starred: Boolean? = false
}
