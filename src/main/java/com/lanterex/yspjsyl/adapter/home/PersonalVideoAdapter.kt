/*
 * Alternates two sub-layouts per row, showing type2 at even positions and type1 at odd ones; the
 * string items themselves are not displayed.
 */
package com.lanterex.yspjsyl.adapter.home

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R

class PersonalVideoAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_personal_video_list, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Parity comes from indexOf, so equal strings all take the position of their first
        // occurrence; e.g. position 0 shows type2, position 1 shows type1.
        if (data.indexOf(item) % 2 == 0) {
            holder.getView<View>(R.id.type1).visibility = View.GONE
            holder.getView<View>(R.id.type2).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.type1).visibility = View.VISIBLE
            holder.getView<View>(R.id.type2).visibility = View.GONE
        }
    }
}
