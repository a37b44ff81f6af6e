/*
 * Every field is a nullable string, so the detail screen has to handle any of them being absent.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 系统通知，通过Intent传给详情页
 */
class NoticeInfo : Serializable {
    var title: String? = null
    var content: String? = null
    var content_type: String? = null // h5 时content为链接
    var cover: String? = null
    var cover_type: String? = null // big normal
    var created_at: String? = null
}
