/*
 * Shows the user's collected videos as a paged two-column grid and lets them open or un-collect
 * each item. Requests go through HttpClient, and results come back as Otto events handled by the
 * @Subscribe methods, not as return values. A load starts at page 1 on resume, on pull-to-refresh
 * and after a successful cancel, and load-more advances the page. In onVideoListEvent, page 1
 * replaces the list and later pages append to it. A cancel goes from the item's bottom sheet to
 * onCancel, then to the cancel request, then to onCancelCollectionEvent. At each step param1 is
 * matched so that only this fragment reacts.
 */
package com.lanterex.yspjsyl.view.my.collection

import android.annotation.SuppressLint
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
import com.lanterex.yspjsyl.databinding.FragmentKnowledgeCollectionBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.CancelCollectionEvent
import com.lanterex.yspjsyl.network.event.CancelCollectionResponseEvent
import com.lanterex.yspjsyl.network.event.CollectionVideoListResponseEvent
import com.lanterex.yspjsyl.network.event.SwitchPageEvent
import com.lanterex.yspjsyl.network.models.CollectionInfo
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.network.models.VideoListInfo
import com.lanterex.yspjsyl.view.home.consult.ConsultDetailActivity
import com.lanterex.yspjsyl.view.home.video.VideoPlayActivity
import com.lanterex.yspjsyl.view.my.widget.CancelCollectionBottomSheet
import java.io.Serializable

/**
 * Argument keys written by newInstance; onCreate reads the same literal strings back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 视频知识收藏
 */
class KnowledgeCollectionFragment : BaseFragment<FragmentKnowledgeCollectionBinding>(), View.OnClickListener {

