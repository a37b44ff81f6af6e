/*
 * Groups search hits by kind in five lists. Each list starts empty but may be set to null, and
 * four of the kinds also carry a show-more flag.
 */
package com.lanterex.yspjsyl.network.models

import com.lanterex.yspjsyl.network.models.course.CourseDetailInfo
import com.lanterex.yspjsyl.network.models.home.LiveInfo

import java.io.Serializable

/**
 * 综合搜索结果，每类最多几条，*_show_more 表示是否还有更多
 */
class SearchResultInfo : Serializable {
    var lives: ArrayList<LiveInfo>? = ArrayList()
    var courses: ArrayList<CourseDetailInfo>? = ArrayList()
    var videos: ArrayList<VideoInfo>? = ArrayList()
    var docs: ArrayList<DocsInfo>? = ArrayList()
    var articles: ArrayList<ArticleItemInfo>? = ArrayList()
    /**
     * Lives have no matching flag, while courses, videos, docs and articles each have one that
     * defaults to false.
     */
    var courses_show_more = false
    var videos_show_more = false
    var docs_show_more = false
    var articles_show_more = false

    /**
     * Prints the five lists but leaves out the four show-more flags.
     */
    override fun toString(): String {
        return "SearchResultInfo(lives=$lives, courses=$courses, videos=$videos, docs=$docs, articles=$articles)"
    }
}
