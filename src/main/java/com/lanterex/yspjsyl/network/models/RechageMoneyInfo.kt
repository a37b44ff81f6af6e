/*
 * One recharge option; isSelect is the only mutable field, a selection flag that defaults to
 * false.
 */
package com.lanterex.yspjsyl.network.models

data class RechageMoneyInfo(
    val apple_product_id: Any,
    val arrangement: Int,
    val created_at: String,
    val deleted_at: Any,
    val dou_value: Int,
    val id: Int,
    val platform: String,
    val price: Int,
    val status: String,
    val title: String,
    val updated_at: String,
    var isSelect: Boolean = false
)
