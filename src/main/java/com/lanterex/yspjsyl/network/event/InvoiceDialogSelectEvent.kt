/*
 * Pairs two strings, both required at construction and mutable afterwards.
 */
package com.lanterex.yspjsyl.network.event

/**
 * 事件：选择的发票类型
 *
 */
class InvoiceDialogSelectEvent {
    var oneD: String
    var twoD: String

    constructor(oneD: String, twoD: String) {
        this.oneD = oneD
        this.twoD = twoD
    }
}
