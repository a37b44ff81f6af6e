/*
 * Order result holding balance, Course and Order; it is itself a BResponse subclass.
 */
package com.lanterex.yspjsyl.network.response.course

import com.lanterex.yspjsyl.network.response.BResponse

data class CourseCreateOrderBResponse(
    val balance: Double,
    val course: Course,
    val order: Order
) : BResponse()
