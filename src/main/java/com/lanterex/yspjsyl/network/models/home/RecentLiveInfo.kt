/*
 * Wraps the single upcoming live under recent, which is null by default.
 */
package com.lanterex.yspjsyl.network.models.home

import java.io.Serializable

/**
 * 直播预告
 */
class RecentLiveInfo : Serializable {
    var recent: LiveInfo? = null
}
