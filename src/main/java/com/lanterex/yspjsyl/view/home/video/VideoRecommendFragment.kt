/*
 * Shows a paged list of videos recommended for one video passed in through the fragment arguments,
 * and opens a playback screen when an item is tapped. A request goes out through HttpClient with
 * the current page number, and its answer arrives later as a RecommendVideoListResponseEvent
 * handled by an Otto @Subscribe method. That handler either replaces the adapter data (page 1) or
 * appends to it (later pages). The page field is the state shared by both sides: resume and
 * pull-to-refresh reset it to 1, load-more increments it, and a failed later page steps it back.
 */
package com.lanterex.yspjsyl.view.home.video

import android.os.Bundle
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.adapter.home.VideoRecommendAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentVideoRecommendBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.RecommendVideoListResponseEvent
import com.lanterex.yspjsyl.network.models.RecommendVideoListInfo
import com.lanterex.yspjsyl.network.models.VideoDetailsInfo

/**
 * A simple [Fragment] subclass.
 * Use the [VideoRecommendFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
class VideoRecommendFragment : BaseFragment<FragmentVideoRecommendBinding>(), View.OnClickListener {
    private var param2: String? = null
    private lateinit var recommendAdapter: VideoRecommendAdapter
    private var videoDetailsInfo: VideoDetailsInfo? = null
    private var videoListInfo : RecommendVideoListInfo? = null
    /**
     * One-based number of the page last requested; the event handler reads it to choose between
     * replacing and appending, so it must not change between a request and its response.
     */
    private var page = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast is to a nullable type, so a missing argument leaves this null, but
            // getRecommendVideo dereferences it with !!, so the fragment needs arguments like
            // those built by newInstance.
            videoDetailsInfo = it.getSerializable(ARG_PARAM1) as VideoDetailsInfo?
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVideoRecommendBinding {
        return FragmentVideoRecommendBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Fetches only while visible, so each return to this screen reloads from the first page.
        if (isVisible) {
            page = 1
            getRecommendVideo()
        }
    }

    private fun getRecommendVideo() {
        showLoading()
        // The passed-in video's id and a fixed source tag go with the page number; the result is
        // delivered as an event, not returned here.
        HttpClient.getRecommendVideoList(requireActivity(), page, videoDetailsInfo!!.id.toString(), "video_detail_page")
    }

    @Subscribe
    fun onVideoListEvent(event: RecommendVideoListResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            videoListInfo = event.model!!.data!!
            // An empty first page swaps the list for the empty view; an empty later page returns
            // early, so the items already shown stay as they are.
            if (videoListInfo!!.items!!.size == 0){
                if (page == 1){
                    views.recycler.visibility = View.GONE
                    views.llEmpty.visibility = View.VISIBLE
                }
                return
            }
            views.recycler.visibility = View.VISIBLE
            views.llEmpty.visibility = View.GONE
            if (page == 1){
                updateData()
            }else{
                if (videoListInfo!=null&&videoListInfo!!.items!!.size > 0){
                    recommendAdapter.data.addAll(videoListInfo!!.items!!)
                    recommendAdapter.notifyDataSetChanged()
                }
            }

        } else {
            // Rolling back only later pages means a failed load-more is retried with the same
            // number, e.g. page 2 fails, page becomes 1, and the next scroll asks for 2 again.
            if (page > 1) page--
            showToast(event.model!!.message!!)
        }
    }

    private fun updateData() {
        // Clearing first keeps a first-page response from being appended to a previous list.
        recommendAdapter.data.clear()
        recommendAdapter.data.addAll(videoListInfo!!.items!!)
        recommendAdapter.notifyDataSetChanged()
    }

    private fun initAdapter() {
        // The adapter starts empty and is filled only by the event handler.
        recommendAdapter = VideoRecommendAdapter(ArrayList())
        views.recycler.layoutManager = LinearLayoutManager(activity)
        views.recycler.adapter = recommendAdapter
        views.recycler.setHasFixedSize(true)
        recommendAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireActivity(), VideoPlayActivity::class.java)
            // The position indexes adapter data, which holds every page received since the last first page.
            val info = recommendAdapter.data[position]
            intent.putExtra("videoInfo", info)
            startActivity(intent)
        }
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        views.refreshLayout.setOnLoadMoreListener {
            // The footer is closed after a fixed 2000 ms delay, whether or not the response has
            // arrived by then.
            views.refreshLayout.finishLoadMore(2000);
            page++
            getRecommendVideo()
        }
        views.refreshLayout.setOnRefreshListener {
            views.refreshLayout.finishRefresh(2000);
            // Resetting to page 1 makes the response replace the list instead of extending it.
            page = 1
            getRecommendVideo()
        }
    }

    override fun onClick(v: View?) {

    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment VideoRecommendFragment.
         */
        @JvmStatic
        fun newInstance(param1: VideoDetailsInfo, param2: String) =
            VideoRecommendFragment().apply {
                // These keys are the ones onCreate reads back.
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }


}
