/*
 * A reply whose data holds the user, null until set.
 */
package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.UserInfo

class UserInfoResponse : BResponse() {
    var data: UserInfo? = null
}
