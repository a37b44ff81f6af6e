/*
 * Shows a paged list of messages fetched through HttpClient, and lets the user like an entry or
 * reply to it through an input dialog. Each request is sent from the fragment, and its result
 * arrives later as an Otto bus event that a @Subscribe method handles by dismissing the loading
 * indicator and updating the screen. The page field is shared state: pull-to-refresh resets it to
 * 1, load-more increments it, and the list handler replaces the list on page 1 and appends on
 * later pages. A like success and every reply result are acted on only when the response flag
 * equals pageIndex. Draft reply text is kept in savedReply between dialog openings.
 */
package com.lanterex.yspjsyl.view.my.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.my.CommonReplyAdapter
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentCommonReplyBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.CommonSubmitResponseEvent
import com.lanterex.yspjsyl.network.event.MessageResponseEvent
import com.lanterex.yspjsyl.network.event.PostLikeResponseEvent
import com.lanterex.yspjsyl.network.event.SaveInputContentEvent
import com.lanterex.yspjsyl.network.models.MessageInfo
import com.lanterex.yspjsyl.network.models.MessageListInfo
import com.lanterex.yspjsyl.utils.TimberUtil
import com.lanterex.yspjsyl.utils.ToastUtil
import com.lanterex.yspjsyl.widget.InputTextMsgDialog

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [CommonReplyFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CommonReplyFragment : BaseFragment<FragmentCommonReplyBinding>() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * One-based page number sent with each list request.
     */
    private var page = 1
    /**
     * Sent as the tag with like and reply requests, and compared with the flag on their responses.
     */
    private var pageIndex = "reply_comment"
    private var offsetY = 0
    private lateinit var commonReplyAdapter: CommonReplyAdapter
    private var messageListInfo: MessageListInfo? = null
    private var inputTextMsgDialog: InputTextMsgDialog? = null
    /**
     * Draft reply text, filled from SaveInputContentEvent with index 5, passed to each new dialog,
     * and cleared after a successful submit.
     */
    private var savedReply: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }


    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCommonReplyBinding {
        return FragmentCommonReplyBinding.inflate(inflater, container, false)
    }

    /**
     * initAdapter must run before initListener, because the listener setup reads the lateinit
     * commonReplyAdapter; the first load runs last, once the views are wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAdapter()
        initRefresh()
        initListener()
        getMessageList()
    }

    private fun getMessageList() {
        showLoading()
        HttpClient.getMessageList(requireActivity(), page)
    }

    /**
     * An empty result on page 1 swaps in the empty view, while an empty later page leaves the list
     * untouched. On failure, page is stepped back so the next load-more asks again: if page 3
     * fails, page becomes 2 and the next load-more requests 3.
     */
    @Subscribe
    fun onMessageEvent(event: MessageResponseEvent) {
        dismissLoading()
        if (event.isSuccess()) {
            messageListInfo = event.model?.data
            if (messageListInfo!!.data!!.size == 0) {
                if (page == 1) {
                    views.recycler.visibility = View.GONE
                    views.llEmpty.visibility = View.VISIBLE
                }
            } else {
                views.recycler.visibility = View.VISIBLE
                views.llEmpty.visibility = View.GONE
                updateData()
            }
        } else {
            if (page > 1) page--
            showToast(event.model?.message!!)
        }
    }

    private fun initListener() {
        // Child clicks reach the listener below only for view ids registered here.
        commonReplyAdapter.addChildClickViewIds(R.id.commandView, R.id.replyView)
        commonReplyAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.commandView -> {
                    postLike(commonReplyAdapter.data[position] as MessageInfo)
                }
                R.id.replyView -> {
                    val id = (commonReplyAdapter.data[position] as MessageInfo).id!!
                    // Index 5 matches the branch in onInputContentEvent, so text typed in this
                    // dialog is saved into savedReply.
                    initInputTextMsgDialog(view, "comment", id, "", 5)
                }
            }
        }
    }

    private fun postLike(info: MessageInfo) {
        showLoading()
        HttpClient.postLike(requireActivity(), "comment", info.id!!, pageIndex)
    }

    /**
     * A matching success reloads from page 1 so the list shows the new like state; a failure
     * toasts regardless of flag; any exception thrown here is caught and ignored.
     */
    @Subscribe
    fun onLikeEvent(event: PostLikeResponseEvent) {
        try {
            dismissLoading()
            if (event.isSuccess()) {
                if (event.model!!.flag == pageIndex) {
                    page = 1
                    getMessageList()
                }
            } else {
                showToast(event.model!!.message!!)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Because dismissInputDialog always leaves the field null, the null check below always builds
     * a fresh dialog, whose send listener captures this item's id and type and whose text starts
     * from the current savedReply.
     */
    private fun initInputTextMsgDialog(
        view: View?,
        type: String,
        id: Int,
        hint: String,
        index: Int
    ) {
        dismissInputDialog()
        if (view != null) {
            offsetY = view.top
        }
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = InputTextMsgDialog(
                requireActivity(),
                R.style.dialog,
                hint,
                mBus,
                index,
                savedReply
            )
            inputTextMsgDialog?.setmOnTextSendListener(object :
                InputTextMsgDialog.OnTextSendListener {
                override fun onTextSend(msg: String?) { //点击发送
                    msg?.let { TimberUtil.logInfo("content", it) }
                    addComment(msg!!, id, type)
                }

                // Closing the dialog needs no extra work here.
                override fun dismiss() {}
            })
        }
        inputTextMsgDialog?.show()
    }

    /**
     * pageIndex goes with the request so onAddCommentEvent can recognise its own response.
     */
    private fun addComment(msg: String, id: Int, type: String) {
        showLoading()
        HttpClient.submitCommon(
            requireActivity(),
            id,
            type,
            msg,
            pageIndex
        )
    }

    /**
     * Page 1 replaces the adapter contents and later pages append: 10 items on page 1 give 10
     * rows, and 10 more on page 2 give 20.
     */
    private fun updateData() {
        if (page == 1) {
            commonReplyAdapter.data.clear()
            commonReplyAdapter.data.addAll(messageListInfo!!.data!!)
            commonReplyAdapter.notifyDataSetChanged()
        } else {
            messageListInfo?.data?.let {
                if (it!!.size > 0) {
                    commonReplyAdapter.data.addAll(messageListInfo!!.data!!)
                    commonReplyAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The toast shows the server message whether the submit succeeded or not; the list is not
     * reloaded after a reply.
     */
    @Subscribe
    fun onAddCommentEvent(event: CommonSubmitResponseEvent) {
        dismissLoading()
        if (event.model!!.flag == pageIndex) {
            if (event.isSuccess()) {
                savedReply = ""
            }
            ToastUtil.showToast(event.model!!.message!!)
        }
    }


    /**
     * The adapter starts with an empty list that updateData fills.
     */
    private fun initAdapter() {
        commonReplyAdapter = CommonReplyAdapter(
            requireActivity(), ArrayList()
        )
        views.recycler.layoutManager = LinearLayoutManager(context)
        views.recycler.adapter = commonReplyAdapter
        views.recycler.setHasFixedSize(true)
        commonReplyAdapter.setOnItemClickListener { adapter, view, position ->
        }
    }

    /**
     * Only index 5 is handled; other indexes leave savedReply unchanged.
     */
    @Subscribe
    fun onInputContentEvent(event: SaveInputContentEvent) {
        when (event.index) {
            5 -> {
                savedReply = event.content
            }
        }
    }

    private fun initRefresh() {
        views.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        views.refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        // The footer is closed after a 2000 ms delay whether or not the response has come back.
        views.refreshLayout.setOnLoadMoreListener {
            views.refreshLayout.finishLoadMore(2000)
            page++
            getMessageList()
        }
        // Resetting page to 1 makes updateData replace the list instead of appending to it.
        views.refreshLayout.setOnRefreshListener {
            views.refreshLayout.finishRefresh(2000)
            page = 1
            getMessageList()
        }
    }

    /**
     * Closes the dialog before the view goes, so it does not outlive the fragment's view.
     */
    override fun onDestroyView() {
        dismissInputDialog()
        super.onDestroyView()
    }

    /**
     * Dismisses it if it is showing, cancels it, and drops the reference so the next opening
     * creates a new one.
     */
    private fun dismissInputDialog() {
        inputTextMsgDialog?.let {
            if (it.isShowing) it.dismiss()
            it.cancel()
            inputTextMsgDialog = null
        }
    }

    private fun initView() {

    }

    /**
     * Puts both parameters into the arguments bundle, which onCreate reads back.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CommonReplyFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CommonReplyFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
