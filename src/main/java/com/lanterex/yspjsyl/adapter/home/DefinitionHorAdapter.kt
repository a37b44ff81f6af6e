/*
 * Shows each Format's name as a row label and marks the chosen one by color: rows whose select
 * flag is true use app_color and the rest use white. Changing the selection means updating the
 * flags and rebinding the rows.
 */
package com.lanterex.yspjsyl.adapter.home

import android.content.Context
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.Format

import java.util.ArrayList

class DefinitionHorAdapter(val mContext: Context, data: ArrayList<Format>) :
    BaseQuickAdapter<Format, BaseViewHolder>(R.layout.item_definition_hor_list, data) {


    override fun convert(holder: BaseViewHolder, item: Format) {
        holder.setText(R.id.tv_title, item.name)
        if (item.select){
            holder.getView<TextView>(R.id.tv_title).setTextColor(mContext.resources.getColor(R.color.app_color))
        }else{
            holder.getView<TextView>(R.id.tv_title).setTextColor(mContext.resources.getColor(R.color.white))
        }
    }

}
