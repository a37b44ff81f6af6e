/*
 * Shows the user's collected videos as a paged list and lets them cancel a collection. Requests go
 * out through HttpClient, and the replies come back as events to the @Subscribe handlers, which
 * fill the adapter. The page number is shared by the refresh, load-more, resume and cancel paths;
 * page 1 replaces the list and later pages append to it. To cancel, a row tap stores the video in
 * item and opens a bottom sheet. The sheet's CancelLikeEvent then calls cancelFavorite, and a
 * successful response reloads from page 1.
 */
package com.lanterex.yspjsyl.view.my.like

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
import com.lanterex.yspjsyl.databinding.FragmentVideoLikeBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.CancelFavoriteResponseEvent
import com.lanterex.yspjsyl.network.event.CancelLikeEvent
import com.lanterex.yspjsyl.network.event.FavoriteVideoListResponseEvent
import com.lanterex.yspjsyl.network.event.SwitchPageEvent
import com.lanterex.yspjsyl.network.models.FavoriteInfo
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.network.models.VideoListInfo
import com.lanterex.yspjsyl.view.home.video.VideoPlayActivity
import com.lanterex.yspjsyl.view.my.widget.CancelCollectionBottomSheet

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
/**
 * Lists the videos the user has collected, with paging and cancel support.
 */
class VideoLikeFragment : BaseFragment<FragmentVideoLikeBinding>(), View.OnClickListener {
    /**
     * param1 is compared against event.pageIndex and the response flag, so only events tagged for
     * this instance are handled; it is also passed on with !!, so it must be set through
     * newInstance.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Page counter starting at 1: load-more increments it, while resume, pull-to-refresh and a
     * successful cancel reset it to 1.
     */
    private var page = 1
    /**
     * Last parsed response; updateData and the append branch read its data list.
     */
    private var videoListInfo: VideoListInfo? = null
    private lateinit var videoCollectionAdapter: VideoCollectionAdapter

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVideoLikeBinding {
        return FragmentVideoLikeBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * initAdapter must run before initListener, because initListener touches the lateinit adapter
     * and would throw if it were not yet assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAdapter()
        initRefresh()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 each time the fragment becomes visible again.
        if (isVisible){
            page = 1
            getCollectionVideo()
        }

    }

    /**
     * Returns nothing: the result arrives later as a FavoriteVideoListResponseEvent, and
     * onVideoListEvent dismisses the loading indicator.
     */
    private fun getCollectionVideo() {
        showLoading()
        HttpClient.getFavoriteVideoList(requireActivity(), page)
    }

    private fun initView() {
        views.llEmpty.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.ll_empty -> {
                // The empty-state tap asks another page to switch to index 0, then closes the host
                // activity.
                mBus!!.post(SwitchPageEvent(0))
                requireActivity().finish()
            }
        }
    }
    /**
     * Example: page 1 with 0 items hides the list and shows the empty view; page 3 with 0 items
     * changes nothing; page 1 with items replaces the list; page 2 with items appends.
     */
    @Subscribe
    fun onVideoListEvent(event: FavoriteVideoListResponseEvent) {
        dismissLoading()
        if (event.isSuccess){
            videoListInfo = event.model!!.data
            val data= videoListInfo!!.data
            if (data!!.size==0){
                if (page==1){
                    views.rv.visibility = View.GONE
                    views.llEmpty.visibility = View.VISIBLE
                }
            }else{
                views.rv.visibility = View.VISIBLE
                views.llEmpty.visibility = View.GONE
                if(page==1){
                    updateData()
                }else{
                    // Later pages are appended to the existing list
                    videoListInfo?.let {
                       val nextData= it.data
                        if (nextData!!.size>0){
                            videoCollectionAdapter.data.addAll(videoListInfo!!.data!!)
                            videoCollectionAdapter.notifyDataSetChanged()
                        }
                    }

                }
            }
        }else{
            // On failure the server message is shown and the list is left untouched.
            showToast(event.model!!.message!!)
        }
    }

    /**
     * Used only for page 1: clears the old rows so a reload does not duplicate them.
     */
    private fun updateData() {
        videoCollectionAdapter.data.clear()
        videoCollectionAdapter.data.addAll(videoListInfo!!.data!!)
        videoCollectionAdapter.notifyDataSetChanged()
    }

    private fun initAdapter() {
        videoCollectionAdapter = VideoCollectionAdapter(arrayListOf(),3)
        views.rv.layoutManager = LinearLayoutManager(activity)
        views.rv.adapter = videoCollectionAdapter
        views.rv.setHasFixedSize(true)
        videoCollectionAdapter.setOnItemClickListener{_,_,position->
            val intent=Intent(context, VideoPlayActivity::class.java)
            // putExtra accepts the VideoInfo here only because it is Serializable or Parcelable.
            intent.putExtra("videoInfo",videoCollectionAdapter.data[position])
            startActivity(intent)
        }
    }
    private fun initListener() {
        videoCollectionAdapter.addChildClickViewIds(R.id.rlAction)
        videoCollectionAdapter.setOnItemChildClickListener{_,view,position->
            when(view.id){
                R.id.rlAction->{
                    // onCancel reads this field later, so it must be set before the sheet posts
                    // its event.
                    item = videoCollectionAdapter.data[position]
                    CancelCollectionBottomSheet(mBus!!,item!!.id!!, 3,position, param1!!).show(childFragmentManager,"")
                }
            }
        }
    }
    /**
     * Null until a row's action is tapped; onCancel's item!! throws if a cancel event arrives
     * first.
     */
    private var item:VideoInfo?=null
    @Subscribe
    fun onCancel(event: CancelLikeEvent) {
        // Ignores cancel events meant for other instances with a different param1.
        if (event.pageIndex == param1) {
            HttpClient.cancelFavorite(requireContext(), FavoriteInfo().apply {
                type = "video"
                like_id = item!!.id!!
            }, param1!!)
        }
    }
    @Subscribe
    fun onCancelFavorite(event: CancelFavoriteResponseEvent) {
        if (event.isSuccess) {
            // Only the instance whose param1 matches the flag reloads, but any failure shows its
            // toast.
            if (event.model!!.flag == param1) {
                showToast(event.model!!.message!!)
                // Reloads from page 1 so the cancelled video disappears.
                page = 1
                getCollectionVideo()
            }
        } else {
            showToast(event.model!!.message!!)
        }
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        views.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        views.refreshLayout.setOnLoadMoreListener{
            // The indicator is closed after a fixed delay, not when the response arrives.
            views.refreshLayout.finishLoadMore(2000)
            page++
            getCollectionVideo()
        }
        views.refreshLayout.setOnRefreshListener{
            views.refreshLayout.finishRefresh(2000)
            page=1
            getCollectionVideo()
        }
    }

    /**
     * Sets param1 and param2 as arguments, which onCreate reads back.
     */
    companion object {
        /**
         * @return A new instance of fragment VideoLikeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            VideoLikeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
