/*
 * Carries one chapter id, given when the event is made and changeable afterwards.
 */
package com.ralreza.health.event.course

/*
* 课程目录 选中章节
* */
class ChapterSelectEvent : Any {

    var chapterId: Int

    constructor(chapterId: Int) {
        this.chapterId = chapterId
    }

}
