/*
 * Data class for a VIP card listing with prices and flags, where select is its only var field, so
 * it can be toggled in place.
 */
package com.lanterex.yspjsyl.network.models

data class VipCardItem(
    val arrangement: Int,
    val auto_renewal: String,
    val bid_price: Int,
    val created_at: String,
    val creator: Int,
    val description: String,
    val detail: String,
    val id: Int,
    val on_sale: String,
    val platform: String,
    val price: Int,
    val show_top: String,
    val title: String,
    val type: String,
    var select: Boolean,
    val updated_at: String
)
