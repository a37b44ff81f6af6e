/*
 * Lets the user rate a course and write a comment, showing the course title, prices and cover from
 * the intent extras AllOrderFragment sets. Submitting reads the rating bar and text and sends them
 * with the course id and pageIndex through HttpClient.submitCommon. The reply arrives as a
 * CommonSubmitResponseEvent, and the screen closes only when the reply's flag equals pageIndex.
 */
package com.lanterex.yspjsyl.view.my.order

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityCourseEvaluationBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.CommonSubmitResponseEvent
import com.lanterex.yspjsyl.utils.TimberUtil

/**
 * 课程评价
 */
class CourseEvaluationActivity : BaseActivity<ActivityCourseEvaluationBinding>(),
    View.OnClickListener {
    /**
     * Sent as a tag with the submission and compared with the reply's flag to decide whether to
     * close.
     */
    private var pageIndex = "course_comment"

    override fun getBinding(): ActivityCourseEvaluationBinding {
        return ActivityCourseEvaluationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, R.color.line_color_2)
        initView()
    }

    private fun initView() {
        views.titleLayout.tvTitle.text = "评价"
        views.titleLayout.tvBack.visibility = View.GONE
        views.titleLayout.llBack.setOnClickListener(this)

        views.actionView.setOnClickListener(this)
        // This only logs; the rating that is sent is read from the bar when the user submits.
        views.ratingBar.setOnRatingChangeListener { ratingCount, rating ->
            TimberUtil.logInfo("rating", rating)
        }

        views.courseInfo.tvTitle.text = intent.getStringExtra("title")
        // getIntExtra gives 0 when an extra is missing or was not stored as an Int, so both prices
        // then show 0.
        views.courseInfo.tvOldPrice.text = "原价：${intent.getIntExtra("bid_price", 0)}医学金"
        views.courseInfo.tvNewPrice.text = intent.getIntExtra("price", 0).toString()
        // Assigning the strike-through flag crosses out the old price.
        views.courseInfo.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // Shows the default image when the cover fails to load, with corners rounded by 20 pixels.
        Glide.with(this).load(intent.getStringExtra("img")).error(R.mipmap.bg_default)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(20))).into(views.courseInfo.ivImg)
    }

    override fun onClick(v: View?) {
        // Only the back row and the submit view have this listener; any other id is ignored.
        when (v!!.id) {
            R.id.ll_back -> finish()
            R.id.actionView -> {
                submitEvaluation()
            }
            else -> Unit
        }
    }

    private fun submitEvaluation() {
        val rating = views.ratingBar.rating
        val desc = views.etDesc.text.toString()
        showLoading()
        // A missing "id" extra sends course id 0; the rating goes as text, e.g. 4.5 becomes "4.5".
        HttpClient.submitCommon(
            this,
            intent.getIntExtra("id", 0),
            "course",
            desc,
            pageIndex,
            rating.toString()
        )
    }

    @Subscribe
    fun onAddCommentEvent(event: CommonSubmitResponseEvent) {
        dismissLoading()
        // A matching flag toasts the message and closes; otherwise the message is toasted and the
        // form stays open for another try; a null model or message throws.
        if (event.model!!.flag == pageIndex) {
            showToast(event.model!!.message!!)
            finish()
        } else {
            showToast(event.model!!.message!!)
        }
    }
}
