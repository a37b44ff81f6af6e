/*
 * Shows the user's video history as a paged two-column staggered grid and lets items be opened or
 * removed. Requests go out through HttpClient and their results come back as bus events, which the
 * @Subscribe methods handle. The page, totalCount and videoItem fields carry state between the
 * request methods and those handlers. Removal starts when a more-action icon records videoItem and
 * opens CancelCollectionBottomSheet. A DeleteHistoryEvent whose pageIndex matches param1 then
 * deletes that item, and the matching response reloads the list from page 1.
 */
package com.lanterex.yspjsyl.view.my.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.newHome.KnowledgeResultListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentKnowledgeHistoryBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.DeleteHistoryEvent
import com.lanterex.yspjsyl.network.event.DeleteHistoryResponseEvent
import com.lanterex.yspjsyl.network.event.HistoryVideoListResponseEvent
import com.lanterex.yspjsyl.network.event.SwitchPageEvent
import com.lanterex.yspjsyl.network.models.HistoryInfo
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.network.models.VideoListInfo
import com.lanterex.yspjsyl.view.home.consult.ConsultDetailActivity
import com.lanterex.yspjsyl.view.home.video.VideoPlayActivity
import com.lanterex.yspjsyl.view.my.widget.CancelCollectionBottomSheet
import java.io.Serializable

