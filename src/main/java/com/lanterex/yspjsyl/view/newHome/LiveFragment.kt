/*
 * Shows the live section of the home screen: a card for the most recent live, plus a pager with
 * two tabs for the preview and replay lists. getRecentLive and getLiveHistory send requests
 * through HttpClient. The results come back as Otto bus events, handled by the @Subscribe methods.
 * The replay total is posted back onto the bus as a tab-count event, and updateTabCount turns it
 * into a tab title. recentLiveData is shared between the render path and the click handler that
 * opens the live page.
 */
package com.lanterex.yspjsyl.view.newHome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.FragmentAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentLiveBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.home.LiveHistoryResponseEvent
import com.lanterex.yspjsyl.network.event.home.RecentLiveResponseEvent
import com.lanterex.yspjsyl.network.event.home.UpdateLiveTabCountEvent
import com.lanterex.yspjsyl.network.models.home.LiveInfo
import com.lanterex.yspjsyl.utils.LiveStatusEnum
import com.lanterex.yspjsyl.utils.TimeUtils
import com.lanterex.yspjsyl.view.newHome.live.LiveHistoryFragment
import com.lanterex.yspjsyl.view.newHome.live.LivePlayWebActivity
import com.lanterex.yspjsyl.view.newHome.live.LivePreviewFragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class LiveFragment : BaseFragment<FragmentLiveBinding>(), View.OnClickListener {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Last recent live received from a successful response. It is null until then, or when the
     * server sends none, and the actionView click does nothing while it is null.
     */
    private var recentLiveData: LiveInfo? = null

    private var totalCount = 0

    private var mFragments: ArrayList<Fragment> = arrayListOf()
    /**
     * Page titles in adapter order: index 0 is the preview page and index 1 the replay page.
     * updateTabCount relies on the same order.
     */
    private var mTitles: ArrayList<String> = arrayListOf("直播预告", "直播回放")

    /**
     * Stays 1 in this class, so only the first page of history is requested; the response's total
     * is what this fragment uses.
     */
    private var page = 1

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLiveBinding {
        return FragmentLiveBinding.inflate(inflater, container, false)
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
        initTabPage()
    }

    override fun onResume() {
        super.onResume()
        // The recent live is fetched only while the fragment is visible. History is requested on
        // every resume so the replay tab count is refreshed.
        if (isVisible) getRecentLive()
        getLiveHistory()
    }

    private fun initView() {
        views.recentLiveLayout.actionView.setOnClickListener(this)
    }

    companion object {
        const val previewTitle = "直播预告"
        const val historyTitle = "直播回放"

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LiveFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.actionView -> {
                //进入直播界面
                if (recentLiveData != null) {
                    val intent = Intent(requireContext(), LivePlayWebActivity::class.java)
                    intent.putExtra("title", recentLiveData!!.name)
                    intent.putExtra("url", recentLiveData!!.redirect_url)
                    requireActivity().startActivity(intent)
                }
            }
        }
    }


    /********************************
     *          Observers
     ********************************/
    private fun getRecentLive() {
        showLoading()
        HttpClient.getRecentLive(requireContext())
    }

    @Subscribe
    fun onRecentLiveEvent(event: RecentLiveResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // On success, model and data must both be present or this throws. recent itself may be
            // null, which hides the card in renderRecentLive.
            recentLiveData = event.model!!.data!!.recent
            renderRecentLive(recentLiveData)
        } else showToast(event.model!!.message!!)
    }

    private fun renderRecentLive(live: LiveInfo?) {
        if (live == null) {
            views.recentLiveLayout.rootView.visibility = View.GONE
        } else {
            views.recentLiveLayout.rootView.visibility = View.VISIBLE
            views.recentLiveLayout.tvName.text = "最近直播·"
            // For a live that falls today, the label is the today prefix plus only the text after
            // the first space of string2Time's output, so that output must contain a space. Other
            // days show the whole formatted string.
            if (TimeUtils.isToday(live.live_time!!)) {
                views.recentLiveLayout.tvTime.text =
                    "今日" + TimeUtils.string2Time(live.live_time!!).split(" ")[1]
            } else views.recentLiveLayout.tvTime.text = TimeUtils.string2Time(live.live_time!!)
            views.recentLiveLayout.tvTitle.text = live.name
            views.recentLiveLayout.tvCount.text = "${live.reservation_number}人已预约人数"
            views.recentLiveLayout.tvStatus.text =
                LiveStatusEnum.getLiveStatus(requireContext(), live.status!!)
            // The cover is loaded only when a non-empty image exists. Otherwise ivCover keeps
            // whatever it showed before.
            if (live.activity != null && !live.activity!!.coverImage.isNullOrEmpty()) {
                Glide.with(requireActivity()).load(live.activity!!.coverImage)
                    .error(R.drawable.ic_image).into(views.recentLiveLayout.ivCover)
            }
        }
    }

    private fun getLiveHistory() {
        HttpClient.getLiveHistory(requireContext(), page, 0, "home_live_page")
    }

    @Subscribe
    fun onLiveHistoryEvent(event: LiveHistoryResponseEvent) {
        dismissLoading()
        // Responses carrying any other flag are ignored, so history requests made elsewhere with a
        // different flag don't change this tab count.
        if (event.model!!.flag == "home_live_page") {
            if (event.isSuccess) {
                totalCount = event.model!!.data!!.total!!
                // Index 1 marks the replay tab. updateTabCount below subscribes to this event type
                // and rewrites that title.
                mBus!!.post(UpdateLiveTabCountEvent(1, totalCount))
            } else showToast(event.model!!.message.toString())
        }
    }

    @Subscribe
    fun updateTabCount(event: UpdateLiveTabCountEvent) {
        // Keeps the current text of both tabs and replaces only the one the event names: 0 for
        // preview, any other index for replay. Example: index 1 with count 12 gives the replay
        // title followed by "(12)", while the preview tab keeps its text.
        var preview = views.tabLayout.getTitleView(0).text.toString()
        var history = views.tabLayout.getTitleView(1).text.toString()
        if (event.index == 0) preview = "$previewTitle(${event.count})"
        else history = "$historyTitle(${event.count})"
        views.tabLayout.setTabData(arrayOf(preview, history))
    }

    /********************************
     *          ViewPage2 处理
     ********************************/
    private fun initTabPage() {
        try {
            // Clearing first keeps exactly two pages if the view is recreated and initTabPage runs
            // again.
            mFragments.clear()

            mFragments.add(LivePreviewFragment.newInstance("", ""))
            mFragments.add(LiveHistoryFragment.newInstance("", ""))

            // -1 is ViewPager2's default limit, leaving retention of off-screen pages to the
            // RecyclerView cache.
            views.viewpager2.offscreenPageLimit = -1
            views.viewpager2.adapter = FragmentAdapter(requireActivity(), mFragments, mTitles)
            views.viewpager2.isUserInputEnabled = true
            views.tabLayout.setViewPager2(views.viewpager2, mTitles)
        } catch (_: Exception) {

        }

    }

}
