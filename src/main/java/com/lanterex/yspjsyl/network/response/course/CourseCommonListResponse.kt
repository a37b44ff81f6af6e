/*
 * Wraps a nullable CourseCommonListInfo page on BResponse; data starts null.
 */
package com.lanterex.yspjsyl.network.response.course

import com.lanterex.yspjsyl.network.response.BResponse

class CourseCommonListResponse : BResponse() {
    var data: CourseCommonListInfo? = null
}
