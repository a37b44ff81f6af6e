/*
 * Builds the recommended home page: a banner, a portal menu, an audio topic, a recent-live card
 * with a live list, featured courses, a knowledge card with a video grid, and articles.
 * onViewCreated sets every widget up empty. On each resume while visible, the fragment requests
 * the home data and a clinical token through HttpClient. The replies arrive as Otto bus events,
 * and their handlers fill the widgets from one HomeDataInfo held in homeData. Click handlers read
 * homeData or adapter data to open detail activities, or post a HomeSwitchPageEvent to change
 * page. The clinical-reference portal keeps an access token, its lifetime and its save time in
 * CacheUtil, and portalJump either opens the web page directly or refreshes the token first.
 */
package com.lanterex.yspjsyl.view.newHome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.youth.banner.Banner
import com.youth.banner.indicator.DrawableIndicator
import com.zaaach.transformerslayout.TransformersLayout
import com.zaaach.transformerslayout.TransformersOptions
import com.zaaach.transformerslayout.holder.Holder
import com.zaaach.transformerslayout.holder.TransformersHolderCreator
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.BannerItemClickListener
import com.lanterex.yspjsyl.adapter.home.CustomBannerImageAdapter
import com.lanterex.yspjsyl.adapter.home.NavAdapterViewHolder
import com.lanterex.yspjsyl.adapter.newHome.ArticleListAdapter
import com.lanterex.yspjsyl.adapter.newHome.FeaturedCourseListAdapter
import com.lanterex.yspjsyl.adapter.newHome.KnowledgeResultListAdapter
import com.lanterex.yspjsyl.adapter.newHome.TodayLiveListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentRecommendBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.ClinicalTokenResponseEvent
import com.lanterex.yspjsyl.network.event.HomeDataResponseEvent
import com.lanterex.yspjsyl.network.event.RefreshClinicalTokenResponseEvent
import com.lanterex.yspjsyl.network.event.home.HomeSwitchPageEvent
import com.lanterex.yspjsyl.network.models.CarouselsInfo
import com.lanterex.yspjsyl.network.models.HomeDataInfo
import com.lanterex.yspjsyl.network.models.PortalsInfo
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.network.models.home.AudioTopicInfo
import com.lanterex.yspjsyl.network.models.home.LiveInfo
import com.lanterex.yspjsyl.network.response.ClinicalTokenResponse
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.DisplayUtil
import com.lanterex.yspjsyl.utils.LiveStatusEnum
import com.lanterex.yspjsyl.utils.TimberUtil
import com.lanterex.yspjsyl.utils.TimeUtils
import com.lanterex.yspjsyl.view.course.CourseDetailActivity
import com.lanterex.yspjsyl.view.home.consult.ConsultDetailActivity
import com.lanterex.yspjsyl.view.home.video.VideoPlayActivity
import com.lanterex.yspjsyl.view.login.CommonWebActivity
import com.lanterex.yspjsyl.view.newHome.live.LivePlayWebActivity
import com.lanterex.yspjsyl.view.newHome.recommendCourse.RecommendCourseDetailsActivity

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import timber.log.Timber

