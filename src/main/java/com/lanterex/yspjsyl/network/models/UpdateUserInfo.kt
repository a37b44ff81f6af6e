/*
 * Holds the response to a user update, with the same fields as ShanYanLoginInfo: success flag,
 * message and UserInfo.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

// 修改密码，修改昵称

class UpdateUserInfo : Serializable {

    var success: Boolean? = false
    var message: String? = null
    var data: UserInfo? = null

    override fun toString(): String {
        return "ShanYanLoginInfo(success=$success, message=$message, data=$data)"
    }


}
