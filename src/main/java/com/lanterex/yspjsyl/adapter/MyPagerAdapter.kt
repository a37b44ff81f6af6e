/*
 * Adapter for the older ViewPager that serves pages and tab titles from parallel lists. titles
 * needs an entry for every fragment index, and fm and fragments must be non-null.
 */
package com.lanterex.yspjsyl.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyPagerAdapter(fm: FragmentManager?,private val fragments: ArrayList<Fragment>?, private val titles: ArrayList<String>) :
    FragmentPagerAdapter(fm!!) {

    override fun getCount(): Int {
        return fragments!!.size
    }
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments!![position]
    }

}
