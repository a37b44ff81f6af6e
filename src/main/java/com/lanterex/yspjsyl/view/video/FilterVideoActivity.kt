/*
 * Shows a paged list of videos that can be narrowed by one of three dropdowns: department, custom
 * category, or newest/most-played order. onCreate requests the first video page, the department
 * tree and the category list through HttpClient, and each reply arrives as an Otto event in a
 * @Subscribe handler. Each dropdown popup gets mBus and posts its choice back as a Selected*Event.
 * The handler for that event clears the other two filter fields, resets page to 1 and requests the
 * list again. So the request carries the department, category or sort filter from the latest
 * choice alone.
 */
package com.lanterex.yspjsyl.view.video

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.home.VideoResultListAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityFilterVideoBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.CustomCategoriesResponseEvent
import com.lanterex.yspjsyl.network.event.DepartmentResponseEvent
import com.lanterex.yspjsyl.network.event.PopupDismissEvent
import com.lanterex.yspjsyl.network.event.SelectedCustomTypeEvent
import com.lanterex.yspjsyl.network.event.SelectedDepartmentEvent
import com.lanterex.yspjsyl.network.event.SelectedPopularTypeEvent
import com.lanterex.yspjsyl.network.event.VideoListResponseEvent
import com.lanterex.yspjsyl.network.models.ChildDepartmentInfo
import com.lanterex.yspjsyl.network.models.DepartmentInfo
import com.lanterex.yspjsyl.network.models.TabInfo
import com.lanterex.yspjsyl.network.models.VideoListInfo
import com.lanterex.yspjsyl.utils.TimberUtil
import com.lanterex.yspjsyl.view.home.video.VideoPlayActivity
import com.lanterex.yspjsyl.widget.SpinnerPopuwindow
import com.lanterex.yspjsyl.widget.SpinnerPopuwindow2
import com.lanterex.yspjsyl.widget.SpinnerPopuwindow3

import java.io.Serializable

import timber.log.Timber

class FilterVideoActivity : BaseActivity<ActivityFilterVideoBinding>(), View.OnClickListener {

    /**
     * A new popup is built on every click of its dropdown, so these hold only the latest instance.
     */
    private var popuwindow: SpinnerPopuwindow? = null
    private var popuwindow2: SpinnerPopuwindow2? = null
    private var popuwindow3: SpinnerPopuwindow3? = null
    private lateinit var mVideoListAdapter: VideoResultListAdapter
    /**
     * Holds the latest successful page whose flag matched path; updateData and the append branch
     * read its data list.
     */
    private var videoListInfo: VideoListInfo? = null
    /**
     * Stays empty until onDepartmentEvent fills it, so opening the department popup before that
     * reply shows no entries.
     */
    private var departmentList = arrayListOf<DepartmentInfo>()
    /**
     * Parent id of the chosen department, handed to the popup to mark the selection; the starting
     * 0 equals the id of the synthetic "全部科室" entry.
     */
    private var firstDepID = 0
    private var secondDepName = ""
    private var selectedPopularName: String = ""
    private var categoryList = arrayListOf<TabInfo>()
    /**
     * Null until a category is chosen; passed to the category popup as the current selection.
     */
    private var selectedCustomType: TabInfo? = null


    private var filterTitle = ""

    /**
     * One-based page number: reset to 1 by pull-to-refresh or any new filter, and incremented by
     * load-more.
     */
    private var page = 1

    /**
     * Sent as the last request argument; onVideoListEvent ignores any VideoListResponseEvent whose
     * model.flag differs from it.
     */
    private var path = "filter_video"

    /**
     * Filter values are sent as strings, with an empty string when that criterion is not in use.
     */
    private var filterDepartmentId = ""
    private var filterCategoryId = ""
    private var filterSortBy = ""

    override fun getBinding(): ActivityFilterVideoBinding =
        ActivityFilterVideoBinding.inflate(layoutInflater)

