/*
 * Carries a first- and second-level pick, each as a text (oneD, twoD) and an Int id (oneId,
 * twoId), all required by the one constructor.
 */
package com.lanterex.yspjsyl.network.event

/**
 * 事件：通过科目二级获取点击的科目
 *
 */
class DepartmentDialogSelectEvent {
    var oneD: String
    var twoD: String

    var oneId: Int
    var twoId: Int

    constructor(oneD: String, twoD: String, oneId: Int, twoId: Int) {
        this.oneD = oneD
        this.twoD = twoD
        this.oneId = oneId
        this.twoId = twoId
    }
}
