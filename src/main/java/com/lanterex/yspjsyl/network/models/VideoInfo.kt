/*
 * Holds one video or audio list item with its cover, media, fee type, two play counts and
 * departments.
 */
package com.lanterex.yspjsyl.network.models

import com.lanterex.yspjsyl.network.models.course.CoverResponse

import java.io.Serializable

/**
 * 视频/音频列表项，通过Intent传递，所以字段类型都要可序列化
 */
class VideoInfo : Serializable {
    var id: Int? = 0
    var title: String? = null
    // 视频封面地址
    var cover: CoverResponse? = null
    var media: MediaResponse? = null
    var fee_type: String? = null
    var play_num: Int? = 0
    var virtual_play: Int? = 0
    /**
     * Starts as an empty list but may be set to null, so callers must null-check it.
     */
    var departments: ArrayList<DepartmentInfo>? = ArrayList()
    // 收藏、历史列表的日期分组
    var day: String? = null

    /**
     * Leaves out cover, media and departments, printing only the scalar fields.
     */
    override fun toString(): String {
        return "VideoInfo(id=$id, title=$title, fee_type=$fee_type, play_num=$play_num, virtual_play=$virtual_play, day=$day)"
    }

    /**
     * 视频所属科室
     */
    class DepartmentInfo : Serializable {
        var name: String? = null
    }
}
