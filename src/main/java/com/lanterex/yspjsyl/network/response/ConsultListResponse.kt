/*
 * Plain consult list response with the shared ConsultListInfo payload.
 */
package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.ConsultListInfo

class ConsultListResponse : BResponse() {
    var data: ConsultListInfo? = null
}