    /**
     * The getColor(int, Theme) overload used in the click and selection handlers requires API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, R.color.line_color_2)

        initView()

        // mVideoListAdapter is lateinit and onVideoListEvent uses it, so the adapter must exist
        // before any list response can be handled.
        initRecycler()

        initRefresh()

        getVideoList()

        getDepartment()

        getCategoryList()
    }

    private fun initView() {
        // If the extra is absent, toString on null gives the text "null". The next line overwrites
        // the shown title with a fixed string in any case.
        filterTitle = intent.getStringExtra("title").toString()
        getViews().titleLayout.tvTitle.text = filterTitle
        getViews().titleLayout.tvTitle.text = "知识点筛选"

        getViews().titleLayout.llBack.setOnClickListener(this)
        getViews().departmentLayout.setOnClickListener(this)
        getViews().customLayout.setOnClickListener(this)
        getViews().latestLayout.setOnClickListener(this)
    }


    private fun getVideoList() {
        showLoading()
        // Arguments: page, an empty string, department filter, category filter, another empty
        // string, sort key and the path flag.
        HttpClient.getVideoList(
            this, page, "", filterDepartmentId,
            filterCategoryId, "", filterSortBy, path
        )
    }

    private fun getDepartment() {
        HttpClient.getDepartment(this)
    }

    private fun getCategoryList() {
        HttpClient.getCustomCategories(this)
    }

    @Subscribe
    fun onVideoListEvent(event: VideoListResponseEvent) {
        // Loading is dismissed before the success check, so a failed request also clears the
        // spinner.
        dismissLoading()
        if (event.isSuccess) {
            if (event.model!!.flag == path) {
                videoListInfo = event.model!!.data

                // An empty page 1 swaps the list for the empty view. An empty later page changes
                // nothing, so the items already loaded stay visible.
                if (videoListInfo!!.data!!.isEmpty()) {
                    if (page == 1) {
                        getViews().recycler.visibility = View.GONE
                        getViews().llEmpty.visibility = View.VISIBLE
                    }
                } else {
                    getViews().recycler.visibility = View.VISIBLE
                    getViews().llEmpty.visibility = View.GONE
                    // Page 1 replaces the adapter contents, while later pages are appended to
                    // them.
                    if (page == 1) {
                        updateData()
                    } else {
                        if (videoListInfo != null && videoListInfo!!.data!!.size > 0) {
                            mVideoListAdapter.data.addAll(videoListInfo!!.data!!)
                            mVideoListAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        } else showToast(event.model!!.message!!)

    }


    @Subscribe
    fun onDepartmentEvent(event: DepartmentResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            val departmentInfo = event.model!!.data!!
            val items = departmentInfo.items!!
            // The list becomes the response's own items list, so the insertions below change that
            // list in place.
            departmentList = items

            // A synthetic "全部科室" entry with id 0 is put first and preselected. Its children list
            // is empty, so the loop below adds no "全部" child to it.
            val initInfo = DepartmentInfo().apply {
                id = 0
                parent = 0
                name = "全部科室"
                isSelected = true
                children = arrayListOf()

            }
            departmentList.add(0, initInfo)

            // Each department with children gets a leading "全部" child that carries the parent's id
            // and name. For example, parent id 5 gets a child with parent = 5, and choosing that
            // child filters by "5". Departments with null or empty children are left unchanged. A
            // failed reply leaves departmentList as it was and shows no toast.
            departmentList.forEach {
                if (it.children != null && it.children!!.size > 0) {
                    val child = ChildDepartmentInfo().apply {
                        parent = it.id
                        name = "全部"
                        parentName = it.name
                    }
                    it.children!!.add(0, child)
                }
            }


            Timber.e("all department---%s", departmentList)

        }
    }

    @Subscribe
    fun onCustomCategoryEvent(event: CustomCategoriesResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            val categoryInfo = event.model!!.data!!
            // Replaces the whole category list passed to the category popup.
            categoryList = categoryInfo
            TimberUtil.logInfo("categoryInfo", categoryList)
        } else showToast(event.model!!.message!!)

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_back -> {
                finish()
            }
            // Each dropdown opens its popup, shows the globalView overlay, and turns its arrow up
            // and its label blue. onPopupDismissEvent undoes all of this.
            R.id.departmentLayout -> {
                displayPopupView()
                getViews().globalView.visibility = View.VISIBLE
                getViews().ivDepartArrow.setImageResource(R.drawable.ic_up_arrow_blue)
                getViews().tvDepartment.setTextColor(getResources().getColor(R.color.primary_blue_color, null));
            }
            R.id.customLayout -> {
                displayCustomPopupView()
                getViews().globalView.visibility = View.VISIBLE
                getViews().ivCustomArrow.setImageResource(R.drawable.ic_up_arrow_blue)
                getViews().tvCustomType.setTextColor(getResources().getColor(R.color.primary_blue_color, null));
            }
            R.id.latestLayout -> {
                displayPopupView2()
                getViews().globalView.visibility = View.VISIBLE
                getViews().ivLatest.setImageResource(R.drawable.ic_up_arrow_blue)
                getViews().tvLatest.setTextColor(getResources().getColor(R.color.primary_blue_color, null));
            }
        }
    }

    private fun updateData() {
        // Clears the adapter's backing list and then refills it from the latest response, so the
        // first page replaces the whole list.
        mVideoListAdapter.data.clear()
        mVideoListAdapter.data.addAll(videoListInfo!!.data!!)
        mVideoListAdapter.notifyDataSetChanged()

    }


    private fun initRecycler() {
        mVideoListAdapter = VideoResultListAdapter(arrayListOf())
        getViews().recycler.layoutManager = LinearLayoutManager(this)
        getViews().recycler.adapter = mVideoListAdapter
        // Opens playback for the tapped item and passes it under "videoInfo". The item must
        // implement Serializable or the cast throws.
        mVideoListAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, VideoPlayActivity::class.java)
            intent.putExtra("videoInfo", mVideoListAdapter.data.get(position) as Serializable)
            startActivity(intent)
        }
        mVideoListAdapter.notifyDataSetChanged()


    }

    private fun initRefresh() {
        getViews().refreshLayout.setRefreshFooter(ClassicsFooter(this))
        getViews().refreshLayout.setRefreshHeader(ClassicsHeader(this))
        getViews().refreshLayout.setOnLoadMoreListener {
            // Ends the footer animation after a fixed 2000 ms, whether or not the response has
            // arrived yet.
            getViews().refreshLayout.finishLoadMore(2000)
            // The page is incremented before the request, so getVideoList asks for the next page.
            page++
            getVideoList()
        }
        getViews().refreshLayout.setOnRefreshListener {
            // Refresh resets to page 1, so the response replaces the list instead of appending to
            // it.
            getViews().refreshLayout.finishRefresh(2000)
            page = 1
            getVideoList()

        }
    }


    @Subscribe
    fun onSelectedDepartEvent(event: SelectedDepartmentEvent) {
        // A non-null childDep means a sub-department was chosen. Otherwise parentDep is asserted
        // non-null and its id is used as the filter.
        if (event.childDep != null) {
            getViews().tvDepartment.text = event.childDep!!.name
            firstDepID = event.childDep!!.parent!!
            secondDepName = event.childDep!!.name!!
            // The synthetic "全部" child is recognised by its name. It filters by the parent id and
            // labels the dropdown with the parent's name instead of "全部".
            if (event.childDep!!.name!! == "全部") {
                filterDepartmentId = firstDepID.toString()
                getViews().tvDepartment.text = event.childDep!!.parentName
            } else filterDepartmentId = event.childDep!!.id!!.toString()
        } else {
            getViews().tvDepartment.text = event.parentDep!!.name
            firstDepID = event.parentDep!!.id!!
            filterDepartmentId = event.parentDep!!.id!!.toString()
        }


        Timber.e("first dep ID---%s", firstDepID)

        getViews().tvDepartment.setTextColor(getResources().getColor(R.color.item_text_color, null));
        getViews().globalView.visibility = View.GONE
        // A new department filter starts again at page 1 and drops any category or sort filter.
        page = 1

        filterCategoryId = ""
        filterSortBy = ""

        getVideoList()


    }


    @Subscribe
    fun onSelectedPopularEvent(event: SelectedPopularTypeEvent) {
        selectedPopularName = event.type
        getViews().tvLatest.text = selectedPopularName
        getViews().tvLatest.setTextColor(getResources().getColor(R.color.item_text_color, null));
        getViews().globalView.visibility = View.GONE

        filterCategoryId = ""
        filterDepartmentId = ""

        // Only these two names set a sort key. Any other name leaves filterSortBy at its previous
        // value.
        when (selectedPopularName) {
            "最新" -> {
                filterSortBy = "id"
            }
            "最热" -> {
                filterSortBy = "play_num"
            }
        }

        page = 1

        getVideoList()


    }

    @Subscribe
    fun onSelectedCustomEvent(event: SelectedCustomTypeEvent) {
        selectedCustomType = event.info
        getViews().tvCustomType.text = selectedCustomType!!.name
        getViews().tvCustomType.setTextColor(getResources().getColor(R.color.item_text_color, null));
        getViews().globalView.visibility = View.GONE

        // A category choice clears the department and sort filters, so only the category is sent.
        filterCategoryId = selectedCustomType!!.id.toString()
        filterDepartmentId = ""
        filterSortBy = ""

        page = 1

        getVideoList()
    }


    @Subscribe
    fun onPopupDismissEvent(event: PopupDismissEvent) {
        // Every popup posts the same dismiss event, so all three dropdowns are reset whichever one
        // was open.
        getViews().globalView.visibility = View.GONE
        getViews().ivDepartArrow.setImageResource(R.drawable.ic_filter_arrow_down)
        getViews().ivLatest.setImageResource(R.drawable.ic_filter_arrow_down)
        getViews().ivCustomArrow.setImageResource(R.drawable.ic_filter_arrow_down)
        getViews().tvDepartment.setTextColor(getResources().getColor(R.color.item_text_color, null));
        getViews().tvLatest.setTextColor(getResources().getColor(R.color.item_text_color, null));
        getViews().tvCustomType.setTextColor(getResources().getColor(R.color.item_text_color, null));

    }

    private fun displayPopupView() {
        // The current firstDepID and secondDepName let the popup mark the active choice. Its
        // selection comes back through mBus to onSelectedDepartEvent.
        popuwindow = SpinnerPopuwindow(
            this, mBus, departmentList, firstDepID,
            secondDepName
        )
        popuwindow!!.showPopupWindow(getViews().filterView)
        popuwindow!!.setTitleText("筛选类型")

    }

    private fun displayPopupView2() {
        // These two labels are the names that onSelectedPopularEvent maps to "id" and "play_num".
        val dataList = arrayListOf("最新","最热")
        popuwindow2 = SpinnerPopuwindow2(this, mBus, dataList, selectedPopularName)
        popuwindow2!!.showPopupWindow(getViews().filterView)
        popuwindow2!!.setTitleText("筛选类型")

    }

    private fun displayCustomPopupView() {
        // categoryList is empty until onCustomCategoryEvent succeeds. selectedCustomType may be
        // null, meaning nothing is chosen yet.
        popuwindow3 = SpinnerPopuwindow3(this, mBus, categoryList, selectedCustomType)
        popuwindow3!!.showPopupWindow(getViews().filterView)
        popuwindow3!!.setTitleText("筛选类型")

    }
}
