/*
 * Holds guide entries in data, which starts empty but may be set to null.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 收藏/浏览的指南列表
 */
class CollectionGuideInfo : Serializable {
    var data: ArrayList<GuideInfo>? = ArrayList()
}
