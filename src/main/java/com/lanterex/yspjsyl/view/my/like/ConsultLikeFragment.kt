/*
 * Shows a paged list of favorited consult articles and lets the user remove one. Each load sends
 * the current page number through HttpClient, and the reply arrives as a
 * FavoriteConsultListResponseEvent on the bus: page 1 replaces the adapter's list and later pages
 * append to it. Removing an entry is a chain: a child click stores the tapped item and opens
 * CancelCollectionBottomSheet, then a CancelLikeEvent sends the cancel request, and a successful
 * CancelFavoriteResponseEvent reloads from page 1. The fields page and item are shared by these
 * handlers, so each reply is read against whatever was set last.
 */
package com.lanterex.yspjsyl.view.my.like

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
import com.lanterex.yspjsyl.adapter.my.CollectionConsultListAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentConsultLikeBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.CancelFavoriteResponseEvent
import com.lanterex.yspjsyl.network.event.CancelLikeEvent
import com.lanterex.yspjsyl.network.event.FavoriteConsultListResponseEvent
import com.lanterex.yspjsyl.network.event.SwitchPageEvent
import com.lanterex.yspjsyl.network.models.ConsultInfo
import com.lanterex.yspjsyl.network.models.ConsultListInfo
import com.lanterex.yspjsyl.network.models.FavoriteInfo
import com.lanterex.yspjsyl.view.home.consult.ConsultDetailActivity
import com.lanterex.yspjsyl.view.my.widget.CancelCollectionBottomSheet

/**
 * Bundle keys that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [ConsultLikeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ConsultLikeFragment : BaseFragment<FragmentConsultLikeBinding>(), View.OnClickListener {
    /**
     * param1 also acts as a tag: it is handed to the bottom sheet and to cancelFavorite, and
     * cancel events are handled only when their pageIndex or flag equals it.
     */
    private var param1: String? = null
    private var param2: String? = null
    private var consultListAdapter: CollectionConsultListAdapter? = null
    private var consultListInfo: ConsultListInfo? = null
    /**
     * Page of the most recent request; 1 means the reply replaces the list, and anything higher
     * means the reply is appended.
     */
    private var page = 1
    /**
     * Entry picked for removal, kept so that onCancel, which receives only the event, knows which
     * id to cancel.
     */
    private var item: ConsultInfo? = null


    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentConsultLikeBinding {
        return FragmentConsultLikeBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * initRecycler must run before initListener, because initListener attaches child-click
     * handling to the adapter that initRecycler creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initRecycler()
        initRefresh()
        initListener()


    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume from page 1, so the response replaces the list.
        page = 1
        getFavoriteConsult()
    }

    private fun getFavoriteConsult() {
        showLoading()
        HttpClient.getFavoriteConsultList(requireActivity(), page)
    }

    private fun initView() {
        getViews()!!.llEmpty.setOnClickListener(this)

    }

    /**
     * Tapping the empty placeholder posts SwitchPageEvent(0) and closes the host activity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_empty -> {
                mBus!!.post(SwitchPageEvent(0))
                requireActivity().finish()
            }
        }
    }

    @Subscribe
    fun onConsultListEvent(event: FavoriteConsultListResponseEvent) {
        try {
            dismissLoading()
            if (event.isSuccess) {
                consultListInfo = event.model!!.data
                // An empty page 1 swaps the list for the placeholder; an empty later page changes
                // nothing, e.g. page 3 returning 0 items only dismisses the loading view.
                if (consultListInfo!!.data!!.size == 0) {
                    if (page == 1) {
                        getViews()!!.recycler.visibility = View.GONE
                        getViews()!!.llEmpty.visibility = View.VISIBLE
                    }
                } else {
                    getViews()!!.recycler.visibility = View.VISIBLE
                    getViews()!!.llEmpty.visibility = View.GONE
                    if (page == 1) {
                        updateData()
                    } else {
                        // Later pages extend what is shown, e.g. 10 items on screen plus 10 from
                        // page 2 gives 20.
                        if (consultListInfo != null && consultListInfo!!.data!!.size > 0) {
                            consultListAdapter!!.data.addAll(consultListInfo!!.data!!)
                            consultListAdapter!!.notifyDataSetChanged()
                        }
                    }
                }


            } else {
                // On failure the server's message is shown and the list is left as it was.
                val message = event.model!!.message!!
                showToast(message)
            }
        } catch (e: Exception) {

        }
    }

    private fun initRecycler() {
        // The adapter starts with an empty list and is filled only by replies to
        // getFavoriteConsult.
        consultListAdapter = CollectionConsultListAdapter(ArrayList(), 3)
        getViews()!!.recycler.layoutManager = LinearLayoutManager(context)
        getViews()!!.recycler.setAdapter(consultListAdapter)
        consultListAdapter!!.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, ConsultDetailActivity::class.java)
            // The detail screen receives the tapped item's id as a string under the "id" extra.
            intent.putExtra("id",consultListAdapter!!.data[position].id.toString())
            startActivity(intent)
        }
        consultListAdapter!!.notifyDataSetChanged()
    }

    private fun initListener() {
        // The child click listener below reacts only to views registered here.
        consultListAdapter!!.addChildClickViewIds(R.id.rlAction)
        consultListAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.rlAction) {
                // The item is stored before the sheet opens, so it is already set when the
                // confirming CancelLikeEvent comes back.
                item = consultListAdapter!!.data[position]
                CancelCollectionBottomSheet(
                    mBus!!,
                    consultListAdapter!!.data[position].id!!,
                    3,
                    position,
                    param1!!
                ).show(childFragmentManager, "")
            }
        }
    }

    @Subscribe
    fun onCancel(event: CancelLikeEvent) {
        // The id comes from the stored item and the type is fixed to "article"; events carrying
        // another pageIndex are ignored.
        if (event.pageIndex == param1) {
            val info = FavoriteInfo()
            info.type = "article"
            info.like_id = item!!.id!!
            HttpClient.cancelFavorite(requireContext(), info, param1!!)
        }

    }

    @Subscribe
    fun onCancelFavorite(event: CancelFavoriteResponseEvent) {
        if (event.isSuccess) {
            // A success tagged with another flag is ignored, while any failure shows its message
            // whatever the flag.
            if (event.model!!.flag == param1) {
                showToast(event.model!!.message!!)
                // After a removal the list reloads from page 1, so the removed entry disappears
                // through the normal replace path.
                page = 1
                getFavoriteConsult()
            }
        } else {
            showToast(event.model!!.message!!)
        }
    }

    private fun updateData() {
        // The list is replaced rather than merged, so a page-1 reply always shows exactly what the
        // server returned.
        consultListAdapter!!.data.clear()
        consultListAdapter!!.data.addAll(consultListInfo!!.data!!)
        consultListAdapter!!.notifyDataSetChanged()
    }

    private fun initRefresh() {
        getViews()!!.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        getViews()!!.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        getViews()!!.refreshLayout.setOnLoadMoreListener {
            // The footer animation ends after a fixed 2000 ms, independent of when the reply
            // arrives.
            getViews()!!.refreshLayout.finishLoadMore(2000)
            // The page number is raised before the request, so the reply is appended to the list.
            page++
            getFavoriteConsult()

        }
        getViews()!!.refreshLayout.setOnRefreshListener {
            getViews()!!.refreshLayout.finishRefresh(2000)
            // Pull-to-refresh starts again at page 1, so the reply replaces the list.
            page = 1
            getFavoriteConsult()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ConsultLikeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ConsultLikeFragment().apply {
                // The two strings go into the arguments Bundle, so onCreate still finds them when
                // the system recreates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
