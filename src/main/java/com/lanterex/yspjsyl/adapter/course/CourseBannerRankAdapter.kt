/*
 * Turns each banner page into one Topic: its title, a vertical list of its courses and a rounded
 * gradient background. Every onBindView builds a new CourseRankAdapter over data.courses. Its item
 * clicks start CourseDetailActivity with the clicked course's id under the extra key "id".
 * getCornerRadii and dp2px turn dp radii into the pixel array that GradientDrawable takes.
 */
package com.lanterex.yspjsyl.adapter.course

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.course.Topic
import com.lanterex.yspjsyl.view.course.CourseDetailActivity

class CourseBannerRankAdapter(private val mContext: Activity, private val datas: List<Topic>?) : BannerAdapter<Topic, CourseBannerRankAdapter.ViewHolder>(datas) {


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_course_banner_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindView(holder: ViewHolder?, data: Topic?, position: Int, size: Int) {
        // Runs even when data is null, which leaves the title empty.
        holder?.nameTv?.text = data?.title
        if (data != null) {
            val bannerCourseRankAdapter = CourseRankAdapter(mContext, data.courses)
            // This lambda's position is the clicked row in the inner course list, not the banner
            // page position.
            bannerCourseRankAdapter.setOnItemClickListener { _, _, position ->
                val intent = Intent(mContext, CourseDetailActivity::class.java)
                intent.putExtra("id", bannerCourseRankAdapter.data[position].id)
                mContext.startActivity(intent)
            }
            // A new layout manager and adapter are attached on every bind, so a recycled page
            // never shows the previous topic's courses.
            holder?.recyclerView?.layoutManager = LinearLayoutManager(mContext)
            holder?.recyclerView?.adapter = bannerCourseRankAdapter
            bannerCourseRankAdapter.notifyDataSetChanged()

            // Background fades from the topic color (white by default) to white, rounded on top
            val gradientDrawable = GradientDrawable()
            gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            gradientDrawable.cornerRadii = getCornerRadii(6f, 6f, 0f, 0f)
            // Color.parseColor throws IllegalArgumentException for a non-empty color string it
            // cannot parse.
            gradientDrawable.colors = intArrayOf(if (data.color.isNullOrEmpty()) Color.parseColor("#ffffff") else Color.parseColor(data.color), mContext.resources.getColor(R.color.white))
            holder?.ll?.setBackgroundDrawable(gradientDrawable)
        }


    }


    /**
     * Returns the eight values that setCornerRadii expects, one x,y pair per corner, in the order
     * top-left, top-right, bottom-right, bottom-left. The bottom-right pair comes before
     * bottom-left even though the parameters list bottom-left first. At density 2.0, 6dp gives
     * 12px for each top value.
     */
    private fun getCornerRadii(topLeftRadius: Float, topRightRadius: Float, bottomLeftRadius: Float, bottomRightRadius: Float): FloatArray? {
        return floatArrayOf(
                dp2px(topLeftRadius), dp2px(topLeftRadius),
                dp2px(topRightRadius), dp2px(topRightRadius),
                dp2px(bottomRightRadius), dp2px(bottomRightRadius),
                dp2px(bottomLeftRadius), dp2px(bottomLeftRadius)
        )
    }

    /**
     * Converts dp to pixels as dp times the display density, so 6dp becomes 18px at density 3.0.
     */
    private fun dp2px(dpVal: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, mContext.resources.displayMetrics)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var recyclerView: RecyclerView = itemView.findViewById(R.id.recycler)
        var ll: LinearLayout = itemView.findViewById(R.id.ll)
        var nameTv: TextView = itemView.findViewById(R.id.tv_name)
        var picIv: ImageView = itemView.findViewById(R.id.iv_pic)
    }

}
