/*
 * ViewPager2 adapter that serves pages directly from a prebuilt fragment list, whose size sets the
 * page count. Both methods use !! on that list, so it must be non-null.
 */
package com.lanterex.yspjsyl.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: ArrayList<Fragment>?,
    private val titles: ArrayList<String>
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return fragments!![position]
    }

    override fun getItemCount(): Int {
        return fragments!!.size

    }

}
