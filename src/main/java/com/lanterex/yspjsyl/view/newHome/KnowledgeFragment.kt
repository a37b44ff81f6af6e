/*
 * Lists knowledge items by category. It first fetches categories tagged "video", selects the first
 * one and requests page 1 of its items. Each list response feeds two adapters at once:
 * knowledgeAdapter receives the items packed into rows of five, and mediaAdapter receives the same
 * items flat in a two-column grid. The selected tab's type decides which recycler is visible and
 * which empty-state check runs. page and totalCount drive paging: page 1 replaces the content,
 * later pages append, and pull-to-refresh resets to page 1. Responses are matched by their flag,
 * so events tagged for other requests are ignored.
 */
package com.lanterex.yspjsyl.view.newHome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.newHome.KnowledgeFilterTagListAdapter
import com.lanterex.yspjsyl.adapter.newHome.KnowledgeListAdapter
import com.lanterex.yspjsyl.adapter.newHome.KnowledgeMediaListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentKnowledgeBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.CategoriesResponseEvent
import com.lanterex.yspjsyl.network.event.VideoListResponseEvent
import com.lanterex.yspjsyl.network.models.TabInfo
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.network.models.VideoListInfo
import com.lanterex.yspjsyl.utils.DisplayUtil
import com.lanterex.yspjsyl.utils.TimberUtil
import com.lanterex.yspjsyl.view.home.consult.ConsultDetailActivity
import com.lanterex.yspjsyl.view.home.video.VideoPlayActivity
import com.lanterex.yspjsyl.widget.GridSpaceItemDecoration
import java.io.Serializable
import kotlin.math.min

