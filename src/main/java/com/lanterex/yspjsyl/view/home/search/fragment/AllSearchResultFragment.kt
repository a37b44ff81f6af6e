/*
 * Shows the combined search result for one search: it requests results of type "all" through
 * HttpClient and renders the reply in five sections: the first live, courses, knowledge videos,
 * guide documents and articles. The reply does not come back from the call; it arrives later as a
 * SearchResultResponseEvent on the Otto bus, and it is rendered only if its flag equals param1.
 * The call order matters: onCreate reads the arguments, onViewCreated builds the four adapters,
 * and only then do onResume or a SearchTermsEvent trigger a fetch. The "more" links and the
 * search-again action post events on mBus, while item taps open detail activities.
 */
package com.lanterex.yspjsyl.view.home.search.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.home.GuideResultListAdapter
import com.lanterex.yspjsyl.adapter.newHome.ArticleListAdapter
import com.lanterex.yspjsyl.adapter.newHome.FeaturedCourseListAdapter
import com.lanterex.yspjsyl.adapter.newHome.KnowledgeResultListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentAllSearchResultBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.SearchAgainEvent
import com.lanterex.yspjsyl.network.event.SearchResultResponseEvent
import com.lanterex.yspjsyl.network.event.SearchTermsEvent
import com.lanterex.yspjsyl.network.event.search.SearchSwitchPageEvent
import com.lanterex.yspjsyl.network.models.ArticleItemInfo
import com.lanterex.yspjsyl.network.models.DocsInfo
import com.lanterex.yspjsyl.network.models.SearchResultInfo
import com.lanterex.yspjsyl.network.models.VideoInfo
import com.lanterex.yspjsyl.network.models.course.CourseDetailInfo
import com.lanterex.yspjsyl.network.models.home.LiveInfo
import com.lanterex.yspjsyl.utils.LiveStatusEnum
import com.lanterex.yspjsyl.utils.TimeUtils
import com.lanterex.yspjsyl.view.course.CourseDetailActivity
import com.lanterex.yspjsyl.view.home.consult.ConsultDetailActivity
import com.lanterex.yspjsyl.view.home.search.DocumentDetailActivity
import com.lanterex.yspjsyl.view.home.search.SearchResultActivity
import com.lanterex.yspjsyl.view.home.video.VideoPlayActivity
import com.lanterex.yspjsyl.view.newHome.live.LivePlayWebActivity
import kotlin.jvm.JvmStatic
import timber.log.Timber

/**
 * Implements SearchTermsListener only to register itself with the host in onAttach; new terms
 * actually arrive through onSearchEvent.
 */
