/*
 * Holds the signed-in user's profile, certification data, VIP state, balance, social counters and
 * third-party binding. Profile and certification fields are nullable. Counters, flags and the
 * license list are non-null, with zero, false or empty defaults. CacheUtil stores this object as
 * JSON and sets its login and VIP flags from it.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable
import java.util.ArrayList

/**
 * 当前登录用户的资料，缓存在CacheUtil中，并通过Intent传递
 */
class UserInfo : Serializable {

    var token: String? = null
    var name: String? = null // 昵称
    var avatar: String? = null
    var mobile: String? = null
    var gender: String? = null // male female
    var birthday: String? = null // yyyy-MM-dd
    var introduction: String? = null
    var address: String? = null

    // 认证信息
    var real_name: String? = null
    var hospital: String? = null
    var title: String? = null
    var title_id: Int? = null
    var department: String? = null
    var department_id: Int? = null
    var certification_status: Int? = null // null 未提交 1 审核中
    var certified: String? = null // no 未认证

    /**
     * 资质图片. Non-null, since the certification screen reads its size directly.
     */
    var license_image: ArrayList<String> = ArrayList()

    /**
     * is_vip also sets CacheUtil's stored VIP flag whenever a user is saved there.
     */
    var is_vip = false
    var vip_expire = 0 // 秒
    // 医学金余额
    var balance_android = 0.0

    var favourite = 0
    var favourite_by = 0
    /**
     * CacheUtil.updateUserInfo changes this count by one per follow or unfollow and saves it back.
     */
    var following = 0
    var star = 0
    var star_sent = 0
    var unread_total = 0
    var unread_notification = 0

    // 第三方绑定
    var union_list = UnionListInfo()

    /**
     * Leaves out token, mobile, avatar, birthday, address, introduction and the counters.
     */
    override fun toString(): String {
        return "UserInfo(name=$name, gender=$gender, real_name=$real_name, hospital=$hospital, title=$title, department=$department, certification_status=$certification_status, is_vip=$is_vip, vip_expire=$vip_expire)"
    }

    class UnionListInfo : Serializable {
        var wechat = false // 是否绑定微信
    }
}