class RecommendFragment : BaseFragment<FragmentRecommendBinding>(), View.OnClickListener,
    BannerItemClickListener {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * The four adapters are lateinit and are created by the init*Recycler calls in onViewCreated.
     * onHomeIndexEvent and renderLiveData use them, so a home-data event must not arrive before
     * the view is set up.
     */
    private lateinit var featuredCourseAdapter: FeaturedCourseListAdapter
    private lateinit var knowledgeAdapter: KnowledgeResultListAdapter
    private lateinit var liveAdapter: TodayLiveListAdapter
    private lateinit var articleAdapter: ArticleListAdapter
    /**
     * Last successful home data. The liveBookView and horLayout click handlers read it, so they do
     * nothing until it has loaded.
     */
    private var homeData: HomeDataInfo? = null
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentRecommendBinding.inflate(inflater, container, false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // Ties the banner to the view lifecycle, so it follows the fragment's view rather than the
        // fragment.
        views.root.findViewById<Banner<CarouselsInfo, CustomBannerImageAdapter>>(R.id.banner)
            .addBannerLifecycleObserver(viewLifecycleOwner)
        initRefresh()
        // The banner and portal menu start with empty lists so both widgets are configured before
        // data arrives. onHomeIndexEvent calls the same methods again with real lists.
        initImageBannerData(arrayListOf())
        initPortalsMenu(arrayListOf())
        initLiveRecycler()
        initCourseRecycler()
        initKnowledgeRecycler()
        initArticleRecycler()
    }

    private fun initView(view: View) {
        // The audio topic container starts hidden, and nothing shown here makes it visible again,
        // although renderAudioTopic still fills its views.
        views.topicView.rootView.visibility = View.GONE
        // Load-more is disabled here before initRefresh attaches its listener, so that listener
        // runs only if load-more is enabled again.
        views.refreshLayout.setEnableLoadMore(false)
        views.recommendCourseView.setOnClickListener(this)
        views.liveView.tvMoreLive.setOnClickListener(this)
        views.courseView.tvMoreCourse.setOnClickListener(this)
        views.knowledgeView.tvMoreKnowledge.setOnClickListener(this)
        views.articleView.tvMoreArticle.setOnClickListener(this)
        views.liveView.liveBookView.setOnClickListener(this)
        views.knowledgeView.knowledgeHor.horLayout.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Both the home data and the clinical token are requested again on every visible resume.
        // The token reply is only cached and opens no page.
        if (isVisible) {
            getHomeIndexData()
            getClinicalToken()
        }
    }

    private fun getHomeIndexData() {
        showLoading()
        HttpClient.getHomeIndexData(requireContext())
    }

    @Subscribe
    fun onHomeIndexEvent(event: HomeDataResponseEvent) {
        dismissLoading()
        // Without a model the handler returns after dismissing the loading view. A model that is
        // not successful is also ignored, and no message is shown.
        event.model ?: let {
            return
        }
        if (event.isSuccess) {
            homeData = event.model!!.data
            homeData?.let {
                // On success, carousels, portals, courses and articles must all be non-null, or
                // the !! throws. audio_topic, recent_live and videos may be null.
                initImageBannerData(it.carousels!!)
                initPortalsMenu(it.portals!!)
                renderAudioTopic(it.audio_topic)
                renderLiveData(it.recent_live, it.recent_lives)
                // Each list is replaced in place: the adapter's own data list is cleared, refilled
                // and then notified, so no new adapter is set.
                featuredCourseAdapter.data.clear()
                featuredCourseAdapter.data.addAll(it.courses!!)
                featuredCourseAdapter.notifyDataSetChanged()
                renderKnowledgeData(it.videos)
                articleAdapter.data.clear()
                articleAdapter.data.addAll(it.articles!!)
                articleAdapter.notifyDataSetChanged()
            }

        }


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.recommendCourseView -> {
                // The recommended-course page opens only once the system overlay permission is
                // held. Without it, the tap only requests the permission, and the user must tap
                // again after granting it because onGranted does nothing.
                if (checkPermission()) {
                    val intent =
                        Intent(requireContext(), RecommendCourseDetailsActivity::class.java)
                    requireContext().startActivity(intent)

                } else {
                    requestPermissions()
                }
            }
            R.id.tvMoreLive -> {
                // The tvMore handlers only post a HomeSwitchPageEvent with a flag and an index;
                // switching page is left to whichever subscriber handles that event.
                mBus!!.post(HomeSwitchPageEvent(true, 2))
            }
            R.id.tvMoreCourse -> {
                mBus!!.post(HomeSwitchPageEvent(false, 1))
            }
            R.id.tvMoreKnowledge -> {
                mBus!!.post(HomeSwitchPageEvent(true, 1))
            }
            R.id.tvMoreArticle -> {
                mBus!!.post(HomeSwitchPageEvent(true, 3))
            }
            R.id.liveBookView -> {
                //直播
                val recentLive = homeData?.recent_live ?: return
                val intent = Intent(requireContext(), LivePlayWebActivity::class.java)
                intent.putExtra("title", recentLive.name)
                intent.putExtra("url", recentLive.redirect_url)
                requireActivity().startActivity(intent)
            }
            R.id.horLayout -> {
                //精彩视频
                if (homeData?.videos.isNullOrEmpty()) return
                if (homeData!!.videos!![0].media!!.type == "video") {
                    val intent = Intent(context, VideoPlayActivity::class.java)
                    intent.putExtra("videoInfo", homeData!!.videos!![0])
                    startActivity(intent)
                } else {
                    val intent = Intent(context, ConsultDetailActivity::class.java)
                    intent.putExtra("id", homeData!!.videos!![0].id.toString())
                    intent.putExtra("type", "media")
                    intent.putExtra("videoInfo", homeData!!.videos!![0])
                    startActivity(intent)
                }
            }
        }
    }

    private fun renderAudioTopic(audioTopic: AudioTopicInfo?) {
        // A null topic leaves the topic views unchanged. A cover is loaded only when its URL is
        // non-empty.
        audioTopic?.let {
            views.tvTopicTitle.text = it.title
            views.tvTopicDesc.text = it.sub_title
            if (!it.cover.isNullOrEmpty()) {
                Glide.with(requireActivity()).load(it.cover).error(R.drawable.ic_image)
                    .into(views.ivTopicCover)
            }
        }
    }

    private fun renderLiveData(recentLive: LiveInfo?, liveList: ArrayList<LiveInfo>?) {
        // The recent-live card is filled only when a recent live exists. With null it is neither
        // hidden nor cleared, so it keeps the previous values.
        if(recentLive != null){
            views.liveView.tvName.text = "最近直播·"
            val today = TimeUtils.isToday(recentLive.live_time!!)
            // Today's lives show the today prefix plus the text after the first space of
            // string2Time's output; other days show the full formatted time.
            if (today) {
                views.liveView.tvTime.text = "今日" +
                        TimeUtils.string2Time(recentLive.live_time!!).split(" ")[1]
            } else {
                views.liveView.tvTime.text = TimeUtils.string2Time(recentLive.live_time!!)
            }
            views.liveView.tvTitle.text = recentLive.name
            views.liveView.tvCount.text = "${recentLive.reservation_number}人已预约人数"
            views.liveView.tvStatus.text =
                LiveStatusEnum.getLiveStatus(requireContext(), recentLive.status!!)

            if (recentLive.activity != null && !recentLive.activity!!.coverImage.isNullOrEmpty()) {
                Glide.with(requireActivity()).load(recentLive.activity!!.coverImage).error(R.drawable.ic_image)
                    .into(views.liveView.ivCover)
            }
        }


        liveAdapter.data.clear()
        // liveList must be non-null, or this throws. Even without a recent live, the list below
        // the card is always replaced.
        liveAdapter.data.addAll(liveList!!)
        liveAdapter.notifyDataSetChanged()
    }

    private fun renderKnowledgeData(videoList: ArrayList<VideoInfo>?) {
        // The section is hidden only for a non-null empty list. A null list keeps it visible with
        // the previous card contents.
        views.knowledgeView.rootView.visibility =
            if (videoList != null && videoList.size == 0) View.GONE else View.VISIBLE
        val firstVideo: VideoInfo?
        val list = ArrayList<VideoInfo>()
        // Every video except the first goes to the grid; drop(1) gives an empty list for a
        // one-item list. Example: 5 videos put 1 in the horizontal card and 4 in the two-column
        // staggered grid.
        videoList?.let {
            list.addAll(it.drop(1))
        }
        if (videoList != null && videoList.size > 0) {
            firstVideo = videoList[0]
            if (videoList[0].cover != null && !videoList[0].cover!!.cover.isNullOrEmpty()) {
                Glide.with(requireContext()).load(videoList[0].cover!!.cover!!)
                    .into(views.knowledgeView.knowledgeHor.ivCover)
            }
            // Shows the "VIP" tag only when fee_type is exactly "vip"; any other value, including
            // null, gets the other label.
            if (videoList[0].fee_type == "vip") {
                views.knowledgeView.knowledgeHor.tvTag.text = "VIP"
            } else {
                views.knowledgeView.knowledgeHor.tvTag.text = "限免"
            }
            views.knowledgeView.knowledgeHor.tvDuration.text =
                TimeUtils.second2Time(videoList[0].media!!.duration!!)
            views.knowledgeView.knowledgeHor.tvTitle.text = videoList[0].title
            views.knowledgeView.knowledgeHor.tvViewCount.text =
                "阅读 ${videoList[0].play_num}"
            val tempList = ArrayList<String>()
            // Departments with null or empty names are skipped, and the rest are joined with "·".
            // No departments gives an empty label.
            videoList[0].departments?.forEach {
                if (!it.name.isNullOrEmpty()) tempList.add(it.name!!)
            }
            views.knowledgeView.knowledgeHor.tvDept.text =
                tempList.joinToString(separator = "·")
            // The media type picks the tag icon and whether the play overlay shows: "video" shows
            // it, and every other type hides it.
            if (videoList[0].media!!.type == "video") {
                views.knowledgeView.knowledgeHor.ivTag.setImageResource(R.drawable.ic_play_white_small)
                views.knowledgeView.knowledgeHor.ivHorPlay.visibility = View.VISIBLE
            } else {
                views.knowledgeView.knowledgeHor.ivTag.setImageResource(R.drawable.ic_listen_audio_white)
                views.knowledgeView.knowledgeHor.ivHorPlay.visibility = View.GONE
            }
        }
        knowledgeAdapter.data.clear()
        knowledgeAdapter.data.addAll(list)
        knowledgeAdapter.notifyDataSetChanged()
    }


    private fun initImageBannerData(bannerInfo: ArrayList<CarouselsInfo>) {
        views.root.findViewById<Banner<CarouselsInfo, CustomBannerImageAdapter>>(R.id.banner)
            .apply {
                setIndicator(
                    DrawableIndicator(
                        this@RecommendFragment.context,
                        R.mipmap.banner_indicator_select,
                        R.mipmap.banner_indicator_normal
                    )
                )
                // A new adapter is built on every call, so each home-data load replaces the banner
                // contents wholesale. The fragment receives item clicks through onItemClick.
                setAdapter(CustomBannerImageAdapter(requireContext(), bannerInfo, this@RecommendFragment))
            }
    }

    override fun onItemClick(view: View, position: Int, item: CarouselsInfo) {
        // Routes by target_type. For "course", target_to must be a non-null integer string,
        // because toInt throws otherwise. The other types pass target_to as a string. An unlisted
        // type does nothing.
        if (item.target_type == "course") {
            val intent = Intent(context, CourseDetailActivity::class.java)
            intent.putExtra("id", item.target_to!!.toInt())
            startActivity(intent)
        } else if (item.target_type == "article") {
            val intent = Intent(context, ConsultDetailActivity::class.java)
            intent.putExtra("id", item.target_to.toString())
            intent.putExtra("type", "article")
            startActivity(intent)
        } else if (item.target_type == "video") {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("video_id", item.target_to.toString())
            startActivity(intent)
        } else if (item.target_type == "media" || item.target_type == "audio") {
            val intent = Intent(context, ConsultDetailActivity::class.java)
            intent.putExtra("id", item.target_to.toString())
            intent.putExtra("type", "media")
            startActivity(intent)
        } else if (item.target_type == "h5") {
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra("title", item.remark)
            intent.putExtra("url", item.target_to)
            startActivity(intent)
        }
    }

    private fun initPortalsMenu(list: ArrayList<PortalsInfo>) {
        try {
            val navList = ArrayList<PortalsInfo>()
            views.root.findViewById<TransformersLayout<PortalsInfo>>(R.id.transLayout).apply {
                // More than five portals get top padding only; five or fewer get equal top and
                // bottom padding.
                if (list.size > 5) {
                    setPadding(0, DisplayUtil.dp2px(requireActivity(), 15F), 0, 0)
                } else {
                    val dp2px = DisplayUtil.dp2px(requireActivity(), 15F)
                    setPadding(0, dp2px, 0, DisplayUtil.dp2px(requireActivity(), 15F))

                }
                // Columns are capped at five in a single line. Example: 3 portals give spanCount
                // 3, 8 portals give 5, and an empty list gives 0.
                val spanCount = if (list.size >= 5) 5 else list.size
                Timber.e("spanCount---%s", spanCount)
                apply(
                    TransformersOptions.Builder()
                        .lines(1)
                        .spanCount(spanCount)
                        .build()
                ).addOnTransformersItemClickListener(object :
                    OnTransformersItemClickListener {
                    override fun onItemClick(position: Int) {
                        // The click handler reads the list passed to this call. "h5" and "wenxian"
                        // both open the web page with the portal's name and target_to,
                        // "drug_interaction" goes through portalJump, and any other type does
                        // nothing.
                        if (list[position].type == "h5") {
                            val intent = Intent(this@RecommendFragment.context, CommonWebActivity::class.java)
                            intent.putExtra("title", list[position].name)
                            intent.putExtra("url", list[position].target_to)
                            startActivity(intent)
                        } else if (list[position].type == "drug_interaction") { //临床精钥
                            portalJump()
                        } else if (list[position].type == "wenxian") { //文献
                            val intent = Intent(this@RecommendFragment.context, CommonWebActivity::class.java)
                            intent.putExtra("title", list[position].name)
                            intent.putExtra("url", list[position].target_to)
                            startActivity(intent)
                        }

                    }
                }).load(list, object : TransformersHolderCreator<PortalsInfo> {
                    /**
                     * 创建一个继承自Holder类的ViewHolder
                     * getLayoutId() 返回的layoutId 将传入参数itemView
                     */
                    override fun createHolder(itemView: View): Holder<PortalsInfo> {
                        return NavAdapterViewHolder(itemView)
                    }

                    /**
                     * 获取item布局id
                     */
                    override fun getLayoutId(): Int {
                        return R.layout.item_nav_menu_list
                    }
                })
            }
        } catch (ex: Exception) {

        }
    }

    private fun portalJump() {
        // 1 判断是否有token 如果有 是否过期
        var tokenInfo = CacheUtil.getClinicalToken()
        // No cached token means a refresh. The refresh response handler then saves the new token
        // and opens the page itself.
        if (tokenInfo.isNullOrEmpty()) {
            refreshClinicalToken()
        } else {
            var lastTime = CacheUtil.getClinicalTokenLastTime()
            var timeLast = CacheUtil.getClinicalTokenExpireTime();
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // The save time is parsed with the same pattern saveClinicalToken writes, so a stored
            // value in any other format makes parse fail.
            val date = format.parse(lastTime)
            // Elapsed seconds since the token was saved, compared with expires_in in seconds.
            // Example: a lifetime of 3600 after 4000 seconds triggers a refresh; after 100 seconds
            // the page opens at once.
            var difTime =  (Date().time - date.time)/ 1000
            if( difTime>=timeLast){
                refreshClinicalToken()
            }
            else{
                // Builds the web address with the cached token appended as access_token, then
                // opens it in the common web page.
                var url="https://clinicalref.cn/roaming.aspx?client_id=YOUR_CLIENT_ID&access_token="+CacheUtil.getClinicalToken()+"&rdir=drug_interaction"
                val intent = Intent(requireContext(), CommonWebActivity::class.java)
                intent.putExtra("title", "临床精钥")
                intent.putExtra("url", url)
                startActivity(intent)
            }
        }
    }

    /**
     * Its response is handled by onClinicalTokenEvent, which only caches the token.
     */
    private fun getClinicalToken() {
        HttpClient.getClinicalToken(requireContext())
    }

    /**
     * Its response is handled by onRefreshClinicalTokenEvent, which caches the token and then
     * opens the portal page.
     */
    private fun refreshClinicalToken() {
        HttpClient.refreshClinicalToken(requireContext())
    }

    @Subscribe
    fun onClinicalTokenEvent(event: ClinicalTokenResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // model is cast to ClinicalTokenResponse, and its data must be non-null or the cast or
            // the !! throws. A failed response leaves the previous cache untouched.
            saveClinicalToken(
                (event.model as ClinicalTokenResponse).data!!.access_token,
                (event.model as ClinicalTokenResponse).data!!.expires_in
            )
        }
    }

    @Subscribe
    fun onRefreshClinicalTokenEvent(event: RefreshClinicalTokenResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // After a successful refresh the page opens right away, so the portal tap that started
            // the refresh completes without a second tap.
            saveClinicalToken(
                (event.model as ClinicalTokenResponse).data!!.access_token,
                (event.model as ClinicalTokenResponse).data!!.expires_in
            )
            var url="https://clinicalref.cn/roaming.aspx?client_id=YOUR_CLIENT_ID&access_token="+CacheUtil.getClinicalToken()+"&rdir=drug_interaction"
            val intent = Intent(requireContext(), CommonWebActivity::class.java)
            intent.putExtra("title", "临床精钥")
            intent.putExtra("url", url)
            startActivity(intent)
        }
    }

    /**
     * Writes the token, its lifetime in seconds, and the current local time as a formatted string.
     * portalJump reads all three together to decide expiry.
     */
    private fun saveClinicalToken(token: String?, timeCount: Int) {
        val now = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val nowStr = sdf.format(now)
        CacheUtil.setClinicalToken(token)
        CacheUtil.setClinicalTokenExpireTime(timeCount)
        CacheUtil.setClinicalTokenLastTime(nowStr)
    }

    private fun initLiveRecycler() {
        liveAdapter = TodayLiveListAdapter(arrayListOf())
        views.liveView.recycler.layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        views.liveView.recycler.adapter = liveAdapter
        views.liveView.recycler.setHasFixedSize(true)

        // Clicks read the adapter's current data at the tapped position, so they follow whatever
        // renderLiveData last loaded.
        liveAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireContext(), LivePlayWebActivity::class.java)
            intent.putExtra("title", liveAdapter.data[position].name)
            intent.putExtra("url", liveAdapter.data[position].redirect_url)
            requireActivity().startActivity(intent)
        }
    }

    private fun initCourseRecycler() {
        featuredCourseAdapter = FeaturedCourseListAdapter(1, arrayListOf())
        views.courseView.recycler.layoutManager = LinearLayoutManager(requireContext())
        views.courseView.recycler.adapter = featuredCourseAdapter
        views.courseView.recycler.setHasFixedSize(true)
        featuredCourseAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, CourseDetailActivity::class.java)
            // Passes the course id under "id", the same key the banner's course route uses.
            intent.putExtra("id", featuredCourseAdapter.data[position].id)
            startActivity(intent)
        }
    }

    private fun initKnowledgeRecycler() {
        knowledgeAdapter = KnowledgeResultListAdapter(1, arrayListOf())
        views.knowledgeView.recycler.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        views.knowledgeView.recycler.adapter = knowledgeAdapter
        views.knowledgeView.recycler.setHasFixedSize(true)
        knowledgeAdapter.setOnItemClickListener { adapter, view, position ->
            if (knowledgeAdapter.data[position].media!!.type == "video") {
                val intent = Intent(context, VideoPlayActivity::class.java)
                intent.putExtra("videoInfo", knowledgeAdapter.data[position])
                startActivity(intent)
            } else {
                val intent = Intent(context, ConsultDetailActivity::class.java)
                intent.putExtra("id", knowledgeAdapter.data[position].id.toString())
                intent.putExtra("type", "media")
                intent.putExtra("videoInfo", knowledgeAdapter.data[position])
                startActivity(intent)
            }
        }
    }

    private fun initArticleRecycler() {
        articleAdapter = ArticleListAdapter(1, arrayListOf())
        views.articleView.recycler.layoutManager = LinearLayoutManager(requireContext())
        views.articleView.recycler.adapter = articleAdapter
        views.articleView.recycler.setHasFixedSize(true)
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, ConsultDetailActivity::class.java)
            intent.putExtra("id", articleAdapter.data[position].id.toString())
            intent.putExtra("type", "article")
            startActivity(intent)
        }
    }


    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        // Load-more finishes after a 2000 ms delay and reloads home data. Pull-to-refresh only
        // finishes after 2000 ms and requests nothing.
        views.refreshLayout.setOnLoadMoreListener {
            views.refreshLayout.finishLoadMore(2000)
            getHomeIndexData()
        }
        views.refreshLayout.setOnRefreshListener {
            views.refreshLayout.finishRefresh(2000)
        }
    }

    private fun checkPermission(): Boolean {
        // Checks the system overlay (draw over other apps) permission, the only permission this
        // fragment uses.
        return XXPermissions.isGranted(requireContext(), Permission.SYSTEM_ALERT_WINDOW)
    }

    private fun requestPermissions() {
        val permissions = ArrayList<String>()
        permissions.add(Permission.SYSTEM_ALERT_WINDOW)
        XXPermissions.with(this).permission(permissions)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // Only a permanent denial sends the user to the app's permission settings
                    // page; an ordinary denial does nothing.
                    if (never) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(requireContext(), permissions)
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only logs when the result carries request code 1025 and the overlay permission is now
        // granted; no page is opened from here.
        if (requestCode == 1025 && XXPermissions.isGranted(
                requireContext(),
                Permission.SYSTEM_ALERT_WINDOW
            )
        ) {
            TimberUtil.logD("权限已获取", "")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RecommendFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
