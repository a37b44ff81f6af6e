/*
 * Shows a paged list of the users an author follows and lets the viewer follow or unfollow each
 * one. onCreate reads the intent extras, sets up the adapter, the refresh layout and the row
 * buttons, then requests page one. HttpClient replies arrive later as Otto events handled by the
 * @Subscribe methods. The page counter is shared state: load-more and refresh change it before
 * each request, and a failed response rolls it back. A successful follow toggle resets to page one
 * and reloads the list.
 */
package com.lanterex.yspjsyl.view.home.video.personal

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.adapter.home.FansListAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityFollowerBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.FollowUserResponseEvent
import com.lanterex.yspjsyl.network.event.FollowerResponseEvent
import com.lanterex.yspjsyl.network.models.FollowerAndFansInfo
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.SanYanConfigUtils

/**
 * 关注列表
 */
class FollowerActivity : BaseActivity<ActivityFollowerBinding>(), View.OnClickListener {
    private lateinit var fansListAdapter: FansListAdapter
    private var followerAndFansInfo: FollowerAndFansInfo? = null
    private var authorID: String = ""
    /**
     * One-based page number. Load-more raises it before its request and a failed response lowers
     * it again, so it stays at the last page that loaded.
     */
    private var page: Int = 1
    /**
     * Read from the intent and passed to the adapter; a value of 1 picks the "Ta" wording for the
     * empty state.
     */
    private var index = -1

    private var isFocus = false//是否关注操作
    /**
     * Sent with every follow request and compared with the response flag, so only replies carrying
     * this flag are acted on here.
     */
    private var pageIndex: String = "follow"
    private var title = ""
    override fun getBinding() = ActivityFollowerBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, com.lanterex.yspjsyl.R.color.status_bg_color)
        initView()
        initAdapter()
        initRefresh()
        initListener()
        getFollowerList()
    }

    private fun initView() {
        // author_id is read as an Int and then turned into a string, so a missing extra becomes
        // "0".
        authorID = intent.getIntExtra("author_id", 0).toString()
        index = intent.getIntExtra("index", 0)
        title = intent.getStringExtra("title").toString()
        views.titleLayout.tvTitle.text = title
        views.titleLayout.llBack.setOnClickListener(this)
    }

    private fun getFollowerList() {
        showLoading()
        HttpClient.followerList(this, page, authorID)
    }

    @Subscribe
    fun onFollowerEvent(event: FollowerResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // The !! operators mean a success event without a model or data list throws here.
            followerAndFansInfo = event.model!!.data
            // An empty first page hides the list and shows the empty view. An empty later page
            // changes nothing, so the list just stops growing.
            if (followerAndFansInfo!!.data!!.size == 0) {
                if (page == 1) {
                    views.recycler.visibility = View.GONE
                    views.llEmpty.visibility = View.VISIBLE
                    if (index == 1) {
                        views.tvDefault.text = "Ta还没有关注哦~"
                    } else {
                        views.tvDefault.text = "暂无关注"
                    }
                }
            } else {
                views.recycler.visibility = View.VISIBLE
                views.llEmpty.visibility = View.GONE
                // Page 1 replaces the adapter contents through updateData, while later pages
                // append to them.
                if (page == 1) {
                    updateData()
                } else {
                    fansListAdapter.data.addAll(followerAndFansInfo!!.data!!)
                    fansListAdapter.notifyDataSetChanged()
                }
            }
        } else {
            // Undoes the increment made by load-more, so the next load-more asks for the same page
            // again.
            if (page > 1) page--
            showToast(event.model!!.message!!)
        }

    }

    override fun onClick(v: View?) {
        if (v!!.id == com.lanterex.yspjsyl.R.id.ll_back) {
            finish()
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
                // The list is reloaded from the first page, so the new follow state shows
                // up.
                page = 1
                getFollowerList()
                // isFocus was set by whichever button was tapped before follow ran, so the cache
                // gets true after a follow and false after an unfollow.
                CacheUtil.updateUserInfo(isFocus)
            }
        } else {
            showToast(event.model!!.message!!)
        }
    }

    private fun initListener() {

        fansListAdapter.addChildClickViewIds(com.lanterex.yspjsyl.R.id.tvFocus, com.lanterex.yspjsyl.R.id.tvAlreadyFocus)
        // Both buttons send the same request for that row's following_user_info user_id and differ
        // only in isFocus. A logged-out user is sent to the login screen instead.
        fansListAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                com.lanterex.yspjsyl.R.id.tvAlreadyFocus -> {
                    if (CacheUtil.isLogin()) {
                        isFocus = false
                        follow(fansListAdapter.data[i].following_user_info!!.user_id.toString())
                    } else {
                        SanYanConfigUtils.openLoginActivity(this, 0)
                    }

                }
                com.lanterex.yspjsyl.R.id.tvFocus -> {
                    if (CacheUtil.isLogin()) {
                        isFocus = true
                        follow(fansListAdapter.data[i].following_user_info!!.user_id.toString())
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
        // The adapter starts with an empty list that is filled by updateData or by appends.
        fansListAdapter = FansListAdapter(arrayListOf(), 1, index)
        views.recycler.layoutManager = LinearLayoutManager(this)
        views.recycler.adapter = fansListAdapter
        views.recycler.setHasFixedSize(true)
        fansListAdapter.setOnItemClickListener { _, _, _ ->

        }
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        views.refreshLayout.setOnLoadMoreListener {
            // The footer spinner stops after a fixed 2000 ms delay, not when the response arrives.
            views.refreshLayout.finishLoadMore(2000)
            page += 1
            getFollowerList()

        }
        views.refreshLayout.setOnRefreshListener {
            views.refreshLayout.finishRefresh(2000)
            // Resetting to page 1 makes onFollowerEvent replace the list instead of appending to
            // it.
            page = 1
            getFollowerList()
        }
    }
}
