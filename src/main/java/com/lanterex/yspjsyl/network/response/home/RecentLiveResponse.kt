/*
 * BResponse subclass carrying a RecentLiveInfo payload; data stays null until assigned.
 */
package com.lanterex.yspjsyl.network.response.home

import com.lanterex.yspjsyl.network.models.home.RecentLiveInfo
import com.lanterex.yspjsyl.network.response.BResponse

class RecentLiveResponse : BResponse() {
    var data: RecentLiveInfo? = null
}
