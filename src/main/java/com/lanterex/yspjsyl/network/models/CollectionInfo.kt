/*
 * Has the same three fields as the collect body: target id, type string and an optional document.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 取消收藏的请求体，doc_info 只在文档时使用
 */
class CollectionInfo : Serializable {
    var target_id: Int? = 0
    var type: String? = null
    var doc_info: DocsInfo? = null
}
