/*
 * Base envelope that every response class here extends, holding the status code, messages, success
 * flag and a loosely typed error. Subclasses here add at most one data field on top of it.
 */
package com.lanterex.yspjsyl.network.response

open class BResponse {
    var code = 0
    var message: String? = null
    var errNum = 0
    var retMsg = ""
    var flag: String = ""
    var position: Int = 0
    var success = false
    /**
     * Typed Any, so whatever shape the error arrives in is kept without a fixed structure.
     */
    var error: Any? = null

    /**
     * Being inner, an ErrorInfo can only be created through an existing BResponse instance.
     */
    inner class ErrorInfo {
        var detail: String? = null

        override fun toString(): String {
            return "ErrorInfo(detail=$detail)"
        }
    }
}
