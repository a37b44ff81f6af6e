/*
 * Custom category tabs response; data starts empty, not null, unlike most responses here.
 */
package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.TabInfo

class CustomCategoriesResponse : BResponse() {
    var data: ArrayList<TabInfo> = ArrayList()
}
