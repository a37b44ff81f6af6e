package com.lanterex.yspjsyl.network.models

import com.lanterex.yspjsyl.network.models.course.CoverResponse

import java.io.Serializable

/**
 * 视频/音频详情，也是音频专题目录的条目。作为Fragment参数序列化传递
 */
class VideoDetailsInfo : Serializable {

    var id: Int? = 0
    var title: String? = null
    var created_at: String? = null
    // 视频封面地址
    var cover: CoverResponse? = null
    var media: MediaResponse? = null
    var author: AuthorInfo? = null
    // 图文内容
    var doc: String? = null
    var fee_type: String? = null
    // 剩余可播放次数
    var playable_times: Int? = 0
    var collected: Boolean? = false
    // 是否点赞
    var starred: Boolean? = false
    var commends_count: Int? = 0
    var comment_count: Int? = 0
    var study_record: StudyRecordInfo? = null

    /**
     * Local play state of the contents list; not sent by the server.
     */
    var isPlaying = false

    /**
     * 学习记录。Kept Serializable here, unlike the Parcelable course StudyRecord, because this
     * object travels in Fragment arguments.
     */
    class StudyRecordInfo : Serializable {
        var time_to: Int? = 0 // 秒
        var over: String? = null // yes 已学完
    }

    /**
     * 清晰度
     */
    class FormatInfo : Serializable
}
