package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.CheckUpdateInfo

/**
 * Update-check response whose data holds the update details, null by default.
 */
class CheckUpdateResponse : BResponse() {
    var data: CheckUpdateInfo? = null
}
