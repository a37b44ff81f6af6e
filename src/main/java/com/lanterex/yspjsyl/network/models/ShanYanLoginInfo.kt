/*
 * Holds a login response made of a success flag that defaults to false, a message and the user's
 * UserInfo when present.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

class ShanYanLoginInfo : Serializable {
    var success: Boolean? = false
    var message: String? = null
    var data: UserInfo? = null

    override fun toString(): String {
        return "ShanYanLoginInfo(success=$success, message=$message, data=$data)"
    }
}
