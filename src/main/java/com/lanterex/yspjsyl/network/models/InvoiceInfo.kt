/*
 * Holds one invoice record: title, whole-number amount, delivery method, status code, address and
 * creation time.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 开票记录
 */
class InvoiceInfo : Serializable {
    var title: String? = null
    var amount: Int? = 0
    var method: String? = null // normal 纸质
    var status: Int? = 0 // 1 开票中 2 开票失败 3 开票成功
    var receiver_address: String? = null
    var created_at: String? = null
}
