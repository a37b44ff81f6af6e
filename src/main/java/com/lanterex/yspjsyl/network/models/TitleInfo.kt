package com.lanterex.yspjsyl.network.models

import com.github.gzuliyujiang.wheelview.contract.TextProvider

import java.io.Serializable

/**
 * 职称
 */
class TitleInfo : Serializable, TextProvider {
    var id: Int? = 0
    var title: String? = null

    /**
     * The wheel picker shows this text.
     */
    override fun provideText(): String? {
        return title
    }
}
