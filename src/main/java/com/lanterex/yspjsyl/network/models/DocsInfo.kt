package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 速查宝典文档，既是列表数据也作为请求体提交
 */
class DocsInfo : Serializable {
    var serialNumber: String? = null
    var titleCn: String? = null
    var contextIntroduction: String? = null
    var fileSource: String? = null
    var publishTime: String? = null
    // "1" 表示有版权限制
    var copyrightRestrictions: String? = null
    /**
     * Is not nullable and starts false, so a document whose flag was never set reads as not
     * collected.
     */
    var collected = false

    override fun toString(): String {
        return "DocsInfo(serialNumber=$serialNumber, titleCn=$titleCn, fileSource=$fileSource, publishTime=$publishTime, copyrightRestrictions=$copyrightRestrictions, collected=$collected)"
    }
}
