/*
 * Holds one order record with its course, prices and status; writing it with Java serialization
 * also needs the nested Course to be serializable.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

data class OrderInfo(
    val course: Course,
    val course_id: Int,
    val created_at: String,
    val pay_time: String,
    val dou_value: Int,
    val id: Int,
    val order_no: String,
    val order_trype: String,
    val price: Int,
    val real_pay: Int,
    val bid_price: Int,
    val status: Int,
    val pay_expire: Int,
    val comment_count: Int,
    val title: String,
):Serializable
