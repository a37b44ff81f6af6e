/*
 * Immutable record of an order's id, number, price and time strings.
 */
package com.lanterex.yspjsyl.network.response.course

data class Order(
    val created_at: String,
    val id: Int,
    val order_no: String,
    val pay_time: String,
    val price: Int
)
