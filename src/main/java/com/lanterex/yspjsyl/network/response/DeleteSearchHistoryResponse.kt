/*
 * Search-history deletion response whose nullable data is a SearchInfo.
 */
package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.SearchInfo

class DeleteSearchHistoryResponse : BResponse() {
    var data: SearchInfo? = null
}
