package com.lanterex.yspjsyl.network.models

import java.io.Serializable

class UnionTypeInfo : Serializable {
    /**
     * This starts as an empty string, yet the type still allows null.
     */
    var union_type: String? = "" // a 信息流; b 五大类
}
