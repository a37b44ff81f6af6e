/*
 * Wraps one nullable Chapter as the table detail payload; data starts null.
 */
package com.lanterex.yspjsyl.network.response.course

import com.lanterex.yspjsyl.network.models.course.Chapter
import com.lanterex.yspjsyl.network.response.BResponse

class CourseTableDetailResponse : BResponse() {
    var data: Chapter? = null
}
