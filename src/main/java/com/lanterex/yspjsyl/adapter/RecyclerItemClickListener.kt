/*
 * Callback that reports which RecyclerView item position was tapped, along with its view.
 */
package com.lanterex.yspjsyl.adapter

import android.view.View

// 添加item点击事件
interface RecyclerItemClickListener {
    fun onRecyclerViewItemClick(view: View, position: Int)
}
