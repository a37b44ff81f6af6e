/*
 * Shows paged video search results for the current search terms in a list with pull-to-refresh and
 * load-more. Each fetch goes through HttpClient tagged with the path value, and the answer arrives
 * later as a VideoListResponseEvent on the bus. Only events carrying that tag are applied. The
 * page field is shared state: resume, refresh and new search terms reset it to 1 so results
 * replace the list, while load-more increments it so results are appended. The host activity
 * pushes new terms through the listener this fragment registers when attached.
 */
package com.lanterex.yspjsyl.view.home.search.fragment

import android.app.Activity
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
import com.lanterex.yspjsyl.adapter.home.VideoResultListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentVideoResultBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.SearchAgainEvent
import com.lanterex.yspjsyl.network.event.VideoListResponseEvent
import com.lanterex.yspjsyl.network.models.VideoListInfo
import com.lanterex.yspjsyl.view.home.search.SearchResultActivity
import com.lanterex.yspjsyl.view.home.video.VideoPlayActivity
import java.io.Serializable
import timber.log.Timber

class VideoResultFragment : BaseFragment<FragmentVideoResultBinding>(), View.OnClickListener,
  SearchResultActivity.OnVideoSearchTermsListener {
  private var param1: String? = null
  private var searchTerms: String? = null
  private lateinit var videoListAdapter: VideoResultListAdapter
  private var videoListInfo: VideoListInfo? = null
  private var currentIndex: Int? = 0
  /**
   * Page number sent with the next request; 1 means the response replaces the list, and higher
   * values append to it.
   */
  private var page = 1

  companion object {
    @JvmStatic
    fun newInstance(param1: String, param2: String): VideoResultFragment {
      val fragment = VideoResultFragment()
      val args = Bundle()
      args.putString("param1", param1)
      args.putString("param2", param2)
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      param1 = it.getString("param1")
      searchTerms = it.getString("param2")
      currentIndex = it.getInt("param3")
    }
  }

  override fun getBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentVideoResultBinding {
    return FragmentVideoResultBinding.inflate(inflater, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
    initRecycler()
    initRefresh()
    videoListAdapter.setSearchTerms(searchTerms)
  }

  override fun onResume() {
    super.onResume()
    // Refetches only while the fragment is visible, restarting at page 1 so returning to the
    // screen reloads from the start.
    if (isVisible) {
      page = 1
      getVideoList()
    }
  }


  private fun initView() {
    views.tvAction.setOnClickListener(this)
  }

  override fun onClick(v: View?) {
    when (v!!.id) {
      R.id.tv_action -> {
        // Posts a SearchAgainEvent on the shared bus; this fragment has no handler for it.
        mBus!!.post(SearchAgainEvent())
      }
    }
  }

  // Tag sent with the request so that only this screen's responses are handled
  private var path: String = "home_search_video"

  private fun getVideoList() {
    showLoading()
    // searchTerms must be non-null here, or the !! throws before any request is sent.
    HttpClient.getVideoList(requireActivity(), page, "", "", "", searchTerms!!, "", path)
  }


  @Subscribe
  fun onVideoListEvent(event: VideoListResponseEvent) {
    dismissLoading()
    if (event.isSuccess) {
      // Other screens' responses arrive as the same event type, so only those tagged with this
      // fragment's path are applied.
      if (event.model!!.flag == path) {
        videoListInfo = event.model!!.data
        // An empty page 1 swaps the list for the empty view; an empty later page changes nothing,
        // so items already loaded stay.
        if (videoListInfo!!.data!!.size == 0) {
          if (page == 1) {
            views.recyclerVideo.visibility = View.GONE
            views.llEmpty.visibility = View.VISIBLE
          }
        } else {
          views.recyclerVideo.visibility = View.VISIBLE
          views.llEmpty.visibility = View.GONE
          // For example, page 1 after a refresh replaces the list through updateData, while page 3
          // from load-more is added after the items of pages 1 and 2.
          if (page == 1) {
            updateData()
          } else {
            if (videoListInfo != null) {
              if (videoListInfo!!.data!!.size > 0) {
                videoListAdapter.data.addAll(videoListInfo!!.data!!)
                videoListAdapter.notifyDataSetChanged()
              }
            }
          }
        }
      }
    } else {
      // The failure branch requires both the model and its message to be present.
      showToast(event.model!!.message!!)
    }
  }

  private fun updateData() {
    videoListAdapter.data.clear()
    videoListAdapter.data.addAll(videoListInfo!!.data!!)
    videoListAdapter.notifyDataSetChanged()
  }

  private fun initRecycler() {
    videoListAdapter = VideoResultListAdapter(arrayListOf())
    views.recyclerVideo.layoutManager =
      LinearLayoutManager(context)
    views.recyclerVideo.adapter = videoListAdapter
    // Tapping an item passes the adapter's item at that position to VideoPlayActivity as the
    // "videoInfo" extra; the cast throws unless the item is Serializable.
    videoListAdapter.setOnItemClickListener { _, _, position ->
      startActivity(
        Intent(
          context,
          VideoPlayActivity::class.java
        ).putExtra("videoInfo", videoListAdapter.data[position] as Serializable)
      )
    }
    videoListAdapter.notifyDataSetChanged()
  }

  private fun initRefresh() {
    views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
    views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
    // Load-more raises page before fetching, so its response is appended, while refresh resets
    // page to 1. Both close their indicator after 2000 ms, whatever the timing of the response.
    views.refreshLayout.setOnLoadMoreListener { _ ->
      views.refreshLayout.finishLoadMore(2000)
      page++
      getVideoList()
    }
    views.refreshLayout.setOnRefreshListener { _ ->
      views.refreshLayout.finishRefresh(2000)
      page = 1
      getVideoList()
    }
  }

  override fun onVideoSearchTermsListener(terms: String?) {
    Timber.e("video listener value----%s", terms)
    // New terms from the host restart at page 1, so the old results are replaced rather than
    // extended.
    searchTerms = terms
    page = 1
    getVideoList()
  }


  override fun onAttach(context: Activity) {
    // Registers this fragment with the host as the receiver of video search terms; the cast
    // requires the host to be a SearchResultActivity.
    super.onAttach(context)
    (activity as SearchResultActivity).videoTerms(this)
  }
}
