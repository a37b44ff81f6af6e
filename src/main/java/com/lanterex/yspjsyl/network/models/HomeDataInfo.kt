/*
 * Gathers the sections of the home data: carousels, portals, one audio topic, one recent live plus
 * a list of recent lives, and lists of courses, videos, topics and articles. Every list field
 * starts empty, while audio_topic and recent_live start null.
 */
package com.lanterex.yspjsyl.network.models

import com.lanterex.yspjsyl.network.models.course.CourseDetailInfo
import com.lanterex.yspjsyl.network.models.home.AudioTopicInfo
import com.lanterex.yspjsyl.network.models.home.LiveInfo

import java.io.Serializable
import java.util.ArrayList

class HomeDataInfo : Serializable {
    var carousels: ArrayList<CarouselsInfo> ?= ArrayList()
    var portals: ArrayList<PortalsInfo> ?= ArrayList()
    var audio_topic: AudioTopicInfo ?= null
    var recent_live: LiveInfo? = null
    var recent_lives: ArrayList<LiveInfo> ?= ArrayList()
    var courses: ArrayList<CourseDetailInfo> ?= ArrayList()
    var videos: ArrayList<VideoInfo> ?= ArrayList()
    /**
     * The elements are typed Any, so each item must be cast before use.
     */
    var topics: ArrayList<Any> ?= ArrayList()
    var articles: ArrayList<ArticleItemInfo> ?= ArrayList()

    /**
     * Articles are not included in this string.
     */
    override fun toString(): String {
        return "HomeDataInfo(carousels=$carousels, portals=$portals, audio_topic=$audio_topic, recent_live=$recent_live, recent_lives=$recent_lives, courses=$courses, videos=$videos, topics=$topics)"
    }
}
