/*
 * Serializable record of one VIP purchase, with nullable text fields and Int amounts that default
 * to 0.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

class VipHistoryInfo: Serializable {
    val auto_renewal: String? = null
    val channel: String? = null
    val channel_text: String? = null
    val created_at: String? = null
    val id: Int? = 0
    val order_no: String? = null
    /**
     * pay_time is a non-null Int defaulting to 0, unlike the nullable String time fields.
     */
    val pay_time = 0
    val platform: String? = null
    val price = 0
    val real_pay = 0
    val renewal_price = 0
    val sale_id = 0
    val status = 0
    val time_from: String? = null
    val time_to: String? = null
    val title: String? = null
    val updated_at: String? = null
    val user_id = 0
    val vip_type: String? = null

    /**
     * isChecked is the only mutable field, and it and channel_text are left out of toString.
     */
    var isChecked: Boolean? = false

    override fun toString(): String {
        return "VipHistoryInfo(auto_renewal=$auto_renewal, channel=$channel, created_at=$created_at, id=$id, order_no=$order_no, pay_time=$pay_time, platform=$platform, price=$price, real_pay=$real_pay, renewal_price=$renewal_price, sale_id=$sale_id, status=$status, time_from=$time_from, time_to=$time_to, title=$title, updated_at=$updated_at, user_id=$user_id, vip_type=$vip_type)"
    }
}
