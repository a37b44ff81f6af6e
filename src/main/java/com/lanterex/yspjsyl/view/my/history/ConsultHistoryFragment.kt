/*
 * Shows a paged list of consultation history entries and lets the user delete one. Requests go out
 * through HttpClient, and results come back as Otto events handled by the @Subscribe methods; page
 * decides whether a response replaces the list (page 1) or is appended to it. onResume,
 * pull-to-refresh and a successful delete all reset page to 1 and refetch, while load-more
 * increments it. Deletion runs in two steps: tapping an item's action area remembers the item and
 * opens a bottom sheet, then the DeleteHistoryEvent and DeleteHistoryResponseEvent are acted on
 * only when their tag equals param1.
 */
package com.lanterex.yspjsyl.view.my.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.my.CollectionConsultListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentConsultHistoryBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.ConsultHistoryListResponseEvent
import com.lanterex.yspjsyl.network.event.DeleteHistoryEvent
import com.lanterex.yspjsyl.network.event.DeleteHistoryResponseEvent
import com.lanterex.yspjsyl.network.event.SwitchPageEvent
import com.lanterex.yspjsyl.network.models.ConsultInfo
import com.lanterex.yspjsyl.network.models.ConsultListInfo
import com.lanterex.yspjsyl.network.models.HistoryInfo
import com.lanterex.yspjsyl.view.home.consult.ConsultDetailActivity
import com.lanterex.yspjsyl.view.my.widget.CancelCollectionBottomSheet

