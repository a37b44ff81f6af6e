/*
 * Nests the voucher code under params, so both levels need null checks before use.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 扫码得到的兑换信息
 */
class QRCodeInfo : Serializable {
    var params: ParamsInfo? = null

    class ParamsInfo : Serializable {
        var voucher_code: String? = null // 兑换码
    }
}
