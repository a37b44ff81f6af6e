/*
 * BResponse subclass carrying a LivePreviewInfo payload; data stays null until assigned.
 */
package com.lanterex.yspjsyl.network.response.home

import com.lanterex.yspjsyl.network.models.home.LivePreviewInfo
import com.lanterex.yspjsyl.network.response.BResponse

class LivePreviewResponse : BResponse() {
    var data: LivePreviewInfo? = null
}
