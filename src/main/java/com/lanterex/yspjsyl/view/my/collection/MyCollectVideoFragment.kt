/*
 * Shows the user's collected videos in a list, requesting them through HttpClient on resume and
 * receiving the results as Otto bus events rather than return values. The list response handler
 * switches between the list and an empty-state view, replacing the adapter contents on page 1 and
 * appending on later pages. Tapping a row opens the player with that VideoInfo, and tapping its
 * action area opens a bottom sheet. A CancelCollectionEvent whose pageIndex matches param1 is
 * turned into a cancel request here. A successful cancel response reloads the list.
 */
package com.lanterex.yspjsyl.view.my.collection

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
import com.lanterex.yspjsyl.databinding.FragmentConsultMyVideoBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.CancelCollectionEvent
import com.lanterex.yspjsyl.network.event.CancelCollectionResponseEvent
import com.lanterex.yspjsyl.network.event.CollectionVideoListResponseEvent
import com.lanterex.yspjsyl.network.event.SwitchPageEvent
import com.lanterex.yspjsyl.network.models.CollectionInfo
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.network.models.VideoListInfo
import com.lanterex.yspjsyl.view.home.video.VideoPlayActivity
import com.lanterex.yspjsyl.view.my.widget.CancelCollectionBottomSheet

/**
 * Bundle keys shared by newInstance and onCreate, so both must use the same constant.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MyCollectVideoFragment : BaseFragment<FragmentConsultMyVideoBinding>(), View.OnClickListener {

    private lateinit var videoCollectionAdapter: VideoCollectionAdapter
    private var videoListInfo: VideoListInfo? = null
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Page number sent with each list request; the response handler uses it to choose between
     * replacing (1) and appending.
     */
    private var page = 1

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MyCollectVideoFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentConsultMyVideoBinding {
        return FragmentConsultMyVideoBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is built without newInstance, which leaves both
        // params null; initListener and onCancel unwrap param1 with !!, so it must be set.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // initAdapter must run before initListener, since the listener setup reads the lateinit
        // adapter and would throw if it were not yet assigned.
        initAdapter()
        initRefresh()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume while the fragment is visible.
        if(isVisible()){
            getCollectionVideo()
        }
    }

    private fun getCollectionVideo() {
        showLoading()
        // The result arrives later as a CollectionVideoListResponseEvent, and the loading
        // indicator stays up until onVideoListEvent dismisses it.
        HttpClient.getCollectionVideoList(requireActivity(), page)
    }

    private fun initView() {
        views.llEmpty.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_empty -> {
                // Posts page index 0 on the shared bus, then closes the host activity.
                mBus!!.post(SwitchPageEvent(0))
                requireActivity().finish()
            }
        }
    }

    @Subscribe
    fun onVideoListEvent(event: CollectionVideoListResponseEvent) {
        dismissLoading()
        if (event.isSuccess){
            videoListInfo = event.model!!.data

            // An empty result on page 1 shows the empty view, while an empty later page leaves the
            // current list untouched.
            if (videoListInfo!!.data!!.size == 0){
                if (page == 1){
                    views.rv.visibility = View.GONE
                    views.llEmpty.visibility = View.VISIBLE
                }
            }else{
                views.rv.visibility = View.VISIBLE
                views.llEmpty.visibility = View.GONE
                if (page == 1){
                    updateData()
                }else{
                    if (videoListInfo!=null && videoListInfo!!.data!!.size>0){
                        // Later pages add to the existing rows; for example, 10 shown rows plus a
                        // page of 10 gives 20.
                        videoCollectionAdapter.data.addAll(videoListInfo!!.data!!)
                        videoCollectionAdapter.notifyDataSetChanged()
                    }
                }
            }

        }else{
            showToast(event.model!!.message!!)
        }

    }

    /**
     * Clears the adapter before refilling it, so a reload after a cancel drops the removed item
     * instead of duplicating rows.
     */
    private fun updateData() {
        videoCollectionAdapter.data.clear()
        videoCollectionAdapter.data.addAll(videoListInfo!!.data!!)
        videoCollectionAdapter.notifyDataSetChanged()
    }

    private fun initAdapter() {
        videoCollectionAdapter = VideoCollectionAdapter(ArrayList(),1)
        views.rv.layoutManager = LinearLayoutManager(activity)
        views.rv.adapter = videoCollectionAdapter
        views.rv.setHasFixedSize(true)

        // The position indexes adapter.data directly, and the cast assumes every row is a
        // VideoInfo.
        videoCollectionAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, VideoPlayActivity::class.java)
            val videoInfo = videoCollectionAdapter.data[position] as VideoInfo
            intent.putExtra("videoInfo", videoInfo)
            startActivity(intent)
        }
    }

    private fun initListener(){
        // Child clicks reach the listener only for ids registered here, so rlAction must be added
        // first.
        videoCollectionAdapter.addChildClickViewIds(R.id.rlAction)
        videoCollectionAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.rlAction -> {
                    // The sheet receives the bus, the video id, the row position and param1.
                    CancelCollectionBottomSheet(
                        mBus!!,
                        (videoCollectionAdapter.data[position] as VideoInfo).id!!,
                        1,
                        position,
                        param1!!
                    ).show(childFragmentManager, "")
                }
            }
        }
    }
    
    @Subscribe
    fun onCancel(event: CancelCollectionEvent){
            // The bus is shared, so more than one fragment may receive the same event; only a
            // fragment whose param1 equals pageIndex sends the request.
            if (event.pageIndex == param1){
                val collectionInfo = CollectionInfo()
                collectionInfo.target_id = event.commonID
                collectionInfo.type = "video"
                collectionInfo.doc_info = null
                HttpClient.cancelCollection(requireContext(),collectionInfo,param1!!)
            }

    }

    @Subscribe
    fun onCancelCollectionEvent(event: CancelCollectionResponseEvent) {
        // Exceptions raised here, including those from the !! unwraps, are caught and ignored, so
        // a malformed response shows nothing.
        try {
            if (event.isSuccess){
                event.model?.message?.let { showToast(it) }
                // Re-requests the current page so the list reflects the removal.
                getCollectionVideo()
            }else{
                showToast(event.model!!.message!!)
            }
        } catch (e: Exception) {
        }
    }

    private fun initRefresh(){
        views.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        views.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        // Pull gestures only end their animation after 2000 ms; list data comes from onResume and
        // the cancel flow.
        views.refreshLayout.setOnLoadMoreListener {
            views.refreshLayout.finishLoadMore(2000)
        }

        views.refreshLayout.setOnRefreshListener {
            views.refreshLayout.finishRefresh(2000)

        }
    }





}
