/*
 * A marker event with no data that signals a course order was deleted.
 */
package com.ralreza.health.event.course

/*
* 我的课程 订单-删除订单成功
* */
class CourseOrderDelEvent : Any {

    constructor()

}
