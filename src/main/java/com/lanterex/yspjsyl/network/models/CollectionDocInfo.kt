/*
 * Pairs a target id and type string with the full document being collected.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 收藏文档的请求体
 */
class CollectionDocInfo : Serializable {
    var target_id: Int? = 0
    var type: String? = null
    var doc_info: DocsInfo? = null
}
