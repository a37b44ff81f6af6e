package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.ClinicalTokenInfo

/**
 * Response envelope carrying a ClinicalTokenInfo as its nullable data.
 */
class ClinicalTokenResponse : BResponse() {
    var data: ClinicalTokenInfo? = null
}
