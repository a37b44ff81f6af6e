/*
 * Builds the course recommendation tab: an image carousel, a gallery of ranking topics, a row of
 * experts, a seven-cell grid, a portal menu and a paged course list at the bottom. Two requests
 * feed it. getCourseRecommendList fills the carousel, rankings and experts through
 * CourseRecommendListEvent. getCourseRecommendBottomList fills the bottom list one page at a time
 * through CourseRecommendBottomResponseEvent. The widgets are first set up with empty data in
 * onViewCreated and rebuilt when events arrive. Pull-to-refresh, load-more and onResume share page
 * and set or advance it before requesting the bottom list.
 */
package com.lanterex.yspjsyl.view.course

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.youth.banner.Banner
import com.youth.banner.indicator.DrawableIndicator
import com.zaaach.transformerslayout.TransformersLayout
import com.zaaach.transformerslayout.TransformersOptions
import com.zaaach.transformerslayout.holder.Holder
import com.zaaach.transformerslayout.holder.TransformersHolderCreator
import com.ralreza.health.event.course.CourseRecommendListEvent
import com.zhpan.bannerview.BannerViewPager
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.BannerItemClickListener
import com.lanterex.yspjsyl.adapter.course.CourseBannerRankAdapter
import com.lanterex.yspjsyl.adapter.course.CourseExpertListAdapter
import com.lanterex.yspjsyl.adapter.course.CourseSignAdapter
import com.lanterex.yspjsyl.adapter.home.CustomBannerImageAdapter
import com.lanterex.yspjsyl.adapter.home.NavAdapterViewHolder
import com.lanterex.yspjsyl.adapter.newHome.FeaturedCourseListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentCourseRecommendBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.course.CourseRecommendBottomResponseEvent
import com.lanterex.yspjsyl.network.models.CarouselsInfo
import com.lanterex.yspjsyl.network.models.PortalsInfo
import com.lanterex.yspjsyl.network.models.course.CourseDetailInfo
import com.lanterex.yspjsyl.network.models.course.Expert
import com.lanterex.yspjsyl.network.models.course.Topic
import com.lanterex.yspjsyl.utils.DisplayUtil
import com.lanterex.yspjsyl.view.home.consult.ConsultDetailActivity
import com.lanterex.yspjsyl.view.home.video.VideoPlayActivity
import com.lanterex.yspjsyl.view.home.video.personal.PersonalHomeActivity
import com.lanterex.yspjsyl.view.login.CommonWebActivity
import java.io.Serializable
import timber.log.Timber

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CourseRecommendFragment : BaseFragment<FragmentCourseRecommendBinding>(), BannerItemClickListener {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Ranking topics from the last successful response; the ranking banner's click handler reads
     * this list by position, so it must be the same list given to CourseBannerRankAdapter.
     */
    private var bankData = arrayListOf<Topic>()
    private lateinit var mViewPager: BannerViewPager<String>
    private lateinit var courseSignAdapter: CourseSignAdapter
    private lateinit var featuredCourseAdapter: FeaturedCourseListAdapter
    /**
     * Replaced as a whole by each successful recommend response, not merged.
     */
    private var bannerData = arrayListOf<CarouselsInfo>()
    private var expertData = arrayListOf<Expert>()
    private lateinit var courseExpertListAdapter: CourseExpertListAdapter
    /**
     * Rows of the bottom course list gathered across pages; cleared only when page 1 comes back.
     */
    private var courseBottomData = arrayListOf<CourseDetailInfo>()
    private var page = 1
    private var pageIndex = 10
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCourseRecommendBinding {
        return FragmentCourseRecommendBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the arguments stored by newInstance under the same keys.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // Lets the carousel follow the fragment's view lifecycle, as the Youth Banner library
        // provides.
        getViews().root.findViewById<Banner<CarouselsInfo, CustomBannerImageAdapter>>(R.id.banner)
            .addBannerLifecycleObserver(viewLifecycleOwner)
        getViews().backBannerView.courseBanner.addBannerLifecycleObserver(viewLifecycleOwner)
        initRefresh()
        // The carousel and portal menu get empty lists so they are configured before any data
        // arrives; the carousel gets its real items again in the CourseRecommendListEvent handler.
        initImageBannerData(arrayListOf())
        initPortalsMenu(arrayListOf())
        initSignRecycler()
        initCourseRecycler()
        // Both requests run at once; each handler finishes the refresh indicators, so whichever
        // response arrives first ends the refresh animation.
        getCourseRecommendList()
        getCourseRecommendBottomList()

    }
    override fun onResume() {
        super.onResume()
        // isVisible is true only while the fragment is added, shown and attached. When it holds,
        // the bottom list reloads from page 1 and any pages added by load-more are replaced.
        if (isVisible) {
            page = 1
            getCourseRecommendBottomList()
        }
    }

    /**
     * Each call builds a new CustomBannerImageAdapter over the given list and passes this fragment
     * as the click listener, so carousel taps reach onItemClick.
     */
    private fun initImageBannerData(bannerInfo: ArrayList<CarouselsInfo>) {
        val courseBanner = getViews().root.findViewById<Banner<CarouselsInfo, CustomBannerImageAdapter>>(R.id.banner)
        courseBanner.apply {
            // 初始化banner
            setIndicator(DrawableIndicator(this@CourseRecommendFragment.context, R.mipmap.banner_indicator_select, R.mipmap.banner_indicator_normal))
            setAdapter(CustomBannerImageAdapter(requireContext(), bannerInfo,this@CourseRecommendFragment))
        }
    }

    override fun onItemClick(view: View, position: Int, item: CarouselsInfo) {
        // target_type picks the destination screen and target_to carries its id or URL. Only
        // "course" sends the id as an Int; the other types send it as text. Any type not listed
        // does nothing.
        when (item.target_type) {
            "course" -> {
                val intent = Intent(context, CourseDetailActivity::class.java)
                intent.putExtra("id", item.target_to!!.toInt())
                startActivity(intent)
            }
            "article" -> {
                val intent = Intent(context, ConsultDetailActivity::class.java)
                intent.putExtra("id", item.target_to.toString())
                intent.putExtra("type", "article")
                startActivity(intent)
            }

            "video" -> {
                val intent = Intent(context, VideoPlayActivity::class.java)
                intent.putExtra("video_id", item.target_to.toString())
                startActivity(intent)
            }
            "media", "audio" -> {
                val intent = Intent(context, ConsultDetailActivity::class.java)
                intent.putExtra("id", item.target_to.toString())
                intent.putExtra("type", "media")

                startActivity(intent)
            }

            "h5" -> {
                // For "h5" the item's remark becomes the page title and target_to is used as the
                // URL.
                val intent = Intent(context, CommonWebActivity::class.java)
                intent.putExtra("title", item.remark)
                intent.putExtra("url", item.target_to)
                startActivity(intent)
            }

        }
    }
    private fun getCourseRecommendBottomList(){
        // Uses the current page; if the fragment has no context, no request is sent and no event
        // follows.
        context?.let { HttpClient.getCourseRecommendBottomList(it, page, pageIndex) }

    }
    private fun getCourseRecommendList(){
        // The loading dialog is shown only here, but both event handlers dismiss it, so either
        // response can close it.
        showLoading()
        context?.let { HttpClient.getCourseRecommendList(it) }

    }


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CourseRecommendFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    private fun initView(view: View) {
        mViewPager = view.findViewById(R.id.bannerViewPager)
        getViews().expertView.llMoreExpert.visibility = View.GONE
    }

    @Subscribe
    fun onEvent(event: CourseRecommendListEvent) {
        // Finishes the refresh and load-more indicators and closes the loading dialog before
        // checking the model, so they close on every outcome.
        getViews().refreshLayout.finishLoadMore()
        getViews().refreshLayout.finishRefresh()
        dismissLoading()
        if (event.model == null) {
            return
        }
        // On success the three lists are replaced, then the expert recycler, the carousel adapter
        // and the ranking banner adapter are all built again from them.
        if (event.isSuccess) {
            bankData = event.model!!.data!!.topics
            bannerData = event.model!!.data!!.carousels
            expertData = event.model!!.data!!.experts
            initExperdRecycler()
            initImageBannerData(bannerData)

            initBankBanner()
        } else {
            // On failure the server message is shown and the lists and widgets keep their previous
            // content.
            event.model!!.message.let { showToast(it!!) }
        }
    }

    @Subscribe
    fun onEvent(event: CourseRecommendBottomResponseEvent) {
        getViews().refreshLayout.finishLoadMore()
        getViews().refreshLayout.finishRefresh()
        dismissLoading()
        if (event.model == null) {
            return
        }
        if (event.isSuccess) {
            // Page 1 replaces the bottom list (first load, refresh or onResume); higher pages
            // append.
            if (page==1){
                courseBottomData.clear()
            }

            courseBottomData.addAll(event.model!!.data!!.data!!)
            featuredCourseAdapter.setList(courseBottomData)
        } else {
            event.model!!.message.let { showToast(it!!) }
        }
    }

    private fun initBankBanner() {
        // Each call sets a new CourseBannerRankAdapter over bankData. A tap opens
        // CourseRankListActivity with the tapped topic's id as "rank_id", which that screen uses
        // to choose its course list.
        getViews().backBannerView.courseBanner
            .setAdapter(CourseBannerRankAdapter(requireActivity(),bankData))
            .setBannerGalleryEffect(15, 15, 7, 1f)
            .setOnBannerListener { data, position ->
                //点击事件
                val intent= Intent(activity,CourseRankListActivity::class.java)
                intent.putExtra("rank_id", bankData[position].id)
                startActivity(intent)
            }


    }

    /**
     * Sets the portal menu's padding and column count from the item count, then loads the items
     * into one line of cells. More than five items get top padding only; five or fewer get 15dp
     * top and bottom. Any exception is caught and ignored, which leaves the menu as it was.
     */
    private fun initPortalsMenu(dataList: ArrayList<PortalsInfo>) {
        try {
            var list = ArrayList<PortalsInfo>()
            val mTransLayout =
                getViews().root.findViewById<TransformersLayout<PortalsInfo>>(R.id.transLayout)
            if (dataList.size > 5) {
                mTransLayout.setPadding(0, DisplayUtil.dp2px(requireActivity(), 15f), 0, 0)
            } else {
                mTransLayout.setPadding(
                    0,
                    DisplayUtil.dp2px(requireActivity(), 15f),
                    0,
                    DisplayUtil.dp2px(requireActivity(), 15f)
                )
            }
            // The column count is capped at five: 3 items give 3 columns, 8 items give 5 columns
            // on the single line.
            var count = 5
            if (dataList.size < 5) {
                count = dataList.size;
            }

            Timber.e("spanCount---%s", count)
            mTransLayout.run {
                apply(
                    TransformersOptions.Builder()
                        .lines(1)
                        .spanCount(count)
                        .build()
                )
                    .addOnTransformersItemClickListener { position ->
                        TODO("Not yet implemented")
                    }
                    .addOnTransformersItemClickListener { position ->
                        // 设置item的点击事件
                    }
                    .load(dataList, object : TransformersHolderCreator<PortalsInfo> {
                        // Each cell inflates item_nav_menu_list and is bound through
                        // NavAdapterViewHolder.
                        override fun getLayoutId(): Int {
                            return R.layout.item_nav_menu_list
                        }

                        override fun createHolder(itemView: View): Holder<PortalsInfo> {
                            return NavAdapterViewHolder(itemView)
                        }
                    })
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Runs on every successful recommend response and builds a new adapter over expertData in a
     * horizontal row.
     */
    private fun initExperdRecycler() {
        courseExpertListAdapter = CourseExpertListAdapter(expertData)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        getViews().expertView.recycler.layoutManager = layoutManager
        getViews().expertView.recycler.adapter = courseExpertListAdapter
        getViews().expertView.recycler.setHasFixedSize(true)
        courseExpertListAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(getContext(), PersonalHomeActivity::class.java)
            // The expert's app_user is passed whole as "author", and its user_id is passed
            // separately as "author_id" for PersonalHomeActivity.
            intent.putExtra("author", courseExpertListAdapter.data[position].app_user as Serializable?)
            intent.putExtra("author_id", courseExpertListAdapter.data[position].app_user!!.user_id)
            startActivity(intent)
        }

    }

    private fun initSignRecycler() {
        // Seven fixed items laid out in a seven-span vertical grid, so they fill one row; the item
        // click listener has an empty body.
        courseSignAdapter = CourseSignAdapter(arrayListOf("1", "2", "3", "4", "5", "6", "7"))
        val layoutManager = StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL)
        getViews().signView.recycler.layoutManager = layoutManager
        getViews().signView.recycler.adapter = courseSignAdapter
        getViews().signView.recycler.setHasFixedSize(true)
        courseSignAdapter.setOnItemClickListener { adapter, view, position ->

        }

    }

    private fun initCourseRecycler() {
        // The "more" text and arrow are hidden in this section before the list adapter is
        // attached.
        getViews().courseView.tvMoreCourse.visibility = View.GONE
        getViews().courseView.ivMore.visibility = View.GONE
        featuredCourseAdapter = FeaturedCourseListAdapter(5, arrayListOf())
        getViews().courseView.recycler.layoutManager = LinearLayoutManager(requireContext())
        getViews().courseView.recycler.adapter = featuredCourseAdapter
        getViews().courseView.recycler.setHasFixedSize(true)
        // Passes the tapped course's id to CourseDetailActivity as "id".
        featuredCourseAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(getContext(), CourseDetailActivity::class.java)
            intent.putExtra("id", featuredCourseAdapter.data[position].id)
            startActivity(intent)
        }

    }
    private fun initRefresh(){
        getViews().refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        getViews().refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        // Load-more advances the page and fetches only the bottom list.
        getViews().refreshLayout.setOnLoadMoreListener {
            page++
            getCourseRecommendBottomList()
        }
        // Refresh starts the bottom list again at page 1 and also reloads the carousel, rankings
        // and experts.
        getViews().refreshLayout.setOnRefreshListener {
            page = 1
            getCourseRecommendBottomList()
            getCourseRecommendList()
        }
    }
    private fun initBanner() {
    }
}
