package com.lanterex.yspjsyl.network.models

import java.io.Serializable

// 专辑列表标签
class TagItem : Serializable {
    /**
     * These val fields cannot be reassigned in code; only reflection during deserialization can
     * change them.
     */
    val created_at = ""
    // 删除时间
    val deleted_at = ""
    var id = 0 // 标签id
        private set
    // 暂无用
    val is_show = ""
    var title: String = "" // 标签名
    // 分类名
    val category: String = ""
    val updated_at = ""
    // 当前标签选中状态时的值
    var Value: String = ""
    var select= false
    // 该标签的权重 权重高排在前边
    var arrangement = 0
        private set
    // 平台（哪些平台里显示）
    val show_in_tab = ""
    // 0是公共的  1是女性  2是男性
    var tag_type = 0
        private set
    var Index = 0
        private set
    var parent = 0
        private set
}
