/*
 * Carries a position, commonID and pageIndex string; the constructor sets all three, so commonID's
 * default 0 is always overwritten.
 */
package com.lanterex.yspjsyl.network.event

/**
 * 删除浏览历史
 *
 */
class DeleteHistoryEvent {
    var position: Int

    var commonID = 0

    var pageIndex: String

    constructor(position: Int, commonID: Int, pageIndex: String) {
        this.position = position
        this.commonID = commonID
        this.pageIndex = pageIndex
    }
}
