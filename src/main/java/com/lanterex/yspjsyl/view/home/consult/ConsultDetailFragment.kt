/*
 * Shows one category's consult list with pull-to-refresh and paging, sending page requests through
 * HttpClient and receiving the results later as an Otto event. The category id arrives as param1
 * in the arguments. It is sent with every request and compared with each response's flag, so
 * sibling instances listening for the same event only take their own data. onViewCreated sets up
 * the click handler, adapter and refresh layout before the first fetch, because the response
 * handler writes into them. The page field is shared by the refresh listeners, the request and the
 * response handler: page 1 replaces the list, and later pages append to it.
 */
package com.lanterex.yspjsyl.view.home.consult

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
import com.lanterex.yspjsyl.adapter.home.HomeConsultListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentConsultDetailBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.TabConsultListResponseEvent
import com.lanterex.yspjsyl.network.models.ConsultInfo

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [ConsultDetailFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ConsultDetailFragment : BaseFragment<FragmentConsultDetailBinding>(), View.OnClickListener {
    private var param1: String? = null
    private var param2: String? = null
    private var page = 1
    private lateinit var consultListAdapter: HomeConsultListAdapter
    override fun getBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentConsultDetailBinding {
        return FragmentConsultDetailBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Arguments are only present when the fragment was built through newInstance;
            // otherwise param1 stays null and requests send an empty category.
            arguments?.let {
                param1 = it.getString(ARG_PARAM1)
                param2 = it.getString(ARG_PARAM2)
            }
        } catch (e: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAdapter()
        initRefresh()
        getListData()
    }

    private fun initView() {
        views.tvAction.setOnClickListener(this)
    }

    private fun getListData() {
        showLoading()
        // Nothing is returned here; the result arrives later in onTabConsultListResponseEvent, and
        // the third argument is always empty.
        HttpClient.getTabConsultList(requireActivity(), param1 ?: "", "", page)
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.tv_action) {
            requireActivity().finish()
        }
    }

    private fun initAdapter() {
        consultListAdapter = HomeConsultListAdapter(ArrayList(), 2)
        views.recyclerConsult.layoutManager = LinearLayoutManager(activity)
        views.recyclerConsult.adapter = consultListAdapter
        views.recyclerConsult.setHasFixedSize(true)
        // A click opens the detail screen for the tapped row, passing that item's id as a string
        // and the type "article".
        consultListAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, ConsultDetailActivity::class.java)
            intent.putExtra("id", consultListAdapter.data[position].id.toString())
            intent.putExtra("type", "article")
            startActivity(intent)
        }
    }

    private fun refreshConsultList(consultList: ArrayList<ConsultInfo>) {
        // For example, after a pull-to-refresh page is 1 and the old rows are cleared; after two
        // load-mores page is 3 and the new rows are appended.
        if (page == 1) {
            consultListAdapter.data.clear()
        }
        consultListAdapter.data.addAll(consultList)
        consultListAdapter.notifyDataSetChanged()
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        views.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        views.refreshLayout.setOnLoadMoreListener {
            // The footer closes after a fixed 2000 ms delay, independent of when the request
            // completes; page is advanced before the fetch so the request asks for the next page.
            views.refreshLayout.finishLoadMore(2000)
            page += 1
            getListData()
        }
        views.refreshLayout.setOnRefreshListener {
            views.refreshLayout.finishRefresh(2000)
            page = 1
            getListData()
        }
    }

    @Subscribe
    fun onTabConsultListResponseEvent(event: TabConsultListResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // Responses whose flag differs from this fragment's category are ignored, because
            // every fragment instance receives the same event type.
            if (event.model!!.flag == param1) {
                if (event.model!!.data != null && event.model!!.data!!.data!!.isNotEmpty()) {
                    views.recyclerConsult.visibility = View.VISIBLE
                    views.llEmpty.visibility = View.GONE
                    refreshConsultList(event.model!!.data!!.data!!)
                    return
                }
                // An empty result only shows the empty placeholder on the first page; an empty
                // later page leaves the rows already loaded on screen.
                if (page == 1) {
                    views.recyclerConsult.visibility = View.GONE
                    views.llEmpty.visibility = View.VISIBLE
                }
            }
        } else {
            showToast(event.model!!.message!!)
        }
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ConsultDetailFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ConsultDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
