/*
 * Holds one nullable holder per config key. Unlike most models here, it is not Serializable, so it
 * cannot go into an Intent extra as it stands.
 */
package com.lanterex.yspjsyl.network.models

/**
 * 配置项，只有请求的key对应的字段有值
 */
class ConfigInfo {
    // key = ads
    var ads: AdsEntrance? = null
    // key = vip_settings
    var vip_settings: VipSettingsInfo? = null

    class VipSettingsInfo {
        var vip_rights_img: String? = null
    }
}
