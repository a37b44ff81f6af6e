/*
 * Wraps a nullable CourseCreateOrderBResponse, so the order result nests inside a second
 * BResponse.
 */
package com.lanterex.yspjsyl.network.response.course

import com.lanterex.yspjsyl.network.response.BResponse

class CourseCreateOrderResponse : BResponse() {
    var data: CourseCreateOrderBResponse? = null
}
