package com.lanterex.yspjsyl.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list the caller fills; subclasses create and bind the rows.
 */
abstract class AbstractBaseRecyclerAdapter<T>(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList: MutableList<T>? = ArrayList()

    fun clearDataList() {
        dataList?.clear()
    }

    fun addDataList(list: List<T>) {
        dataList?.addAll(list)
    }

    override fun getItemCount(): Int = dataList?.size ?: 0
}
