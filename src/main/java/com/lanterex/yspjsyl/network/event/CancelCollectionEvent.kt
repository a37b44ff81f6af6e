/*
 * Carries a list position, a numeric id and a page key, all set together at construction.
 */
package com.lanterex.yspjsyl.network.event

/**
 * 取消收藏
 *
 */
class CancelCollectionEvent {
    var position: Int

    var commonID = 0

    var pageIndex: String

    constructor(position: Int, commonID: Int, pageIndex: String) {
        this.position = position
        this.commonID = commonID
        this.pageIndex = pageIndex
    }
}
