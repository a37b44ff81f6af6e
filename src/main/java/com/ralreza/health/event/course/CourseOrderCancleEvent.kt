/*
 * A marker event with no data that signals a course order was cancelled.
 */
package com.ralreza.health.event.course

/*
* 我的课程 订单-取消订单成功
* */
class CourseOrderCancleEvent : Any {

    constructor()

}
