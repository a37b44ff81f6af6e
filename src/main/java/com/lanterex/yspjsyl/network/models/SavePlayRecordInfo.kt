/*
 * Reports one item's play progress by id and type. For example, stopping at second 95 after
 * watching for 30 seconds gives time_to 95 and duration 30.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 保存播放记录的请求体，时间单位为秒
 */
class SavePlayRecordInfo : Serializable {
    var id: Int? = 0
    var type: String? = null
    // 播放到的位置
    var time_to: Int? = 0
    // 本次播放时长
    var duration: Int? = 0

    override fun toString(): String {
        return "SavePlayRecordInfo(id=$id, type=$type, time_to=$time_to, duration=$duration)"
    }
}
