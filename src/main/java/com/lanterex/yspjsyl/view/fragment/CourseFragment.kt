/*
 * Shows courses as tabs: creating the view wires the search button and asks HttpClient for course
 * categories. The reply arrives asynchronously as a CustomCourseCategoriesResponseEvent at the
 * Otto @Subscribe handler. On success that handler replaces categoryList and rebuilds the pager: a
 * fixed recommend tab first, then one tab per category.
 */
package com.lanterex.yspjsyl.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.FragmentAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentCourseBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.course.CustomCourseCategoriesResponseEvent
import com.lanterex.yspjsyl.network.models.TabInfo
import com.lanterex.yspjsyl.utils.TimberUtil
import com.lanterex.yspjsyl.view.course.CourseOtherFragment
import com.lanterex.yspjsyl.view.course.CourseRecommendFragment
import com.lanterex.yspjsyl.view.home.SearchActivity
import com.lanterex.yspjsyl.view.newHome.DepartmentFilterActivity

import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 课程
 */
class CourseFragment : BaseFragment<FragmentCourseBinding>(),
    View.OnClickListener {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * mFragments and mTitles are index-aligned lists that initTab refills and hands to the pager
     * adapter and tab strip together.
     */
    private var mFragments = ArrayList<Fragment>()
    private var mTitles = ArrayList<String>()
    private var categoryList = ArrayList<TabInfo>()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCourseBinding = FragmentCourseBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is built without newInstance, so both params then
        // stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun getCategoryList() {
        // The request goes out only while the fragment has a context, and its result comes back
        // through onCustomCategoryEvent, not as a return value.
        context?.let { HttpClient.getCourseCustomCategories(it) }
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.filterLayout -> {
                val intent = Intent(requireContext(), DepartmentFilterActivity::class.java)
                requireContext().startActivity(intent)
            }
            R.id.searchLayout -> {
                val intent = Intent(context, SearchActivity::class.java)
                // SearchActivity receives the extra "index" set to 1.
                intent.putExtra("index", 1)
                startActivity(intent)
            }
            else -> {}
        }
    }
    @Subscribe
    fun onCustomCategoryEvent(event: CustomCourseCategoriesResponseEvent) {
        // The loading indicator is dismissed on every event, even when the model is null and
        // nothing else happens.
        dismissLoading()
        event.model?.let {
            if (event.isSuccess) {
                categoryList.clear()
                // The list is replaced by the response data, and the `!!` throws if a successful
                // response carries null data.
                categoryList = it.data!!
                TimberUtil.logInfo("categoryInfo", categoryList)
                initTab()
            } else {
                showToast(it.message.toString())
            }
        }
    }
    private fun initView() {
        views.titleView.tvMessageBadge.visibility = View.GONE
        views.titleView.searchLayout.setOnClickListener(this)
        getCategoryList()
    }
    private fun initTab() {
        // Both lists are cleared first so that a repeated response rebuilds the tabs instead of
        // appending to them.
        mFragments.clear()
        mTitles.clear()
        mTitles.add("推荐")
        mFragments.add(CourseRecommendFragment.newInstance("推荐","0"))
        // Each category adds one title and one fragment after the recommend tab, so 3 categories
        // give 4 tabs, with tab i+1 showing categoryList[i].
        for (res in categoryList) {
            res.name?.let {
                mTitles.add(it)
            }
            mFragments.add(CourseOtherFragment.newInstance(res.name!!,res.id.toString()))
        }

        // -1 is ViewPager2's default limit, which leaves off-screen page retention to its
        // RecyclerView.
        views.viewpager2.offscreenPageLimit = -1
        views.viewpager2.adapter = FragmentAdapter(requireActivity(),mFragments,mTitles)
        // Swiping is disabled, so pages change only through the tab strip.
        views.viewpager2.isUserInputEnabled = false
        views.tabLayout.setViewPager2(views.viewpager2, mTitles)
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CourseFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CourseFragment().apply {
                // Arguments are attached before the fragment is added, so onCreate can read them
                // back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
