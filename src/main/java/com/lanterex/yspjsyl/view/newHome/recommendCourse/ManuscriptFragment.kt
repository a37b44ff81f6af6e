/*
 * Shows the script of one item in an audio topic. The topic comes in through the arguments. The
 * item shown is chosen by index, first from the item marked as playing and later from
 * AudioTopicItemEvent on the bus, and initView redraws the title and HTML text for that item.
 */
package com.lanterex.yspjsyl.view.newHome.recommendCourse

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentManuscriptBinding
import com.lanterex.yspjsyl.network.event.home.AudioTopicItemEvent
import com.lanterex.yspjsyl.network.models.home.AudioTopicDetailInfo

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"

/**
 * 文稿：当前音频条目的文稿（html）
 */
class ManuscriptFragment : BaseFragment<FragmentManuscriptBinding>() {
    private var param1: String? = null
    private var param2: String? = null
    private var audioInfo: AudioTopicDetailInfo? = null
    /**
     * Position in audio_list; stays 0 when no item is marked as playing and no event has come.
     */
    private var index = 0

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentManuscriptBinding {
        return FragmentManuscriptBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            // An absent argument leaves audioInfo null, and the view then shows the placeholder.
            audioInfo = it.getSerializable(ARG_PARAM3) as AudioTopicDetailInfo?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The contents list marks the item being played; the page may open before any selection event.
        audioInfo?.audio_list?.indexOfFirst { it.isPlaying }?.takeIf { it >= 0 }?.let { index = it }
        // Draws after the index is settled, so the first view shows the playing item.
        initView()
    }

    /**
     * Posted by the activity with the selected item's index whenever a tab is selected.
     */
    @Subscribe
    fun onAudioTopicItemEvent(event: AudioTopicItemEvent) {
        index = event.index
        // An event that comes before the view exists only moves the index. onViewCreated then
        // draws, though its playing-item lookup can replace that index.
        if (view != null) initView()
    }

    private fun initView() {
        // getOrNull keeps an out-of-range index or a missing list from throwing; the view then
        // shows an empty title and "暂无文稿".
        val item = audioInfo?.audio_list?.getOrNull(index)
        views.tvTitle.text = item?.title ?: ""
        // item!! holds here, because a non-empty doc means item is not null.
        views.tvContent.text = if (item?.doc.isNullOrEmpty()) "暂无文稿" else Html.fromHtml(item!!.doc, Html.FROM_HTML_MODE_COMPACT)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String, audioTopicInfo: AudioTopicDetailInfo?) =
            ManuscriptFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putSerializable(ARG_PARAM3, audioTopicInfo)
                }
            }
    }
}
