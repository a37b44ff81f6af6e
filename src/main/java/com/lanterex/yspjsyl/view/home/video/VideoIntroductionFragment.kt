/*
 * Shows a video's introduction. newInstance puts the details object into the arguments bundle,
 * onCreate reads it back, and onViewCreated fills the title, author, date and text views once the
 * layout exists. The text is rendered as compact HTML, and a fixed placeholder appears when it is
 * empty.
 */
package com.lanterex.yspjsyl.view.home.video

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.VideoDetailsInfo

/**
 * The introduction tab of a video: its title, author, date and text.
 */
class VideoIntroductionFragment : Fragment() {
    private var videoDetails: VideoDetailsInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves videoDetails null.
        videoDetails = arguments?.getSerializable(ARG_PARAM1) as VideoDetailsInfo?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_video_introduction, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without details, the views keep whatever the layout gives them.
        val info = videoDetails ?: return
        view.findViewById<TextView>(R.id.tv_title).text = info.title
        // A missing author sets null, which shows as empty text.
        view.findViewById<TextView>(R.id.tv_name).text = info.author?.name
        view.findViewById<TextView>(R.id.tv_time).text = info.created_at
        // Null or empty doc shows "暂无简介"; any other doc is parsed as HTML into styled text.
        view.findViewById<TextView>(R.id.tv_content).text =
            if (info.doc.isNullOrEmpty()) "暂无简介" else Html.fromHtml(info.doc, Html.FROM_HTML_MODE_COMPACT)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(videoDetails: VideoDetailsInfo, title: String) =
            VideoIntroductionFragment().apply {
                arguments = Bundle().apply {
                    // The details are serialized into the bundle, so the fragment gets them back
                    // after it is recreated.
                    putSerializable(ARG_PARAM1, videoDetails)
                    putString(ARG_PARAM2, title)
                }
            }
    }
}
