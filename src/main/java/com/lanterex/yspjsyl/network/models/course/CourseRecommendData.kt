/*
 * Groups carousels, experts and topics for a recommendation view, each starting as an empty list.
 */
package com.lanterex.yspjsyl.network.models.course

import com.lanterex.yspjsyl.network.models.CarouselsInfo

import java.io.Serializable

class CourseRecommendData : Serializable {
    val carousels: ArrayList<CarouselsInfo> = ArrayList()
    val experts: ArrayList<Expert> = ArrayList()
    val topics: ArrayList<Topic> = ArrayList()
}