/**
 * Bundle keys that newInstance writes and onCreate reads back into param1 and param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"


class KnowledgeHistoryFragment : BaseFragment<FragmentKnowledgeHistoryBinding>(),
    View.OnClickListener {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * 1-based page number sent with each history request. It is reset to 1 on resume, on
     * pull-to-refresh and after a successful delete, and load-more raises it by one.
     */
    private var page = 1
    /**
     * Total count reported by the last successful response, compared with the number of loaded
     * items to decide whether another page exists.
     */
    private var totalCount = 0
    private lateinit var knowledgeAdapter: KnowledgeResultListAdapter

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentKnowledgeHistoryBinding {
        return FragmentKnowledgeHistoryBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initKnowledgeRecycler()
        initListener()
        initRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Data is fetched only while the fragment is visible. The list is reloaded from page 1.
        if (isVisible) {
            page = 1
            getViews()?.refreshLayout?.setNoMoreData(false)
            getHistoryVideo()
        }
    }

    private fun initView() {
        getViews().llEmpty.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_empty -> {
                // Tapping the empty state posts SwitchPageEvent(0) on mBus before finishing the
                // host activity.
                mBus!!.post(SwitchPageEvent(0))
                requireActivity().finish()
            }
        }
    }


    private fun getHistoryVideo() {
        // The loading indicator shown here is dismissed in onVideoListEvent, because the result
        // arrives there as a bus event and not as a return value.
        showLoading()
        HttpClient.getVideoHistoryList(
            requireActivity(),
            page
        )
    }


    @Subscribe
    fun onVideoListEvent(event: HistoryVideoListResponseEvent) {
        dismissLoading()
        // Both the refresh and load-more indicators are finished on success and on failure,
        // whichever of them started the request.
        getViews().refreshLayout.finishRefresh()
        getViews().refreshLayout.finishLoadMore()
        if (event.isSuccess) {
            try {
                videoListInfo = event.model!!.data
                totalCount = event.model!!.data!!.total!!
                updateData()
            } catch (e: Exception) {
            }
        } else {
            // Undoes the load-more increment so the next attempt asks for the same page again,
            // e.g. a failed page 3 sets page back to 2 and the next load-more requests 3 again.
            if (page > 1) page--
            showToast(event.model!!.message!!)
        }
    }

    /**
     * Most recent response body, which updateData reads to fill the adapter.
     */
    private var videoListInfo: VideoListInfo? = null

    private fun updateData() {
        // Page 1 replaces the list, so a refresh shows fresh data, while later pages append. The
        // empty view is chosen from the merged size, not from the size of the new page.
        if (page == 1) {
            knowledgeAdapter.data.clear()
        }
        knowledgeAdapter.data.addAll(videoListInfo!!.data!!)
        knowledgeAdapter.notifyDataSetChanged()
        if (knowledgeAdapter.data.size == 0) {
            getViews().recycler.visibility = View.GONE
            getViews().llEmpty.visibility = View.VISIBLE
        } else {
            getViews().recycler.visibility = View.VISIBLE
            getViews().llEmpty.visibility = View.GONE
        }
    }

    @Subscribe
    fun onCancel(event: DeleteHistoryEvent) {
        // Only events whose pageIndex equals this instance's param1 are handled, and only after a
        // grid item has set videoItem.
        if (event.pageIndex==param1&&videoItem!=null){
            val info = HistoryInfo().apply {
                type = "video"
                ids = videoItem!!.id.toString()
            }
            // param1 goes with the request, and the response is matched to this instance through
            // its flag in onDeleteHistoryEvent.
            HttpClient.deleteHistory(requireContext(),info,param1!!)
        }
    }


    @Subscribe
    fun onDeleteHistoryEvent(event: DeleteHistoryResponseEvent) {
        // Responses whose flag differs from param1 are ignored, including their messages.
        if (event.model!!.flag==param1) {
            if (event.isSuccess) {
                // The reload restarts from page 1, so updateData replaces the list.
                page = 1
                getViews()?.refreshLayout?.setNoMoreData(false)
                getHistoryVideo()
                showToast(event.model!!.message!!)
            } else {
                showToast(event.model!!.message!!)
            }
        }

    }


    /**
     * Last item whose child view was tapped. Every branch in initListener sets it, and onCancel
     * deletes it.
     */
    private var videoItem: VideoInfo? = null
    private fun initKnowledgeRecycler() {
        // The adapter starts with an empty mutable list that updateData clears and refills.
        knowledgeAdapter = KnowledgeResultListAdapter(3, ArrayList())
        val layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        getViews().recycler.layoutManager = layoutManager
        getViews().recycler.adapter = knowledgeAdapter
        getViews().recycler.setHasFixedSize(true)
        knowledgeAdapter.setOnItemClickListener { adapter, view, position ->

        }
    }

    private fun initListener() {
        // Only child views registered here reach the child click listener below.
        knowledgeAdapter.addChildClickViewIds(
            R.id.ivSmallMoreAction,
            R.id.ivBigMoreAction,
            R.id.knowledgeVerSmall,
            R.id.knowledgeVerBig,
        )
        knowledgeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.knowledgeVerBig -> {
                    // The big cover opens ConsultDetailActivity with the id as a string, type
                    // "media" and the whole item as a Serializable extra.
                    videoItem = knowledgeAdapter.data[position]
                    startActivity(Intent(context, ConsultDetailActivity::class.java).apply {
                        putExtra("id", videoItem!!.id.toString())
                        putExtra("type", "media")
                        putExtra("videoInfo", videoItem as Serializable)
                    })
                }

                R.id.knowledgeVerSmall -> {
                    videoItem = knowledgeAdapter.data[position]
                    // The small cover opens VideoPlayActivity with only the item as a Serializable
                    // extra.
                    startActivity(Intent(context, VideoPlayActivity::class.java).apply {
                        putExtra("videoInfo", videoItem as Serializable)
                    })
                }

                R.id.ivSmallMoreAction -> {
                    videoItem = knowledgeAdapter.data[position]
                    // The sheet receives mBus, the item id, 2, the position and param1, and the
                    // tapped item is kept in videoItem for onCancel.
                    CancelCollectionBottomSheet(mBus!!, knowledgeAdapter.data[position].id!!, 2,position,param1!!).show(
                        childFragmentManager, ""
                    )
                }

                R.id.ivBigMoreAction -> {
                    videoItem = knowledgeAdapter.data[position]
                    CancelCollectionBottomSheet(mBus!!, knowledgeAdapter.data[position].id!!, 2,position,param1!!).show(
                        childFragmentManager, ""
                    )
                }
            }
        }
    }

    private fun initRefresh() {
        getViews().refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        getViews().refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        getViews().refreshLayout.setOnLoadMoreListener {
            // More pages exist while the total exceeds the loaded count. For example, a total of
            // 25 with 20 loaded requests the next page, while 25 loaded marks the footer as having
            // no more data.
            if (totalCount > knowledgeAdapter.data.size) {
                page += 1
                getHistoryVideo()
            } else {
                getViews().refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        getViews().refreshLayout.setOnRefreshListener {
            // Pull-to-refresh restarts at page 1, so updateData replaces the list instead of
            // appending to it.
            page = 1
            getHistoryVideo()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment KnowledgeHistoryFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            KnowledgeHistoryFragment().apply {
                // Both arguments are stored as strings, and onCreate reads them back before the
                // view exists.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
