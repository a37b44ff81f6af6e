package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.ConfigInfo

/**
 * Configuration response whose nullable data carries a ConfigInfo.
 */
class ConfigResponse : BResponse() {
    var data: ConfigInfo? = null
}
