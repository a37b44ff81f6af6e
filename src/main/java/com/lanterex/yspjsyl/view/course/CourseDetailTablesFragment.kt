/*
 * Shows a course's table of contents as expandable sections of chapters. onCreate reads the course
 * info from the arguments. onViewCreated builds the adapter and then sends the table request, so
 * the adapter already exists when the response arrives. The result comes back as an Otto
 * CourseTablesResponseEvent. It replaces the shared data list, and the section holding the chapter
 * that matches chapterId is marked.
 */
package com.lanterex.yspjsyl.view.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.squareup.otto.Subscribe
import com.ralreza.health.ui.adapter.course.CourseTableListOneDialogAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentCourseDetailTablesBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.course.CourseTablesResponseEvent
import com.lanterex.yspjsyl.network.models.course.CourseDetailInfo
import com.lanterex.yspjsyl.network.models.course.Section

import kotlin.jvm.JvmStatic

/**
 * Bundle keys that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CourseDetailTablesFragment : BaseFragment<FragmentCourseDetailTablesBinding>(),
    View.OnClickListener {

    private var courseDetailInfo: CourseDetailInfo? = null
    private var param2: String? = null

    private var data: ArrayList<Section> = arrayListOf()

    private lateinit var courseTableListOneDialogAdapter: CourseTableListOneDialogAdapter

    /**
     * Only read when a table response arrives, so setting it later has no effect until the next
     * response; with the default 0, only a chapter whose id is 0 gets marked.
     */
    var chapterId: Int = 0

    companion object {

        /**
         * Every caller must pass the course info, because initAdapter dereferences it with !! and
         * fails without it.
         */
        @JvmStatic
        fun newInstance(param1: CourseDetailInfo, param2: String) =
            CourseDetailTablesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            courseDetailInfo = it.getSerializable(ARG_PARAM1) as CourseDetailInfo?
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun getBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentCourseDetailTablesBinding {
        return FragmentCourseDetailTablesBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()
        getTableList()
    }


    private fun getTableList() {
        showLoading()
        // The response handler only uses results whose model flag is "table".
        HttpClient.getCourseDetailTableList(requireActivity(), courseDetailInfo?.id.toString(),"table")
    }

    @Subscribe
    fun onVideoListEvent(event: CourseTablesResponseEvent) {
        dismissLoading()
        // A missing model just hides the loading state, with no toast.
        if (event.model == null) {
            return
        }
        if (event.isSuccess) {
            if (event.model!!.flag == "table") {
                // The field is replaced rather than filled, which is why the new list must be
                // handed to the adapter through setList below.
                data = event.model!!.data!!.sections

                // Mark the chapter currently playing and expand its section
                data.forEach { section ->
                    section.chapters.forEach { chapter ->
                        if (chapter.id == chapterId) {
                            // The list is new on each response, so these flags start from the
                            // values in the response, and only the matching chapter's section is
                            // marked open and playing.
                            chapter.select = true
                            section.select = true
                            section.isPlay = true
                        }
                    }
                }
                courseTableListOneDialogAdapter.setList(this.data)
                courseTableListOneDialogAdapter.notifyDataSetChanged()
            }
        } else {
            showToast(event.errorMessage)
        }
    }

    override fun onClick(v: View?) {

    }

    private fun initAdapter() {
        courseTableListOneDialogAdapter =
            CourseTableListOneDialogAdapter(
                data,
                courseDetailInfo!!.paid,
                mBus!!,
                courseDetailInfo!!.fee_type,
                courseDetailInfo!!.limit_free
            ).apply {
                // Toggle the clicked section open or closed, collapsing all others
                setOnItemClickListener { adapter, view, position ->
                    for (section in courseTableListOneDialogAdapter.data) {
                        // Clicking an open section closes every section; clicking a closed one
                        // opens only it. Example: with sections 0 to 2 and 1 open, clicking 1
                        // leaves all closed, while clicking 2 leaves only 2 open.
                        if (courseTableListOneDialogAdapter.data[position].select) {
                            section.select = false
                        } else {
                            section.select = courseTableListOneDialogAdapter.data.indexOf(section) == position
                        }
                        courseTableListOneDialogAdapter.notifyDataSetChanged()
                    }
                }
            }

        views.recycler.apply {


            // The recycler is only set up when it has a context.
            if (context != null) {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                adapter = courseTableListOneDialogAdapter
            }
        }

    }
}
