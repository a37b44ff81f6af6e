/*
 * BResponse subclass carrying a LiveHistoryInfo payload; data stays null until assigned.
 */
package com.lanterex.yspjsyl.network.response.home

import com.lanterex.yspjsyl.network.models.home.LiveHistoryInfo
import com.lanterex.yspjsyl.network.response.BResponse

class LiveHistoryResponse : BResponse() {
    var data: LiveHistoryInfo? = null
}
