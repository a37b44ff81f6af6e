/*
 * Wraps a list of RecordInfo items. The list starts null rather than empty, so callers must
 * null-check it before iterating.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable
import java.util.ArrayList

class ExchangeRecordInfo : Serializable {
    var items: ArrayList<RecordInfo> ?= null
}
