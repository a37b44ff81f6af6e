/*
 * Wraps a nullable HomeDataInfo payload on BResponse; data starts null until assigned.
 */
package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.HomeDataInfo

class HomeDataResponse : BResponse() {
    var data: HomeDataInfo? = null
}
