/*
 * ViewPager2 adapter for search results that builds a new fragment for each page from a fixed
 * position map. Each fragment gets the page's title, the search terms and its position. The page
 * count comes from mTitles, so mTitles must hold at most seven entries, in the same order as the
 * when branches.
 */
package com.lanterex.yspjsyl.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanterex.yspjsyl.view.home.search.fragment.AllSearchResultFragment
import com.lanterex.yspjsyl.view.home.search.fragment.ArticleResultFragment
import com.lanterex.yspjsyl.view.home.search.fragment.CourseResultFragment
import com.lanterex.yspjsyl.view.home.search.fragment.GuideFragment
import com.lanterex.yspjsyl.view.home.search.fragment.KnowledgeResultFragment
import com.lanterex.yspjsyl.view.home.search.fragment.LiveResultFragment
import com.lanterex.yspjsyl.view.home.search.fragment.TopicResultFragment

class MyFragmentAdapter(
    fragmentActivity: FragmentActivity,
    private val terms: String,
    private val fragments: ArrayList<Fragment>?,
    private val mTitles: ArrayList<String>
) :
    FragmentStateAdapter(fragmentActivity) {


    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Each call creates a fresh instance, which FragmentStateAdapter requests whenever it
            // has no saved fragment for that page.
            0 -> AllSearchResultFragment.newInstance(mTitles[position], terms, position)
            1 -> CourseResultFragment.newInstance(mTitles[position], terms, position)
            2 -> KnowledgeResultFragment.newInstance(mTitles[position], terms, position)
            3 -> GuideFragment.newInstance(mTitles[position], terms, position)
            4 -> LiveResultFragment.newInstance(mTitles[position], terms, position)
            5 -> ArticleResultFragment.newInstance(mTitles[position], terms, position)
            6 -> TopicResultFragment.newInstance(mTitles[position], terms, position)
            else -> {
                // Reached only when mTitles has more than seven entries, because getItemCount
                // limits positions to mTitles.size.
                throw IllegalArgumentException("Invalid position: $position")
            }
        }
    }

    override fun getItemCount(): Int {
        return mTitles.size
    }

}
