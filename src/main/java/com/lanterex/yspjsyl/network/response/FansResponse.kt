/*
 * Fans response whose data holds follower and fan info, null by default.
 */
package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.FollowerAndFansInfo

class FansResponse : BResponse() {
    var data: FollowerAndFansInfo? = null
}
