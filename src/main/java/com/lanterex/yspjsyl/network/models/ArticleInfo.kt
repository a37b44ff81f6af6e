/*
 * One page of ArticleItemInfo entries, inheriting its paging metadata from BaseModel.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

class ArticleInfo : BaseModel(), Serializable {
    var current_page: Int? = 0
    var data = ArrayList<ArticleItemInfo>()

}