    /**
     * Acts as this fragment's key: it is compared with CancelCollectionEvent.pageIndex and the
     * response flag, and it is force-unwrapped on the cancel paths.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Latest page response; updateData reads its data list.
     */
    private var videoListInfo: VideoListInfo? = null
    /**
     * 1-based page number sent with each list request.
     */
    private var page = 1
    /**
     * Total count reported by the server, compared with the loaded item count to decide whether
     * load-more fetches another page.
     */
    private var totalCount = 0
    private lateinit var knowledgeAdapter: KnowledgeResultListAdapter

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentKnowledgeCollectionBinding {
        return FragmentKnowledgeCollectionBinding.inflate(inflater, container,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initKnowledgeRecycler()
        initListener()
        initRefresh()
    }

    private fun initView() {
        views.llEmpty.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads only while the fragment is visible, so each return to the screen refetches page
        // 1 and re-enables load-more.
        if (this.isVisible) {
            page = 1
            views.refreshLayout.setNoMoreData(false)
            getCollectionVideo()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_empty -> {
                // Posts a page switch with index 0, then closes the host activity.
                mBus!!.post(SwitchPageEvent(0))
                requireActivity().finish()
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun getCollectionVideo() {
        showLoading()
        // The result arrives later as CollectionVideoListResponseEvent; the loading dialog is
        // dismissed there.
        HttpClient.getCollectionVideoList(requireActivity(),page)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Subscribe
    fun onVideoListEvent(event: CollectionVideoListResponseEvent) {
        dismissLoading()
        // The same response event serves both refresh and load-more, so both indicators are
        // stopped whichever one started the request.
        views.refreshLayout.finishRefresh()
        views.refreshLayout.finishLoadMore()
        if (event.isSuccess) {
            videoListInfo = event.model!!.data
            // A null model, data or total throws here.
            totalCount = event.model!!.data!!.total!!
            updateData()
        } else {
            showToast(event.model!!.message!!)
        }
    }

    private fun updateData() {
        // Page 1 replaces the adapter's contents; later pages are appended to them.
        knowledgeAdapter.run {
            if (page == 1) data.clear()
            data.addAll(videoListInfo!!.data!!)
            notifyDataSetChanged()
            // Uses the adapter's size after the merge, so the empty view appears only when no
            // items are loaded at all.
            if (data.size == 0) {
                views.recycler.visibility = View.GONE
                views.llEmpty.visibility = View.VISIBLE
            } else {
                views.recycler.visibility = View.VISIBLE
                views.llEmpty.visibility = View.GONE
            }
        }
    }

    @Subscribe
    fun onCancel(event: CancelCollectionEvent) {
        // Events carrying a different pageIndex are ignored.
        if (event.pageIndex == param1) {
            val collectionInfo = CollectionInfo()
            collectionInfo.target_id = event.commonID
            collectionInfo.type = "video"
            collectionInfo.doc_info = null
            // param1 is passed along so the response can be matched against model.flag in
            // onCancelCollectionEvent.
            HttpClient.cancelCollection(requireContext(),collectionInfo,param1!!)
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Subscribe
    fun onCancelCollectionEvent(event: CancelCollectionResponseEvent) {
        // Any exception in this block, such as a null model, is caught and dropped, so no toast or
        // reload follows.
        try {
            if (event.model!!.flag == param1) {
                if (event.isSuccess) {
                    showToast(event.model!!.message)
                    // Reloads from page 1 so the removed item disappears and the list restarts
                    // cleanly.
                    page = 1
                    views.refreshLayout.setNoMoreData(false)
                    getCollectionVideo()
                } else {
                    showToast(event.model!!.message!!)
                }
            }
        }catch (e:Exception){

        }
    }

    private fun initKnowledgeRecycler() {
        knowledgeAdapter = KnowledgeResultListAdapter(4, arrayListOf())
        // Two vertical columns whose item heights may differ.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        views.recycler.layoutManager = layoutManager
        views.recycler.adapter = knowledgeAdapter
        views.recycler.setHasFixedSize(true)

        knowledgeAdapter.setOnItemClickListener {  _, _, _ ->
        }
    }

    private fun initListener() {
        // Child clicks reach setOnItemChildClickListener only for view ids registered here.
        knowledgeAdapter.addChildClickViewIds(
            R.id.ivSmallMoreAction,
            R.id.ivBigMoreAction,
            R.id.knowledgeVerSmall,
            R.id.knowledgeVerBig
        )
        knowledgeAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivBigMoreAction -> {
                    // The sheet gets the bus and param1, so the cancel event it posts can be
                    // matched back in onCancel.
                    val cancelCollectionBottomSheet = CancelCollectionBottomSheet(
                        mBus!!,
                        (knowledgeAdapter.data[position] as VideoInfo).id!!,
                        1,
                        position,
                        param1!!
                    )
                    cancelCollectionBottomSheet.show(childFragmentManager,"")
                }
                R.id.ivSmallMoreAction -> {
                    val cancelCollectionBottomSheet = CancelCollectionBottomSheet(
                        mBus!!,
                        (knowledgeAdapter.data[position] as VideoInfo).id!!,
                        1,
                        position,
                        param1!!
                    )
                    cancelCollectionBottomSheet.show(childFragmentManager,"")
                }
                // The small tile opens the player and passes the whole item as a Serializable
                // extra.
                R.id.knowledgeVerSmall -> {
                    val intent = Intent(context, VideoPlayActivity::class.java)
                    intent.putExtra("videoInfo", (knowledgeAdapter.data[position] as Serializable))
                    startActivity(intent)
                }
                R.id.knowledgeVerBig -> {
                    // The big tile opens the detail screen with the item's id, type "media" and
                    // the item itself.
                    val intent = Intent(context, ConsultDetailActivity::class.java)
                    intent.putExtra("id", (knowledgeAdapter.data[position]).id.toString())
                    intent.putExtra("type", "media")
                    intent.putExtra(
                        "videoInfo",
                        knowledgeAdapter.data[position] as Serializable
                    )
                    startActivity(intent)
                }
            }
        }
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        views.refreshLayout.setOnLoadMoreListener {
            // Example: with total 25 and 20 items loaded, page goes up and the next page is
            // fetched. With 25 loaded, the footer is marked as having no more data.
            if (totalCount > knowledgeAdapter.data.size) {
                page++
                getCollectionVideo()
            } else {
                views.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        views.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh restarts at page 1; updateData then clears the old items before
            // adding the new ones.
            page = 1
            getCollectionVideo()
        }
    }

    companion object {
        /**
         * Stores both strings under the ARG keys that onCreate reads back into param1 and param2.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            KnowledgeCollectionFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
