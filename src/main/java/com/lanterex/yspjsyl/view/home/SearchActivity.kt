/*
 * Drives a search entry screen that loads suggested and past keywords, lets the user pick or type
 * a keyword and opens a results screen for it. Searches are launched from three places: the
 * keyboard's search action, the search icon and taps on either keyword list. Loading and deleting
 * history go through HttpClient, and the replies are handled by Otto subscribers that hide the
 * loading indicator and then refresh or reload the lists. The "index" extra read at startup
 * decides which result screen every one of these paths opens.
 */
package com.lanterex.yspjsyl.view.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.library.flowlayout.FlowLayoutManager
import com.liulishuo.okdownload.OkDownloadProvider
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.home.PopularSearchFlowTagAdapter
import com.lanterex.yspjsyl.adapter.home.SearchHistoryAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivitySearchBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.DeleteAllHistoryEvent
import com.lanterex.yspjsyl.network.event.DeleteSearchHistoryResponseEvent
import com.lanterex.yspjsyl.network.event.SearchIndexResponseEvent
import com.lanterex.yspjsyl.network.models.SearchInfo
import com.lanterex.yspjsyl.utils.TimberUtil
import com.lanterex.yspjsyl.view.home.search.SearchResultActivity
import com.lanterex.yspjsyl.view.video.MediaSearchResultActivity
import com.lanterex.yspjsyl.widget.ConfirmDialog

class SearchActivity : BaseActivity<ActivitySearchBinding>(), View.OnClickListener {

