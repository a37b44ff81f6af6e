/*
 * Checks that the department filter shows the store's top-level departments and the children of
 * the picked one, comparing the names in order. names() reads tvName from each laid-out child of a
 * list, and departments() takes the store's departments with a given parent.
 */
package com.lanterex.yspjsyl.view.newHome

import android.widget.TextView
import com.lanterex.yspjsyl.AppTest
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.Store

class DepartmentFilterTest : AppTest() {

    private fun names(listId: Int) = host.top.findViewById<androidx.recyclerview.widget.RecyclerView>(listId).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
    }

    private fun departments(parent: Int) = synchronized(server.store) {
        server.store.departments.filter { Store.num(it, "parent") == parent }.map { Store.str(it, "name") }
    }

    @Test
    fun theFilterShowsTheServersDepartmentsAndTheSubDepartmentsOfThePickedOne() {
        CacheUtil.setAgreeRule(true)
        signIn()
        host.launch().tap("filterLayout")

        assertEquals(DepartmentFilterActivity::class.java, host.top.javaClass)
        assertEquals(departments(0), names(R.id.recycler))
        // The sub-list opens with the children of parent 1. Tapping 外科 must switch it to the
        // children of parent 2.
        assertEquals(departments(1), names(R.id.subRecycler))

        host.tap("外科")

        assertEquals(departments(2), names(R.id.subRecycler))
    }
}