/**
 * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads them
 * back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [ConsultHistoryFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ConsultHistoryFragment : BaseFragment<FragmentConsultHistoryBinding>(), View.OnClickListener {

    /**
     * param1 also serves as this fragment's tag for matching delete events and is passed on to the
     * bottom sheet and to deleteHistory.
     */
    private var param1: String? = null
    private var param2: String? = null

    private var consultListAdapter:CollectionConsultListAdapter?=null
    /**
     * The item whose action area was tapped last; onCancel deletes this entry.
     */
    private var consultItem: ConsultInfo?=null
    /**
     * 1-based page number sent with each list request.
     */
    private var page: Int =1
    private var consultListInfo: ConsultListInfo?=null

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentConsultHistoryBinding {
        return FragmentConsultHistoryBinding.inflate(inflater, container, false)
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
        initRecycler()
        initRefresh()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // The list is refetched from page 1 on every resume.
        page = 1
        getHistoryConsult()
    }

    private fun getHistoryConsult() {
        showLoading()
        HttpClient.getConsultHistoryList(requireActivity(),page)
    }

    private fun initView() {
        views.llEmpty.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.ll_empty->{
                // From the empty view, posts SwitchPageEvent(0) on the bus and closes the hosting
                // activity.
                mBus!!.post(SwitchPageEvent(0))
                requireActivity().finish()
            }
        }
    }

    //咨询浏览记录列表返回
    @Subscribe
    fun onConsultListEvent(event: ConsultHistoryListResponseEvent){
        try {
            // 在收到api返回后隐藏加载动画
            dismissLoading()
            if (event.isSuccess()){
                consultListInfo = event.model!!.data
                // An empty page 1 swaps the list for the empty view; an empty later page leaves
                // the shown list unchanged.
                if (consultListInfo!!.data!!.size == 0){
                    // 如果返回数据为空（新进来第一页还没数据），显示空界面
                    if (page == 1){
                        views.recycler.visibility = View.GONE
                        views.llEmpty.visibility =View.VISIBLE
                    }

                }else {
                    views.recycler.visibility = View.VISIBLE
                    views.llEmpty.visibility =View.GONE
                    // Page 1 replaces the adapter contents via updateData, while a later page is
                    // appended, so 10 shown items plus a second page of 10 give 20.
                    if (page == 1){
                        // 如果返回数据不为空（新进来第一页，顶部刷新，手动刷新），刷新界面
                        updateData()
                    }else{
                        if (consultListInfo != null && consultListInfo!!.data!!.size > 0){
                            consultListAdapter!!.data.addAll(consultListInfo!!.data!!)
                            consultListAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }else{
                // On failure only the server message is shown, and the list is left as it is.
                showToast(event.model!!.message!!)
            }
        }catch (e: Exception) {}
    }

    private fun initRecycler() {
        consultListAdapter = CollectionConsultListAdapter(ArrayList(),index = 2)

        views.recycler.layoutManager = LinearLayoutManager(this.context)

        views.recycler.adapter = consultListAdapter

        consultListAdapter!!.setOnItemClickListener (object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val intent = Intent(this@ConsultHistoryFragment.context, ConsultDetailActivity::class.java)
                // The detail screen receives the entry's id as a string under the key id.
                intent.putExtra("id", (consultListAdapter!!.data[position]!! as ConsultInfo).id.toString())
                startActivity(intent)
            }

        })
        consultListAdapter!!.notifyDataSetChanged()
    }

    private fun initListener() {
        // Registering rlAction makes taps on it go to the child-click listener below.
        consultListAdapter!!.addChildClickViewIds(R.id.rlAction)
        consultListAdapter!!.setOnItemChildClickListener(object :OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when(view.id){
                    R.id.rlAction->{
                        // The chosen item is kept so that onCancel can read its id when a
                        // DeleteHistoryEvent arrives.
                        consultItem = (consultListAdapter!!.data[position]!! as ConsultInfo)
                        CancelCollectionBottomSheet(mBus!!, (consultListAdapter!!.data[position]!! as ConsultInfo).id!!, 2, position,param1!!).show(childFragmentManager,"")

                    }
                }
            }

        })

    }

    //删除浏览记录
    @Subscribe
    fun onCancel(event: DeleteHistoryEvent){
        // Acts only when the event's pageIndex equals this fragment's param1 and an item has been
        // chosen. It then asks the server to delete that id as type article, with param1 passed
        // along.
        if (event.pageIndex == param1 && consultItem != null){
            HttpClient.deleteHistory(requireContext(),HistoryInfo().apply {
                type ="article"
                ids = consultItem!!.id.toString()
            },param1!!)
        }
    }


    //返回删除浏览记录结果
    @Subscribe
    fun onDeleteHistoryEvent(event: DeleteHistoryResponseEvent){
        // The response's flag is compared with param1, the value this fragment passed to
        // deleteHistory, so responses carrying other tags are ignored.
        if (event.model!!.flag == param1){

            if (event.isSuccess()){
                // After a delete succeeds, the list is requested again from page 1 to redraw it.
                page = 1
                getHistoryConsult()
                showToast(event.model!!.message!!)
            }else{
                showToast(event.model!!.message!!)
            }
        }
    }

    /**更新页面数据**/
    private fun updateData() {
        // Clearing before adding makes the first page replace whatever was shown rather than add
        // to it.
        consultListAdapter!!.data.clear()
        consultListAdapter!!.data.addAll(consultListInfo!!.data!!)
        consultListAdapter!!.notifyDataSetChanged()
    }

    private fun initRefresh() {

        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        // 刷新控件和列表状态监听
        // 顶部刷新数据
        views.refreshLayout.setOnRefreshListener {
            // finishRefresh(2000) closes the header after 2000 ms, independent of when the
            // response arrives.
            views.refreshLayout.finishRefresh(2000)
            page = 1
            // 调用请求数据
            getHistoryConsult()

        }
        // 底部加载更多数据
        views.refreshLayout.setOnLoadMoreListener {
            views.refreshLayout.finishLoadMore(2000)
            // The page number is raised before the request, so the response handler sees page > 1
            // and appends.
            page++
            // 调用请求数据
            getHistoryConsult()
        }

    }


    /**
     * Stores both values in the arguments bundle, which onCreate reads back into param1 and
     * param2.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ConsultHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
