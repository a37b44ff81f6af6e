/*
 * Response carrying a DocRemainTimesInfo as data, null by default.
 */
package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.DocRemainTimesInfo

class DocRemainTimesResponse : BResponse() {
    var data: DocRemainTimesInfo? = null
}
