/*
 * Holds an access token and its lifetime, which defaults to zero.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 临床精钥token
 */
class ClinicalTokenInfo : Serializable {
    var access_token: String? = null
    var expires_in = 0 // 有效时长，秒
}
