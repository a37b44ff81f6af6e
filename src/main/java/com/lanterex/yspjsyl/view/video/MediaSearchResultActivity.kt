/*
 * Shows paged video search results for a term passed in the "terms" intent extra, and lets the
 * user search again. getVideoList sends the current page and terms through HttpClient, tagged with
 * path. Results arrive asynchronously at onVideoListEvent through an Otto @Subscribe handler,
 * which replaces the list on page 1 and appends on later pages. The terms and page fields are
 * shared by the search box, the search icon, the refresh layout and the event handler. Every new
 * search or pull-to-refresh resets page to 1 before requesting.
 */
package com.lanterex.yspjsyl.view.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.video.MediaResultListAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityMediaSearchResultBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.VideoListResponseEvent
import com.lanterex.yspjsyl.network.models.VideoListInfo
import com.lanterex.yspjsyl.view.home.video.VideoPlayActivity

class MediaSearchResultActivity : BaseActivity<ActivityMediaSearchResultBinding>(),
    View.OnClickListener {

    private lateinit var mediaResultListAdapter: MediaResultListAdapter
    private var videoListInfo: VideoListInfo? = null;
    private var terms = ""
    /**
     * One-based page number. Page 1 means the response replaces the list; any higher page appends
     * to it.
     */
    private var page = 1
    /**
     * Sent with each request and compared with event.model.flag, so responses carrying another
     * flag are ignored.
     */
    private var path = "video_search"

    override fun getBinding(): ActivityMediaSearchResultBinding {
        return ActivityMediaSearchResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, R.color.line_color_2)
        // initRecycler must run before initView, because initView calls setSearchTerms on the
        // lateinit adapter.
        initRecycler()
        initRefresh()
        initView()
        getVideoList()
    }

    private fun initView() {
        terms = intent.getStringExtra("terms").toString()
        views.etSearchContent.setText(terms)
        // The adapter receives the same text that will be sent as terms.
        mediaResultListAdapter.setSearchTerms(views.etSearchContent.text.toString())
        views.tvCancel.setOnClickListener(this)
        views.ivSearch.setOnClickListener(this)
        views.tvAction.setOnClickListener(this)
        views.etSearchContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Empty text only shows a toast and returns false, so no request is made and the
                // IME keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(views.etSearchContent.text.toString())) {
                        showToast("请输入搜索关键词")
                        return false
                    }
                    mediaResultListAdapter.setSearchTerms(views.etSearchContent.text.toString())
                    terms = views.etSearchContent.text.toString()
                    // Resetting page makes the new search's first response replace the old rows
                    // rather than append to them.
                    page = 1
                    getVideoList()
                    return true
                }
                return false
            }

        })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvCancel -> {
                finish()
            }

            // Unlike the keyboard action, this path does not check for empty text before
            // requesting.
            R.id.iv_search -> {
                mediaResultListAdapter.setSearchTerms(views.etSearchContent.text.toString())
                terms = views.etSearchContent.text.toString()
                page = 1
                getVideoList()
            }

            // Focuses the search box, asks for the soft keyboard, and moves the cursor to the end
            // of any existing text.
            R.id.tv_action -> {
                views.etSearchContent.requestFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(views.etSearchContent, InputMethodManager.SHOW_IMPLICIT)
                if (views.etSearchContent.text?.isNotEmpty() == true) {
                    views.etSearchContent.setSelection(views.etSearchContent.text.length)
                }
            }
        }
    }

    private fun getVideoList() {
        // The loading indicator stays up until onVideoListEvent calls dismissLoading, which it
        // does for every event, whatever its flag.
        showLoading()
        HttpClient.getVideoList(this, page, "", "", "", terms, "", path)
    }

    @Subscribe
    fun onVideoListEvent(event: VideoListResponseEvent) {
        dismissLoading()
        if (event.isSuccess()) {
            if (event.model!!.flag == path) {//只处理本页面发起的请求结果
                videoListInfo = event.model!!.data!!
                // An empty page 1 switches to the empty view. An empty later page changes nothing
                // on screen, although page has already been incremented.
                if (videoListInfo!!.data!!.size == 0) {
                    if (page == 1) {
                        views.recycler.visibility = View.GONE
                        views.llEmpty.visibility = View.VISIBLE
                    }
                } else {
                    views.recycler.visibility = View.VISIBLE
                    views.llEmpty.visibility = View.GONE
                    if (page == 1) {
                        updateData()
                    } else {
                        // Later pages are appended; for example, 10 rows from page 1 plus 10 from
                        // page 2 shows 20 rows.
                        mediaResultListAdapter.data.addAll(videoListInfo!!.data!!)
                        mediaResultListAdapter.notifyDataSetChanged()
                    }
                }
            }
        } else {
            // On failure, the server message is shown and the current list is left as it is.
            showToast(event.model!!.message!!)
        }
    }

    private fun updateData() {
        mediaResultListAdapter.data.clear()
        mediaResultListAdapter.data.addAll(videoListInfo!!.data!!)
        mediaResultListAdapter.notifyDataSetChanged()
    }

    private fun initRecycler() {
        mediaResultListAdapter = MediaResultListAdapter(arrayListOf())
        views.recycler.layoutManager = LinearLayoutManager(this)
        views.recycler.adapter = mediaResultListAdapter
        mediaResultListAdapter.setOnItemClickListener { adapter, view, i ->
            startActivity(Intent(this, VideoPlayActivity::class.java).apply {
                // Opens the item at the clicked position in the adapter's current data.
                putExtra("videoInfo", mediaResultListAdapter.data[i])
            })
        }
        mediaResultListAdapter.notifyDataSetChanged()
    }

    private fun initRefresh() {
        views.refreshLayout!!.setRefreshFooter(ClassicsFooter(this))
        views.refreshLayout!!.setRefreshHeader(ClassicsHeader(this))
        views.refreshLayout!!.setOnLoadMoreListener {
            // The footer is closed after a fixed 2000 ms delay, independent of when the response
            // arrives. page is incremented before the request so that the next page is fetched.
            views.refreshLayout!!.finishLoadMore(2000)
            page++
            getVideoList()
        }
        views.refreshLayout!!.setOnRefreshListener {
            // Pull-to-refresh reloads from page 1 with the current terms, so the response replaces
            // the list.
            views.refreshLayout!!.finishRefresh(2000)
            page = 1
            getVideoList()
        }
    }

}
