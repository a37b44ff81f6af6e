/*
 * Course payment response whose data reuses the VIP prepay info type.
 */
package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.VipPrepayInfo

class CoursePayResponse : BResponse() {
    var data: VipPrepayInfo? = null
}