    private var popularAdapter: PopularSearchFlowTagAdapter? = null
    private var historyAdapter: SearchHistoryAdapter? = null
    /**
     * Copied from the "index" extra; 1 selects SearchResultActivity and any other value, including
     * the default 0 when the extra is absent, selects MediaSearchResultActivity.
     */
    private var index = 0
    /**
     * Last successful reply body; updateData reads it, so it must be set before that call.
     */
    private var searchInfo: SearchInfo? = null
    override fun getBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, R.color.line_color_2)

        // Order matters: initListener dereferences historyAdapter with !!, so
        // initSearchHistoryAdapter must run before it.
        initView()
        initFlowTagAdapter()
        initSearchHistoryAdapter()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from a result screen, where a new keyword may have
        // been recorded, refreshes both lists.
        getSearchHistory()
    }

    private fun initView() {
        index = intent.getIntExtra("index", 0)
        views.apply {
            tvCancelSearch.setOnClickListener(this@SearchActivity)
            clearAllView.setOnClickListener(this@SearchActivity)
            ivSearch.setOnClickListener(this@SearchActivity)
            etSearchContent.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(etSearchContent, InputMethodManager.SHOW_IMPLICIT)
            // Moves the cursor past any existing text so typing appends instead of inserting at
            // the start.
            if (!etSearchContent.text.isNullOrEmpty()) {
                etSearchContent.setSelection(etSearchContent.text.length)
            }
            etSearchContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // A blank query shows a toast and returns false, which leaves the action
                        // unconsumed so the keyboard handles it normally.
                        if (TextUtils.isEmpty(etSearchContent.text.toString())) {
                            showToast("请输入搜索关键词")
                            return false
                        }
                        actionSearch()
                        return true
                    }
                    return false
                }
            })
        }
    }

    private fun getSearchHistory() {
        showLoading()
        HttpClient.getSearchHistory(this)
    }

    /**
     * Sends the typed text as the "terms" extra; for example, with index 1 and "cat" typed,
     * SearchResultActivity starts with terms="cat".
     */
    private fun actionSearch() {
        if (index==1){
            val intent = Intent(OkDownloadProvider.context, SearchResultActivity::class.java)
            intent.putExtra("terms",views.etSearchContent.text.toString())
            startActivity(intent)
        }else{
            val intent = Intent(OkDownloadProvider.context, MediaSearchResultActivity::class.java)
            intent.putExtra("terms",views.etSearchContent.text.toString())
            startActivity(intent)
        }
        // Clears the box after launching so the screen is empty when the user comes back.
        views.etSearchContent.setText("")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCancelSearch -> finish()
            // Repeats the same blank-text check as the keyboard search action, so both entry
            // points reject an empty query in the same way.
            R.id.iv_search -> {
                if (TextUtils.isEmpty(views.etSearchContent.text.toString())) {
                    showToast("请输入搜索关键词")
                    return
                }
                actionSearch()
            }
            R.id.clearAllView -> {
                // The dialog gets the shared bus; onDeleteEvent below acts when a
                // DeleteAllHistoryEvent arrives on it.
                val confirmDialog = ConfirmDialog(mBus, 1, "历史记录清除后无法恢复，是否清楚全部记录")
                confirmDialog.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Runs the clear-all request through the same deleteSearchHistory call used for a single
     * keyword, and shows the loading indicator until the delete reply is handled.
     */
    @Subscribe
    fun onDeleteEvent(event: DeleteAllHistoryEvent) {
        showLoading()
        HttpClient.deleteSearchHistory(this, "")
    }

    private fun initFlowTagAdapter() {
        popularAdapter = PopularSearchFlowTagAdapter(ArrayList())
        views.recyclerTag.layoutManager = FlowLayoutManager()
        views.recyclerTag.adapter = popularAdapter
        // Tapping a suggestion searches its keyword directly, without going through the text box,
        // so the box is not cleared.
        popularAdapter?.setOnItemClickListener { adapter, view, position ->
            if (index==1){
                val intent = Intent(OkDownloadProvider.context, SearchResultActivity::class.java)
                intent.putExtra("terms",popularAdapter!!.data[position].keyword)
                startActivity(intent)
            }else{
                val intent = Intent(OkDownloadProvider.context, MediaSearchResultActivity::class.java)
                intent.putExtra("terms",popularAdapter!!.data[position].keyword)
                startActivity(intent)
            }
        }
    }

    private fun initSearchHistoryAdapter() {
        historyAdapter = SearchHistoryAdapter(mBus, ArrayList())
        views.recyclerHistory.layoutManager = FlowLayoutManager()
        views.recyclerHistory.adapter = historyAdapter
        // Same routing as the suggestion list, but reads the keyword from the history adapter's
        // data at the tapped position.
        historyAdapter?.setOnItemClickListener { adapter, view, position ->
            if (index==1){
                val intent = Intent(OkDownloadProvider.context, SearchResultActivity::class.java)
                intent.putExtra("terms",historyAdapter!!.data[position].keyword)
                startActivity(intent)
            }else{
                val intent = Intent(OkDownloadProvider.context, MediaSearchResultActivity::class.java)
                intent.putExtra("terms",historyAdapter!!.data[position].keyword)
                startActivity(intent)
            }
        }
    }

    /**
     * Replaces the contents of both adapters in place rather than creating new ones; it throws if
     * searchInfo, suggest or history is null.
     */
    private fun updateData() {
        popularAdapter!!.data.clear()
        popularAdapter!!.data.addAll(searchInfo!!.suggest!!)
        popularAdapter!!.notifyDataSetChanged()

        historyAdapter!!.data.clear()
        historyAdapter!!.data.addAll(searchInfo!!.history!!)
        historyAdapter!!.notifyDataSetChanged()
    }

    @Subscribe
    fun onSearchHistoryEvent(event: SearchIndexResponseEvent) {
        dismissLoading()
        // On failure the old lists stay on screen, and the message from the reply is shown
        // instead.
        if (event.isSuccess) {
            searchInfo = event.model!!.data
            updateData()
        } else {
            showToast(event.model!!.message!!)
        }
    }

    private fun initListener() {
        // The delete icon must be registered as a child click view, or the child click listener
        // below never fires for it.
        historyAdapter!!.addChildClickViewIds(R.id.iv_delete)
        historyAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_delete) {
                showLoading()
                // The keyword is read with !!, so a history entry whose keyword is null throws
                // here before any request is sent.
                TimberUtil.logInfo("delete keyboard", historyAdapter!!.data[position].keyword!!)
                HttpClient.deleteSearchHistory(
                    this,
                    historyAdapter!!.data[position].keyword!!
                )
            }
        }
    }

    @Subscribe
    fun onDeleteHistoryEvent(event: DeleteSearchHistoryResponseEvent) {
        dismissLoading()
        // A successful delete triggers a full reload instead of removing the row locally, so the
        // list always reflects the server's copy.
        if (event.isSuccess){
               getSearchHistory()
        }else{
            showToast(event.model!!.message!!)
        }
    }
}
