/*
 * Carries a course detail response along with the tab id and plan id the caller passes in; the
 * constructor always replaces the -1 field defaults.
 */
package com.ralreza.health.event.course

import com.lanterex.yspjsyl.network.response.course.CourseDetailResponse

/*
* 课程详情
* */
class CourseDetailEvent : Any {

    var tab_id = -1
    var plan_id = -1
    var data: CourseDetailResponse

    constructor(data: CourseDetailResponse, tab_id: Int, plan_id: Int) {
        this.data = data
        this.tab_id = tab_id
        this.plan_id = plan_id
    }


}
