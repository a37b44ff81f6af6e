/*
 * Holds one purchasable sale item as received from the network: its price units, the platform it
 * sells on, its sale state, its renewal flag and its display order. Every field except select has
 * a private setter, so other code can read the values but cannot assign them.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

class SaleInfo : Serializable {
    var apple_product_id: String? = null
        private set
    var arrangement = 0
        private set
    var auto_renewal: String? = null // y or n
        private set
    var bid_price = 0
        private set
    var created_at: String? = null
        private set
    var creator = 0
        private set
    var description: String? = null // 描述
        private set
    var detail: String? = null
        private set
    var id = 0
        private set
    var last_modifier: String? = null // 最后一个修改者
        private set
    var on_sale: String? = null // 上架状态 online offline
        private set
    var per_month = 0
        private set
    var platform: String? = null // 支持的购买平台（商品在哪个平台可售卖）
        private set
    var price = 0 // 收费单元(即此充值商品的价格)
        private set
    /**
     * This is the only field that other code may set, so it can hold a selection state that the
     * network data does not fill in.
     */
    var select = false
    var show_top: String? = null
        private set
    var title: String? = null
        private set
    var type: String? = null // 开通vip（传类型vip）还是充值单元(传money和ampcoin)
        private set
    var updated_at: String? = null
        private set

    /**
     * Prints every field except per_month and select.
     */
    override fun toString(): String {
        return "SaleInfo(apple_product_id=$apple_product_id, arrangement=$arrangement, auto_renewal=$auto_renewal, bid_price=$bid_price, created_at=$created_at, creator=$creator, description=$description, detail=$detail, id=$id, last_modifier=$last_modifier, on_sale=$on_sale, platform=$platform, price=$price, show_top=$show_top, title=$title, type=$type, updated_at=$updated_at)"
    }


}
