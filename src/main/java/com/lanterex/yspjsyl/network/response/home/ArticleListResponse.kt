/*
 * BResponse subclass carrying an ArticleInfo payload; data stays null until assigned.
 */
package com.lanterex.yspjsyl.network.response.home

import com.lanterex.yspjsyl.network.models.ArticleInfo
import com.lanterex.yspjsyl.network.response.BResponse

class ArticleListResponse : BResponse() {
    var data: ArticleInfo? = null
}
