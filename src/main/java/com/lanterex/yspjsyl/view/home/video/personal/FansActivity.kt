/*
 * Shows a paged list of a user's fans and lets the viewer follow or unfollow each one. onCreate
 * reads the author id, index and title from the intent, sets up the adapter, refresh handlers and
 * row listeners, then asks HttpClient for page one. Replies arrive on the Otto-subscribed
 * onFansEvent, which either replaces or appends rows depending on the current page. A tap on a row
 * button records isFocus and calls followUser, and onFollowEvent then reloads page one and passes
 * isFocus to CacheUtil. The page counter is shared by load-more, pull-to-refresh and both event
 * handlers.
 */
package com.lanterex.yspjsyl.view.home.video.personal

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.home.FansListAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityFansBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.FansResponseEvent
import com.lanterex.yspjsyl.network.event.FollowUserResponseEvent
import com.lanterex.yspjsyl.network.models.FollowFanInfo
import com.lanterex.yspjsyl.network.models.FollowerAndFansInfo
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.SanYanConfigUtils

class FansActivity : BaseActivity<ActivityFansBinding>(), View.OnClickListener {
    private var followerAndFansInfo: FollowerAndFansInfo? = null

    private lateinit var fansListAdapter: FansListAdapter

    /**
     * Set by the row click handler just before follow() is called: true for tvFocus and false for
     * tvAlreadyFocus. It is read later in onFollowEvent.
     */
    private var isFocus = false
    private var authorID = ""
    /**
     * The 1-based page that getFansList requests. Load-more increments it, refresh and a follow
     * change reset it to 1, and a failed reply steps it back.
     */
    private var page = 1
    private var index = -1
    /**
     * Sent with each followUser call and compared with the reply's flag, so onFollowEvent acts
     * only on replies that carry "fans".
     */
    private var pageIndex = "fans"
    private var title = ""

    override fun getBinding(): ActivityFansBinding = ActivityFansBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, R.color.status_bg_color)
        initView()
        initAdapter()
        initRefresh()
        initListener()
        getFansList()
    }

    private fun initView() {
        // The author id is read as an int and sent to the server as its decimal string, with 0 as
        // the default.
        authorID = intent.getIntExtra("author_id", 0).toString()
        index = intent.getIntExtra("index", 0)
        title = intent.getStringExtra("title").toString()
        views.titleLayout.tvTitle.text = title
        views.titleLayout.llBack.setOnClickListener(this)
    }

    private fun getFansList() {
        showLoading()
        HttpClient.fansList(this, page, authorID)
    }

    @Subscribe
    fun onFansEvent(event: FansResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            followerAndFansInfo = event.model!!.data
            // An empty reply changes the view only on page 1. An empty later page leaves the rows
            // that are already shown in place.
            if (followerAndFansInfo!!.data!!.size == 0) {
                if (page == 1) {
                    views.recycler.visibility = View.GONE
                    views.llEmpty.visibility = View.VISIBLE
                    // The empty-state text depends on index: 1 picks one message, and any other
                    // value picks the other.
                    if (index == 1) views.tvDefault.text = "Ta还没有粉丝哦~" else views.tvDefault.text = "暂无粉丝"
                }
            } else {
                views.recycler.visibility = View.VISIBLE
                views.llEmpty.visibility = View.GONE
                // Page 1 replaces all rows, while later pages append. For example, page 3 adds its
                // rows after those from pages 1 and 2.
                if (page == 1) {
                    updateData()
                } else {
                    fansListAdapter.data.addAll(followerAndFansInfo!!.data!!)
                    fansListAdapter.notifyDataSetChanged()
                }
            }
        } else {
            // Undoes the load-more increment so that the next attempt asks for the same page
            // again. On page 1 the counter stays at 1.
            if (page > 1) page--
            showToast(event.model!!.message!!)
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_back -> {
                finish()
            }
            else -> {
            }
        }
    }

    private fun follow(userID: String) {
        showLoading()
        HttpClient.followUser(this, userID, pageIndex)
    }

    @Subscribe
    fun onFollowEvent(event: FollowUserResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            if (event.model!!.flag == pageIndex) {
                showToast(event.model!!.message!!)
                // Reloads from the first page so each row's follow state reflects the change.
                page = 1
                getFansList()
                CacheUtil.updateUserInfo(isFocus)
            }
        } else {
            showToast(event.model!!.message!!)
        }
    }

    private fun initListener() {
        fansListAdapter.addChildClickViewIds(R.id.tvFocus, R.id.tvAlreadyFocus)
        fansListAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.tvAlreadyFocus -> {
                    if (CacheUtil.isLogin()) {
                        isFocus = false
                        // Takes the user id from the tapped row's fans_user_info. Users who are
                        // not logged in are sent to the login screen instead.
                        follow((fansListAdapter.data[i] as FollowFanInfo).fans_user_info!!.user_id.toString())
                    } else {
                        SanYanConfigUtils.openLoginActivity(this, 0)
                    }
                }
                R.id.tvFocus -> {
                    if (CacheUtil.isLogin()) {
                        isFocus = true
                        follow((fansListAdapter.data[i] as FollowFanInfo).fans_user_info!!.user_id.toString())
                    } else {
                        SanYanConfigUtils.openLoginActivity(this, 0)
                    }
                }
            }
        }
    }

    private fun updateData() {
        fansListAdapter.data.clear()
        fansListAdapter.data.addAll(followerAndFansInfo!!.data!!)
        fansListAdapter.notifyDataSetChanged()
    }

    private fun initAdapter() {
        // Starts with an empty list and fills it later through updateData or appends. The 2 and
        // index are passed to the adapter unchanged.
        fansListAdapter = FansListAdapter(arrayListOf(), 2, index)
        views.recycler.layoutManager = LinearLayoutManager(this)
        views.recycler.adapter = fansListAdapter
        views.recycler.setHasFixedSize(true)
        fansListAdapter.setOnItemClickListener { adapter, view, position -> }
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        views.refreshLayout.setOnLoadMoreListener {
            // Stops the footer animation after 2000 ms, whether or not the reply has arrived by
            // then.
            views.refreshLayout.finishLoadMore(2000)
            page++
            getFansList()
        }
        views.refreshLayout.setOnRefreshListener {
            views.refreshLayout.finishRefresh(2000)
            page = 1
            getFansList()
        }
    }
}
