package com.lanterex.yspjsyl.utils

import com.lanterex.yspjsyl.network.HttpClient
import java.net.URL

object GlideUtils {
    /**
     * An image path the server gives relative to itself is resolved against the server's root.
     */
    fun getUrl(url: String?): String? =
        if (url.isNullOrEmpty() || url.startsWith("http")) url else URL(URL(HttpClient.severRootUrl), url).toString()
}
