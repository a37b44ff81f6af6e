/*
 * Nests the version string one level down, so readers must null-check both latest_version and
 * version.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 版本检查
 */
class CheckUpdateInfo : Serializable {
    var latest_version: LatestVersionInfo? = null

    class LatestVersionInfo : Serializable {
        var version: String? = null
    }
}
