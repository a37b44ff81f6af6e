/*
 * Shows the topic description from an AudioTopicDetailInfo as HTML in a WebView. newInstance puts
 * two strings and the info object into the arguments Bundle. onCreate reads them back into fields,
 * and onViewCreated calls initView, which renders the stored info's topic description.
 */
package com.lanterex.yspjsyl.view.newHome.recommendCourse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentSummaryBinding
import com.lanterex.yspjsyl.network.models.home.AudioTopicDetailInfo

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"

class SummaryFragment : BaseFragment<FragmentSummaryBinding>(), View.OnClickListener {
    private var param1: String? = null
    private var param2: String? = null
    private var audioInfo: AudioTopicDetailInfo? = null

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSummaryBinding {
        return FragmentSummaryBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            // The cast is to a nullable type, so a missing ARG_PARAM3 leaves audioInfo null, and
            // initView then loads nothing.
            audioInfo = it.getSerializable(ARG_PARAM3) as AudioTopicDetailInfo?
        }
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        audioInfo?.let {
            // With a null base URL, the HTML is loaded as a data string. A null topic or desc
            // still loads an empty page instead of skipping the load.
            views.webView.loadDataWithBaseURL(
                null, it.topic?.desc?: "",
                "text/html", "UTF-8", null
            )
        }

    }

    companion object {
        /**
         * putSerializable requires AudioTopicDetailInfo to be Serializable, and onCreate casts it
         * back from the same key.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String, audioTopicInfo: AudioTopicDetailInfo?) =
            SummaryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putSerializable(ARG_PARAM3, audioTopicInfo)
                }
            }
    }

    override fun onClick(v: View?) {
    }
}
