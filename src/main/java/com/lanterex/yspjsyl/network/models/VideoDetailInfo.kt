/*
 * Serializable video detail model whose fields all have non-null defaults: empty strings, zero,
 * false, empty lists or fresh response objects.
 */
package com.lanterex.yspjsyl.network.models

import com.lanterex.yspjsyl.network.models.course.CoverResponse

import java.io.Serializable

class VideoDetailInfo: Serializable {

    // 视频封面地址
    val cover = CoverResponse()
    val media = MediaResponse()

    val arrangement = 0
    val created_at = ""
    val deleted_at = ""
    val description = ""
    val fee_type = ""
    val free_from = ""
    val free_to = ""
    val id = 0
    val is_show = ""
    val category_id = 0
    val store_id = ""
    val status = 0
    val play_num = 0

    // 视频推荐
    val recommend = RecommendResponse()
    /**
     * collected, collection_num and commends_count are the only var fields, so they alone can be
     * changed after construction.
     */
    var collected = false
    val title = ""
    val updated_at = ""
    val reviews = arrayListOf<String>()
    val pull_down = ""
    val pull_up = ""
    val tags = arrayListOf<TagItem>()
    var collection_num = 0
    var commends_count = 0
    val share_num = 0

}