/**
 * These names are not referenced below; newInstance and onCreate use the same literal strings
 * directly.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [KnowledgeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class KnowledgeFragment : BaseFragment<FragmentKnowledgeBinding>() {

    private var param1: String? = null
    private var param2: String? = null

    private lateinit var knowledgeAdapter: KnowledgeListAdapter
    private lateinit var mediaAdapter: KnowledgeMediaListAdapter
    private lateinit var tagAdapter: KnowledgeFilterTagListAdapter

    /**
     * Stays null until categories arrive, and while it is null neither empty-state check in the
     * update methods runs.
     */
    private var selectedTab: TabInfo? = null
    /**
     * One-based page index. A value of 1 makes the update methods clear the adapters, and higher
     * values append to them.
     */
    private var page = 1
    /**
     * Sent as the last request argument and compared with the response flag to accept only this
     * fragment's list responses.
     */
    private var path = "video"
    /**
     * The total item count reported by the server; the load-more listener compares it with the
     * number of items already loaded.
     */
    private var totalCount = 0
    private var videoListInfo: VideoListInfo? = null
    private var filterType = ""
    /**
     * Category id sent with every list request. It comes from the first category at startup and
     * from the tapped tag afterwards.
     */
    private var filterID = 0


    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentKnowledgeBinding {
        return FragmentKnowledgeBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTagRecycler()
        initKnowledgeRecycler()
        initKnowledgeListener()
        initMediaRecycler()
        initRefresh()
        getCategoryList()
    }

    override fun onResume() {
        super.onResume()
    }




    private fun getCategoryList() {
        showLoading()
        // The "video" tag here is the flag that onCategoryEvent checks before acting on a
        // response.
        HttpClient.getCategories(requireContext(), "video");
    }

    @Subscribe
    fun onCategoryEvent(categoriesResponseEvent: CategoriesResponseEvent) {
        dismissLoading()
        if (categoriesResponseEvent.model!!.flag == "video") {
            if (categoriesResponseEvent.isSuccess) {
                TimberUtil.logInfo("categoryInfo", categoriesResponseEvent.model!!.data!!)
                val categoryList = categoriesResponseEvent.model!!.data!!
                tagAdapter.data.clear()
                // The first category is marked selected and drives the first request, so the
                // category list must not be empty.
                categoryList[0].select = true
                tagAdapter.data.addAll(categoryList)
                tagAdapter.notifyDataSetChanged()

                selectedTab = categoryList[0]
                filterID = categoryList[0].id!!
                getVideoList()
            } else {
                showToast(categoriesResponseEvent.model!!.message!!)
            }
        }
    }

    private fun getVideoList() {
        showLoading()
        // Only the current page and filterID change between calls; the response is matched back to
        // this fragment through path.
        HttpClient.getVideoList(requireActivity(),page,"","",filterID.toString(),"","id",path)
    }

    @Subscribe
    fun onVideoListEvent(videoListResponseEvent: VideoListResponseEvent) {
        dismissLoading()
        if (videoListResponseEvent.model!!.flag == path) {
            // Both spinners are stopped before the success check, so they also stop when the
            // request fails.
            views.refreshLayout.finishRefresh()
            views.refreshLayout.finishLoadMore()
            if (videoListResponseEvent.isSuccess) {
                if (videoListResponseEvent.model!!.flag == path) {
                    totalCount = videoListResponseEvent.model!!.data!!.total!!
                    videoListInfo = videoListResponseEvent.model!!.data
                    // Both adapters are updated from the same page no matter which tab is
                    // selected; only the visible tab's empty state is toggled.
                    updateKnowledgeInfo()
                    updateAudioInfo()
                }
            } else {
                showToast(videoListResponseEvent.model!!.message!!)
            }
        }
    }

    private fun refreshUI(index: Int, tabInfo: TabInfo) {
        // Any type other than "video" shows the grid. Resetting page to 1 makes the next response
        // replace the current content rather than append to it.
        if (tabInfo.type == "video") {
            views.recycler.visibility = View.VISIBLE
            views.mediaRecycler.visibility = View.GONE
        } else {
            views.recycler.visibility = View.GONE
            views.mediaRecycler.visibility = View.VISIBLE
        }
        page = 1
        getVideoList()
    }

    private fun updateKnowledgeInfo() {
        if (page == 1) {
            knowledgeAdapter.data.clear()
        }
        val list = ArrayList<List<VideoInfo>>()
        val videoInfoList = videoListInfo!!.data!! // 视频数据列表
        // each list row shows five videos
        val groupSize = 5
        // Ceiling division. For example, 12 videos give (12+4)/5 = 3 rows, covering indexes 0–5,
        // 5–10 and 10–12, so the last row holds 2 items. An empty page gives 0 rows.
        val groupCount = (videoInfoList.size + groupSize - 1) / groupSize
        for (i in 0 until groupCount) {
            val start = i * groupSize
            val end = min(start + groupSize, videoInfoList.size)
            list.add(videoInfoList.subList(start, end))
        }
        // On later pages the rows are appended. A short last row from one page stays short, and
        // the next page starts a new row.
        knowledgeAdapter.data.addAll(list)
        knowledgeAdapter.notifyDataSetChanged()
        if (selectedTab?.type == "video") {
            if (knowledgeAdapter.data.size == 0) {
                views.recycler.visibility = View.GONE
                views.llEmpty.visibility = View.VISIBLE
            } else {
                views.recycler.visibility = View.VISIBLE
                views.llEmpty.visibility = View.GONE
            }
        }
    }

    private fun updateAudioInfo() {

        if (page == 1) {
            mediaAdapter.data.clear()
        }
        // Appends the whole page as a flat list, so this adapter holds the same items as
        // knowledgeAdapter's rows combined.
        mediaAdapter.data.addAll(videoListInfo!!.data!!)
        mediaAdapter.notifyDataSetChanged()

        if (selectedTab?.type == "audio") {
            if (mediaAdapter.data.size == 0) {
                views.mediaRecycler.visibility = View.GONE
                views.llEmpty.visibility = View.VISIBLE
            } else {
                views.mediaRecycler.visibility = View.VISIBLE
                views.llEmpty.visibility = View.GONE
            }
        }
    }


    private fun initTagRecycler() {
        val list = ArrayList<TabInfo>()
        tagAdapter = KnowledgeFilterTagListAdapter(list)
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = RecyclerView.HORIZONTAL
        views.tagRecycler.layoutManager = mLayoutManager
        views.tagRecycler.adapter = tagAdapter
        views.tagRecycler.setHasFixedSize(true)
        tagAdapter.setOnItemClickListener { adapter, view, position ->
            for (filterTagInfo in tagAdapter.data) {
                filterTagInfo.select = false
            }
            tagAdapter.data[position].select = true
            tagAdapter.notifyDataSetChanged()
            filterType = tagAdapter.data[position].name!!
            filterID = tagAdapter.data[position].id!!
            selectedTab = tagAdapter.data[position]
            refreshUI(position, tagAdapter.data[position])
        }
    }

    private fun initKnowledgeRecycler() {
        val list = ArrayList<List<VideoInfo>>()
        knowledgeAdapter = KnowledgeListAdapter(list)
        val mLayoutManager = LinearLayoutManager(requireContext())
        views.recycler.layoutManager = mLayoutManager
        views.recycler.adapter = knowledgeAdapter
        views.recycler.setHasFixedSize(true)

        knowledgeAdapter.setOnItemClickListener { adapter, view, position ->

        }
    }

    private fun initMediaRecycler() {
        val list = ArrayList<VideoInfo>()
        mediaAdapter = KnowledgeMediaListAdapter(list)
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        views.mediaRecycler.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                DisplayUtil.dp2px(requireContext(), 8f),
                DisplayUtil.dp2px(requireContext(), 8f)
            )
        )
        views.mediaRecycler.layoutManager = layoutManager
        views.mediaRecycler.adapter = mediaAdapter
        views.mediaRecycler.setHasFixedSize(true)
        mediaAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, ConsultDetailActivity::class.java)
            // The id is sent as a string, and the whole item is passed too. The cast succeeds only
            // if VideoInfo implements Serializable.
            intent.putExtra("id", mediaAdapter.data[position].id.toString())
            intent.putExtra("type", "media")
            intent.putExtra("videoInfo", mediaAdapter.data[position] as Serializable)
            startActivity(intent)
        }

    }

    private fun initKnowledgeListener() {
        // These five child ids stand for the cells at offsets 0–4 within a row of five videos.
        knowledgeAdapter.addChildClickViewIds(
            R.id.item,
            R.id.item1,
            R.id.item2,
            R.id.item3,
            R.id.item4
        )
        // Here position is the row index; the clicked view's id picks the video inside that row.
        knowledgeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item ->{
                    val videoInfoList = knowledgeAdapter.data[position]
                    val intent = Intent(context, VideoPlayActivity::class.java)
                    intent.putExtra("videoInfo", videoInfoList[0])
                    startActivity(intent)
                }
                R.id.item1 ->{
                    val videoInfoList = knowledgeAdapter.data[position]
                    val intent = Intent(context, VideoPlayActivity::class.java)
                    intent.putExtra("videoInfo", videoInfoList[1])
                    startActivity(intent)
                }
                R.id.item2 ->{
                    val videoInfoList = knowledgeAdapter.data[position]
                    val intent = Intent(context, VideoPlayActivity::class.java)
                    intent.putExtra("videoInfo", videoInfoList[2])
                    startActivity(intent)

                }
                R.id.item3 ->{
                    val videoInfoList = knowledgeAdapter.data[position]
                    val intent = Intent(context, VideoPlayActivity::class.java)
                    intent.putExtra("videoInfo", videoInfoList[3])
                    startActivity(intent)

                }
                R.id.item4 ->{
                    val videoInfoList = knowledgeAdapter.data[position]
                    val intent = Intent(context, VideoPlayActivity::class.java)
                    intent.putExtra("videoInfo", videoInfoList[4])
                    startActivity(intent)
                }
            }
        }
    }



    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        views.refreshLayout.setOnLoadMoreListener {
            var listCount = 0
            // Counts loaded items across all rows. For example, with a total of 23 and 20 loaded,
            // the next page is requested; once 23 are loaded, the footer reports no more data.
            // Because both adapters receive the same pages, this count is also correct on the grid
            // tab.
            for (data in knowledgeAdapter.data){
                listCount += data.size
            }
            if (totalCount > listCount) {
                page++
                getVideoList()
            } else {
                views.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        views.refreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes the response clear both adapters before refilling them.
            page = 1
            getVideoList()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment KnowledgeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): KnowledgeFragment {
            val fragment = KnowledgeFragment()
            val args = Bundle()
            // These keys are the strings that onCreate reads back from the arguments.
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }
}
