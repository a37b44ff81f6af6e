/*
 * Response envelope from BResponse carrying one ad entrance as data.
 */
package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.AdsEntrance

class AdsDataResponse : BResponse() {
    var data: AdsEntrance? = null
}
