/*
 * Callback for a tap on a banner item, passing its CarouselsInfo.
 */
package com.lanterex.yspjsyl.adapter

import android.view.View
import com.lanterex.yspjsyl.network.models.CarouselsInfo

interface BannerItemClickListener {
    fun onItemClick(view: View, position: Int, item: CarouselsInfo)
}
