/*
 * Holds one entry's name, logo, kind and target, all as nullable strings.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 首页金刚区入口
 */
class PortalsInfo : Serializable {
    var name: String? = null
    var logo: String? = null
    var type: String? = null // h5 drug_interaction wenxian
    var target_to: String? = null

    /**
     * Prints all four fields for logging.
     */
    override fun toString(): String {
        return "PortalsInfo(name=$name, logo=$logo, type=$type, target_to=$target_to)"
    }
}
