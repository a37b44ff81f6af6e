/*
 * Consult detail response whose data holds one ConsultDetailInfo or null.
 */
package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.ConsultDetailInfo

/**
 * 咨询详情
 */
class ConsultDetailResponse : BResponse() {
    var data: ConsultDetailInfo? = null
}
