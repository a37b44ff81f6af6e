/*
 * Shows the user's video watch history as a paged list that can be refreshed, requested through
 * HttpClient and received back as bus events in the @Subscribe handlers. The shared page counter
 * drives everything: onResume, pull-to-refresh and a successful delete reset it to 1, and
 * load-more increments it. onVideoListEvent replaces the rows for page 1 and appends them for
 * later pages. Deleting runs in three steps: a row's rlAction tap opens a bottom sheet, a matching
 * DeleteHistoryEvent sends the delete request, and a matching response reloads page 1.
 */
package com.lanterex.yspjsyl.view.my.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.my.VideoCollectionAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentVideoHistoryBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.DeleteHistoryEvent
import com.lanterex.yspjsyl.network.event.DeleteHistoryResponseEvent
import com.lanterex.yspjsyl.network.event.HistoryVideoListResponseEvent
import com.lanterex.yspjsyl.network.event.SwitchPageEvent
import com.lanterex.yspjsyl.network.models.HistoryInfo
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.network.models.VideoListInfo
import com.lanterex.yspjsyl.network.response.CollectionVideoListResponse
import com.lanterex.yspjsyl.view.home.video.VideoPlayActivity
import com.lanterex.yspjsyl.view.my.widget.CancelCollectionBottomSheet
import java.io.Serializable

/**
 * Argument keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class VideoHistoryFragment : BaseFragment<FragmentVideoHistoryBinding>(), View.OnClickListener {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    /**
     * param1 serves as this instance's tag, matched against DeleteHistoryEvent.pageIndex and the
     * delete response flag, and passed to the sheet and deleteHistory with !!, so it must be set
     * through newInstance.
     */
    private var param2: String? = null

    override fun getBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentVideoHistoryBinding = FragmentVideoHistoryBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both params stay null, and tapping rlAction would then throw on
        // param1!!.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            VideoHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initAdapter must run before initListener, which uses the lateinit adapter.
        initView()
        initAdapter()
        initRefresh()
        initListener()
    }

    private fun initView() {
        views.llEmpty.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_empty -> {
                // Posts page index 0 on the bus, then closes the host activity.
                mBus!!.post(SwitchPageEvent(0))
                requireActivity().finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment skips the reload; otherwise each resume refetches from page 1.
        if (isVisible) {
            page = 1
            getHistoryVideo()
        }
    }

    /**
     * Read by onVideoListEvent to pick between replacing and appending, so it must match the page
     * that was last requested.
     */
    private var page = 1
    private fun getHistoryVideo() {
        // The loading indicator is dismissed only when onVideoListEvent receives the response.
        showLoading()
        HttpClient.getVideoHistoryList(requireActivity(), page)
    }

    private var videoListInfo: VideoListInfo? = null

    @Subscribe
    fun onVideoListEvent(event: HistoryVideoListResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            try {
                videoListInfo = event.model!!.data
                val videoInfoList = videoListInfo!!.data!!
                // An empty page after the first one changes nothing, so loading more past the end
                // leaves the shown rows as they are.
                if (videoInfoList.size == 0) {
                    if (page == 1) {
                        views.recycler.visibility = View.GONE
                        views.llEmpty.visibility = View.VISIBLE
                    }
                } else {
                    views.recycler.visibility = View.VISIBLE
                    views.llEmpty.visibility = View.GONE
                    // For example, page 1 with 10 rows replaces the list, then page 2 with 10 rows
                    // brings it to 20.
                    if (page == 1) {
                        updateData()
                    } else {
                        if (videoListInfo != null && videoListInfo!!.data!!.size > 0) {
                            videoCollectionAdapter.data.addAll(videoListInfo!!.data!!)
                            videoCollectionAdapter.notifyDataSetChanged()
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception here, including the !! on null data, is caught; the toast shows
                // the response message when the model is a CollectionVideoListResponse and the
                // exception text otherwise.
                showToast((event.model as? CollectionVideoListResponse)?.message ?: e.toString())
            }
        } else {
            val msg = event.model!!.message
            showToast(msg!!)
        }
    }

    private fun updateData() {
        videoCollectionAdapter.data.clear()
        videoCollectionAdapter.data.addAll(videoListInfo!!.data!!)
        videoCollectionAdapter.notifyDataSetChanged()
    }

    private lateinit var videoCollectionAdapter: VideoCollectionAdapter

    private fun initAdapter() {
        videoCollectionAdapter = VideoCollectionAdapter(ArrayList(), 2)
        views.recycler.layoutManager = LinearLayoutManager(activity)
        views.recycler.adapter = videoCollectionAdapter
        views.recycler.setHasFixedSize(true)
        videoCollectionAdapter.setOnItemClickListener { baseAdapter, view, i ->
            val intent = Intent(context, VideoPlayActivity::class.java)
            // The clicked row's VideoInfo goes to the player under the extra key "videoInfo"; the
            // cast throws if VideoInfo is not Serializable.
            intent.putExtra("videoInfo", videoCollectionAdapter.data[i] as Serializable)
            startActivity(intent)
        }
    }

    private var videoItem: VideoInfo? = null
    private fun initListener() {
        videoCollectionAdapter.addChildClickViewIds(R.id.rlAction)
        videoCollectionAdapter.setOnItemChildClickListener { baseAdapter, view, position ->
            when (view.id) {
                R.id.rlAction -> {
                    // Only the most recently tapped row is kept, and onCancel later deletes that
                    // row.
                    videoItem = videoCollectionAdapter.data[position]
                    val sheet = CancelCollectionBottomSheet(
                        mBus!!,
                        videoCollectionAdapter.data[position].id!!,
                        2,
                        position,
                        param1!!
                    )
                    sheet.show(childFragmentManager, "")
                }
            }
        }
    }

    @Subscribe
    fun onCancel(event: DeleteHistoryEvent) {
        // Checking pageIndex against param1 means only the instance whose tag matches acts, even
        // when other fragments share the bus.
        if (event.pageIndex == param1 && videoItem != null) {
            val model = HistoryInfo()
            model.type = "video"
            model.ids = videoItem!!.id.toString()
            // param1 is sent along and comes back as the response flag checked in
            // onDeleteHistoryEvent.
            HttpClient.deleteHistory(requireContext(), model, param1!!)
        }
    }

    @Subscribe
    fun onDeleteHistoryEvent(event: DeleteHistoryResponseEvent) {
        // Responses meant for other instances are ignored, but a null model throws before that
        // check.
        if (event.model!!.flag == param1) {
            if (event.isSuccess) {
                // After a delete, the list is fetched again from page 1 so it replaces the shown rows.
                page = 1
                getHistoryVideo()
                showToast(event.model!!.message!!)
            } else {
                showToast(event.model!!.message!!)
            }
        }
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        views.refreshLayout.setOnLoadMoreListener {
            // The load-more animation ends after a fixed two seconds, however long the request
            // takes.
            views.refreshLayout.finishLoadMore(2000)
            // page is incremented before the request and is not rolled back if the request fails.
            page++
            getHistoryVideo()
        }
        views.refreshLayout.setOnRefreshListener {
            // Refreshing resets to page 1, so the response replaces the list instead of adding to
            // it.
            views.refreshLayout.finishRefresh(2000)
            page = 1
            getHistoryVideo()
        }
    }
}
