/*
 * Wraps a list of InvoiceInfo items, which starts empty rather than null.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable
import java.util.ArrayList

class InvoiceRecordInfo : Serializable {
    var items: ArrayList<InvoiceInfo> ?= ArrayList()
}
