/*
 * Wraps a nullable list of recharge options, which is null until assigned.
 */
package com.lanterex.yspjsyl.network.models

import java.util.ArrayList

data class RechageMoneyListInfo(
    var items: ArrayList<RechageMoneyInfo>? = null
)