class AllSearchResultFragment : BaseFragment<FragmentAllSearchResultBinding>(),
    SearchResultActivity.SearchTermsListener, View.OnClickListener {

    private lateinit var mActivity: SearchResultActivity
    private lateinit var guideAdapter: GuideResultListAdapter
    private lateinit var knowledgeAdapter: KnowledgeResultListAdapter
    private lateinit var featuredCourseAdapter: FeaturedCourseListAdapter
    private lateinit var articleAdapter: ArticleListAdapter
    /**
     * Holds the last guide document tapped, which is written just before DocumentDetailActivity is
     * started with it.
     */
    private var selectedDoc = DocsInfo()
    /**
     * Starts from the ARG_PARAM2 argument and is replaced by each matching SearchTermsEvent;
     * getAllResult force-unwraps it, so it must be non-null before any fetch.
     */
    private var searchTerms: String? = null
    /**
     * Compared with SearchTermsEvent.index so this fragment reacts only to events for its own
     * index; Bundle.getInt returns 0 when the key is absent.
     */
    private var currentIndex: Int? = 0
    /**
     * Sent as the request path and used as the filter for response flags, so two fragments with
     * different param1 values can share the bus without taking each other's replies.
     */
    private var param1: String? = null
    /**
     * Holds the latest matching reply; the render methods read its show-more flags from here, and
     * the live click reads its first live from here.
     */
    private var searchResultInfo = SearchResultInfo()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAllSearchResultBinding {
        return FragmentAllSearchResultBinding.inflate(inflater, container, false)
    }

    /**
     * Runs before onViewCreated, so searchTerms is already set when the adapters receive their
     * initial terms.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            searchTerms = it.getString(ARG_PARAM2)
            currentIndex = it.getInt(ARG_PARAM3)
        }
    }

    /**
     * The init methods must run before the searchTerms assignments below, because the adapters are
     * lateinit and are created inside those methods.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initCourseRecycler()
        initKnowledgeRecycler()
        initArticleRecycler()
        initGuideRecycler()
        guideAdapter.searchTerms = searchTerms
        knowledgeAdapter.searchTerms = searchTerms
        featuredCourseAdapter.searchTerms = searchTerms
        articleAdapter.searchTerms = searchTerms
    }

    /**
     * Refetches on every resume while the fragment is visible, so returning from a detail screen
     * reloads the results.
     */
    override fun onResume() {
        super.onResume()
        if (isVisible) {
            getAllResult()
        }
    }

    /**
     * Hides every section until a reply arrives; each render method later decides its own
     * section's visibility.
     */
    private fun initView() {
        views.recentLiveLayout.rootView.visibility = View.GONE
        views.courseView.rootView.visibility = View.GONE
        views.knowledgeView.rootView.visibility = View.GONE
        views.articleView.rootView.visibility = View.GONE
        views.tvGuideTitle.visibility = View.GONE
        views.guideView.visibility = View.GONE
        views.recyclerGuide.visibility = View.GONE
        views.knowledgeView.tvMoreKnowledge.text = "更多"
        views.articleView.tvMoreArticle.text = "更多"
        views.articleView.tvTitle.text = "医头条"
        views.tvAction.setOnClickListener(this)
        views.knowledgeView.tvMoreKnowledge.setOnClickListener(this)
        views.courseView.tvMoreCourse.setOnClickListener(this)
        views.articleView.tvMoreArticle.setOnClickListener(this)
        views.tvMoreGuide.setOnClickListener(this)
        views.recentLiveLayout.recentLiveView.setOnClickListener(this)
    }

    /**
     * Every "more" link posts a SearchSwitchPageEvent with its own fixed index, and tv_action
     * posts a SearchAgainEvent; the fragment itself does nothing else for those taps.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_action -> {
                mBus.post(SearchAgainEvent())
            }

            R.id.tvMoreArticle -> {
                mBus.post(SearchSwitchPageEvent(5))
            }

            R.id.tvMoreCourse -> {
                mBus.post(SearchSwitchPageEvent(1))
            }

            R.id.tvMoreGuide -> {
                mBus.post(SearchSwitchPageEvent(3))
            }

            R.id.tvMoreKnowledge -> {
                mBus.post(SearchSwitchPageEvent(2))
            }

            // Opens the same entry that renderLiveData shows, element 0 of searchResultInfo.lives;
            // the layout is visible only when that list is non-empty, and Android delivers no
            // clicks to a GONE view.
            R.id.recentLiveView -> {
                val intent = Intent(requireContext(), LivePlayWebActivity::class.java).apply {
                    putExtra("title", searchResultInfo.lives!![0].name)
                    putExtra("url", searchResultInfo.lives!![0].redirect_url)
                }
                requireActivity().startActivity(intent)
            }
        }
    }

    /**
     * Starts the loading indicator; onResultEvent dismisses it once the matching reply or any
     * failure arrives.
     */
    private fun getAllResult() {
        showLoading()
        HttpClient.getSearchResult(requireActivity(), searchTerms!!, type = "all", path = param1!!)
    }

    /**
     * Receives replies for every search on the bus, including replies to other fragments'
     * requests.
     */
    @Subscribe
    fun onResultEvent(event: SearchResultResponseEvent) {
        // The loader is dismissed on any failure, whatever its flag, but on success only when the
        // flag matches; for example, a successful reply for another path leaves this fragment's
        // loader running.
        if (!event.isSuccess || event.model?.flag == param1) {
            dismissLoading()
        }
        if (event.isSuccess) {
            // Responses for other requests on the shared bus are ignored: only one whose flag
            // equals the uuid sent in getAllResult is rendered.
            if (event.model!!.flag == param1) {
                searchResultInfo = event.model!!.data!!
                renderLiveData(searchResultInfo.lives)
                renderCourseData(searchResultInfo.courses)
                renderKnowledgeData(searchResultInfo.videos)
                renderGuideData(searchResultInfo.docs)
                renderArticleData(searchResultInfo.articles)
                // The empty layout depends only on lives, courses, videos and docs; when all four
                // are null or empty it is shown, otherwise it is hidden.
                if (
                    searchResultInfo.lives.isNullOrEmpty() &&
                    searchResultInfo.courses.isNullOrEmpty() &&
                    searchResultInfo.videos.isNullOrEmpty() &&
                    searchResultInfo.docs.isNullOrEmpty()
                ) {
                    views.llEmpty.visibility = View.VISIBLE
                } else {
                    views.llEmpty.visibility = View.GONE
                }
            }
        } else {
            // Failure toasts appear only for this fragment's own requests; a failure with no model
            // shows nothing here beyond the loader being dismissed.
            val model = event.model
            if (model != null && model.flag == param1) {
                showToast(model.message!!)
            }
        }
    }

    /**
     * 显示最近直播
     */
    private fun renderLiveData(liveList: ArrayList<LiveInfo>?) {
        // Only the first live in the list is displayed.
        if (liveList.isNullOrEmpty()) {
            views.recentLiveLayout.rootView.visibility = View.GONE
        } else {
            views.recentLiveLayout.rootView.visibility = View.VISIBLE
            val info = liveList[0]
            views.recentLiveLayout.tvName.text = "最近直播·"
            // When the live is today, the formatted time is split on spaces and only the second
            // piece is kept after the 今日 prefix; otherwise the full formatted string is shown.
            if (TimeUtils.isToday(info.live_time!!)) {
                views.recentLiveLayout.tvTime.text =
                    "今日" + TimeUtils.string2Time(info.live_time!!).split(" ")[1]
            } else {
                views.recentLiveLayout.tvTime.text = TimeUtils.string2Time(info.live_time!!)
            }
            views.recentLiveLayout.tvTitle.text = info.name
            views.recentLiveLayout.tvCount.text = "${info.reservation_number}人已预约人数"
            var status = info.status!!
            views.recentLiveLayout.tvStatus.text =
                LiveStatusEnum.getLiveStatus(requireContext(), status!!)
            // With no cover URL the image view shows the default image; Glide's error
            // drawable applies only to a URL that fails to load.
            if (!liveList[0].activity?.coverImage.isNullOrEmpty()) {
                Glide.with(requireActivity()).load(liveList[0].activity?.coverImage)
                    .error(R.drawable.ic_image)
                    .into(views.recentLiveLayout.ivCover)
            } else {
                Glide.with(requireActivity()).clear(views.recentLiveLayout.ivCover)
                views.recentLiveLayout.ivCover.setImageResource(R.drawable.ic_image)
            }
        }
    }

    /**
     * 显示在线课程
     */
    private fun renderCourseData(courseList: ArrayList<CourseDetailInfo>?) {
        // The adapter is cleared and refilled even when the list is empty, so rows from the
        // previous search never remain.
        if (courseList.isNullOrEmpty()) {
            views.courseView.rootView.visibility = View.GONE
        } else {
            views.courseView.rootView.visibility = View.VISIBLE
        }

        featuredCourseAdapter.data.clear()
        featuredCourseAdapter.data.addAll(courseList.orEmpty())
        featuredCourseAdapter.notifyDataSetChanged()
        // The show-more switch comes from the reply's courses_show_more flag, which is set
        // independently of whether the list is empty.
        if (searchResultInfo.courses_show_more) {
            views.courseView.tvMoreCourse.visibility = View.VISIBLE
            views.courseView.ivMore.visibility = View.VISIBLE
            views.courseView.tvMoreCourse.text = "更多"
        } else {
            views.courseView.tvMoreCourse.visibility = View.GONE
            views.courseView.ivMore.visibility = View.GONE
        }
    }

    /**
     * 渲染速查宝典数据
     */
    private fun renderGuideData(docs: ArrayList<DocsInfo>?) {
        // The guide section spans three separate views, and all three are toggled together.
        if (docs.isNullOrEmpty()) {
            views.guideView.visibility = View.GONE
            views.tvGuideTitle.visibility = View.GONE
            views.recyclerGuide.visibility = View.GONE
        } else {
            views.guideView.visibility = View.VISIBLE
            views.tvGuideTitle.visibility = View.VISIBLE
            views.recyclerGuide.visibility = View.VISIBLE
        }
        guideAdapter.data.clear()
        // Reads searchResultInfo.docs rather than the parameter; onResultEvent passes that same
        // list, so the two match.
        guideAdapter.data.addAll(searchResultInfo.docs.orEmpty())
        guideAdapter.notifyDataSetChanged()
        if (searchResultInfo.docs_show_more) {
            views.tvMoreGuide.visibility = View.VISIBLE
            views.ivMore.visibility = View.VISIBLE
        } else {
            views.tvMoreGuide.visibility = View.GONE
            views.ivMore.visibility = View.GONE
        }
    }

    /**
     * 渲染知识数据
     */
    private fun renderKnowledgeData(videoList: ArrayList<VideoInfo>?) {
        // When videos exist, the horizontal knowledgeHor sub-layout is hidden, so only the
        // two-column grid shows them.
        if (videoList.isNullOrEmpty()) {
            views.knowledgeView.rootView.visibility = View.GONE
        } else {
            views.knowledgeView.rootView.visibility = View.VISIBLE
            views.knowledgeView.knowledgeHor.rootView.visibility = View.GONE
        }
        knowledgeAdapter.data.clear()
        knowledgeAdapter.data.addAll(videoList.orEmpty())
        knowledgeAdapter.notifyDataSetChanged()
        if (searchResultInfo.videos_show_more) {
            views.knowledgeView.tvMoreKnowledge.visibility = View.VISIBLE
            views.knowledgeView.ivMore.visibility = View.VISIBLE
            views.knowledgeView.tvMoreKnowledge.text = "更多"
        } else {
            views.knowledgeView.tvMoreKnowledge.visibility = View.GONE
            views.knowledgeView.ivMore.visibility = View.GONE
        }
    }

    /**
     * Follows the same pattern as the other sections: set visibility from emptiness, refill the
     * adapter, then apply the show-more flag.
     */
    private fun renderArticleData(articleList: ArrayList<ArticleItemInfo>?) {
        if (articleList.isNullOrEmpty()) {
            views.articleView.rootView.visibility = View.GONE
        } else {
            views.articleView.rootView.visibility = View.VISIBLE
        }
        articleAdapter.data.clear()
        articleAdapter.data.addAll(articleList.orEmpty())
        articleAdapter.notifyDataSetChanged()
        if (searchResultInfo.articles_show_more) {
            views.articleView.tvMoreArticle.visibility = View.VISIBLE
            views.articleView.ivMore.visibility = View.VISIBLE
            views.articleView.tvMoreArticle.text = "更多"
        } else {
            views.articleView.tvMoreArticle.visibility = View.GONE
            views.articleView.ivMore.visibility = View.GONE
        }
    }

    override fun onSearchTermsListener(index: Int, terms: String?) {

    }

    /**
     * Sets the new terms on every adapter and on searchTerms before fetching, because getAllResult
     * reads searchTerms and the adapters receive the reply rendered with these terms.
     */
    @Subscribe
    fun onSearchEvent(event: SearchTermsEvent) {
        // Each search fragment gets the same event, and the index check limits handling to the one
        // whose currentIndex matches.
        if (event.index == currentIndex) {
            Timber.e("listener index----%s", "all result")
            guideAdapter.searchTerms = event.terms
            knowledgeAdapter.searchTerms = event.terms
            featuredCourseAdapter.searchTerms = event.terms
            articleAdapter.searchTerms = event.terms
            searchTerms = event.terms
            getAllResult()
        }
    }

    /**
     * The click handler reads the adapter's current data at the tapped position, so it always
     * reflects the most recent refill.
     */
    private fun initCourseRecycler() {
        featuredCourseAdapter = FeaturedCourseListAdapter(2, ArrayList())
        views.courseView.recycler.layoutManager = LinearLayoutManager(requireContext())
        views.courseView.recycler.adapter = featuredCourseAdapter
        views.courseView.recycler.setHasFixedSize(true)
        featuredCourseAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, CourseDetailActivity::class.java)
            intent.putExtra("id", featuredCourseAdapter.data[position].id)
            startActivity(intent)
        }
    }

    private fun initKnowledgeRecycler() {
        knowledgeAdapter = KnowledgeResultListAdapter(2, ArrayList())
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        views.knowledgeView.recycler.layoutManager = layoutManager
        views.knowledgeView.recycler.adapter = knowledgeAdapter
        views.knowledgeView.recycler.setHasFixedSize(true)
        // Items whose media type is "video" open the player; every other type opens
        // ConsultDetailActivity with type "media" and the whole item attached. A null media throws
        // here.
        knowledgeAdapter.setOnItemClickListener { _, _, position ->
            val media = knowledgeAdapter.data[position].media!!
            if (media.type == "video") {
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
        articleAdapter = ArticleListAdapter(3, ArrayList())
        views.articleView.recycler.layoutManager = LinearLayoutManager(requireContext())
        views.articleView.recycler.adapter = articleAdapter
        views.articleView.recycler.setHasFixedSize(true)
        // Articles open ConsultDetailActivity with type "article" and only the id, which is passed
        // as a string.
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, ConsultDetailActivity::class.java)
            intent.putExtra("id", articleAdapter.data[position].id.toString())
            intent.putExtra("type", "article")
            startActivity(intent)
        }
    }

    /**
     * 初始化速查宝典适配器
     */
    private fun initGuideRecycler() {
        guideAdapter = GuideResultListAdapter(ArrayList())
        views.recyclerGuide.layoutManager = LinearLayoutManager(context)
        views.recyclerGuide.adapter = guideAdapter
        // The tapped document is stored in selectedDoc and passed whole as the "docInfo" extra.
        guideAdapter.setOnItemClickListener { _, _, position ->
            selectedDoc = guideAdapter.data[position]
            val intent = Intent(requireActivity(), DocumentDetailActivity::class.java)
            intent.putExtra("docInfo", selectedDoc)
            startActivity(intent)
        }
        guideAdapter.notifyDataSetChanged()
    }

    /**
     * Registers this fragment with the host activity as a terms listener; this cast requires the
     * fragment to be attached to a SearchResultActivity.
     */
    override fun onAttach(context: Activity) {
        super.onAttach(context)
        (activity as SearchResultActivity).mTerms(this)
        mActivity = SearchResultActivity()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"

        /**
         * param1 becomes the request path and reply filter, param2 the initial search terms, and
         * param3 the index matched against SearchTermsEvent.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String, param3: Int) =
            AllSearchResultFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putInt(ARG_PARAM3, param3)
                }
            }
    }
}
