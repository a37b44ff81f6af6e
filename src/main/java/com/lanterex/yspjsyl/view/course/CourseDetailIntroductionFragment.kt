/*
 * Shows the introduction tab of a course detail screen. newInstance stores the course in the
 * fragment arguments, and onCreate reads it back. Once the view exists, initView fills the bound
 * views: the HTML description goes into a web view, and the author's name, VIP badge,
 * certification tag, introduction and round avatar fill the header. Tapping the personal detail
 * area opens the author's home activity with the author as extras.
 */
package com.lanterex.yspjsyl.view.course

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentCourseDetailIntroductionBinding
import com.lanterex.yspjsyl.network.models.course.CourseDetailInfo
import com.lanterex.yspjsyl.view.home.video.personal.PersonalHomeActivity
import kotlin.jvm.JvmStatic

/**
 * newInstance writes these keys and onCreate reads them, so the two must stay the same.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [CourseDetailIntroductionFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CourseDetailIntroductionFragment : BaseFragment<FragmentCourseDetailIntroductionBinding>(), View.OnClickListener {
    /**
     * Stays null if the arguments carry no course, in which case initView only sets the click
     * listener and leaves the layout's defaults.
     */
    private var courseDetailsInfo: CourseDetailInfo? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            courseDetailsInfo = it.getSerializable(ARG_PARAM1) as CourseDetailInfo?
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCourseDetailIntroductionBinding {
        return FragmentCourseDetailIntroductionBinding.inflate(inflater, container, false)
    }

    /**
     * initView runs here rather than in onCreate because it writes to the bound views, which only
     * exist after the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        // The input mode is set on the host activity's window, so it holds for the whole activity
        // and not only this fragment.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    private fun initView() {
        courseDetailsInfo?.let {
            val departments: MutableList<String> = mutableListOf()
            it.departments!!.forEach { department ->
                if (!department.name.isNullOrEmpty()) {
                    departments.add(department.name!!)
                }
            }

            val size = departments.size

            // author must be non-null here; the !! throws NullPointerException otherwise.
            views.tvAuthor.text = it.author!!.real_name
            if(it.author!!.is_vip)
                views.ivVipStatus.visibility = View.VISIBLE
            else
                views.ivVipStatus.visibility = View.GONE

            courseDetailsInfo?.let {
                views.tvContent.visibility = View.VISIBLE
                // Adding a style to every img tag makes pictures fit the web view's width, e.g.
                // "<img src=a.png>" becomes "<img style=max-width:100%;height:auto src=a.png>". A
                // null description loads as an empty page.
                val text: String = it.description.orEmpty().replace("<img",
                    "<img style=max-width:100%;height:auto")
                views.tvContent.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null)
            }

            // The content view was just made visible, so a null description hides it again while
            // an empty one stays shown.
            if (courseDetailsInfo!!.description == null) {
                views.tvContent.visibility = View.GONE
            }
            // The label and introduction are set only for a non-null introduction. The check below
            // also hides the view when it is empty.
            if (it.author != null && it.author!!.introduction != null) {
                views.tvAuthorDesc.text = "主讲人：" + it.author!!.introduction
            }
            if (it.author!!.introduction.isNullOrEmpty()) {
                views.tvAuthorDesc.visibility = View.GONE
            }
            // Only the exact value "no" hides the tag; null or any other value shows it.
            if (it.author!!.certified == "no") {
                views.ivTag.visibility = View.GONE
            } else {
                views.ivTag.visibility = View.VISIBLE
            }
            // Both branches crop to a circle; with no avatar URL, the bundled placeholder mipmap
            // is shown instead.
            if (!it.author!!.avatar.isNullOrEmpty()) {
                Glide.with(requireActivity()).load(it.author!!.avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(views.ivHead)
            } else {
                Glide.with(requireActivity())
                    .load(requireActivity().getDrawable(R.mipmap.icon_image_bg))
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(views.ivHead)
            }
        }

        // The listener is set even when no course was passed, so onClick can run with
        // courseDetailsInfo null.
        views.viewPersonalDetail.setOnClickListener(this)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CourseDetailIntroductionFragment.
         */
        @JvmStatic
        fun newInstance(param1: CourseDetailInfo, param2: String) =
            CourseDetailIntroductionFragment().apply {
                // The arguments bundle is kept when the fragment is recreated, so onCreate can
                // restore the course from it.
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.viewPersonalDetail) {
            var intent = Intent(context, PersonalHomeActivity::class.java)
            // The author is passed twice: once as the whole object and once as its user_id.
            intent.putExtra("author", courseDetailsInfo!!.author)
            intent.putExtra("author_id", courseDetailsInfo!!.author!!.user_id)
            startActivity(intent)
        }
    }
}
