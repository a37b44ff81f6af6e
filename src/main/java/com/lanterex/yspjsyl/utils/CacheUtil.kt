/*
 * Keeps app state in the default MMKV instance, which is fetched again on each access. The user is
 * stored as a Gson JSON string, and storing it also rewrites the login and VIP flags. The token,
 * the clinical token with its last time and lifetime, the WeChat reply mode, the agreement flag
 * and the push flag each sit under their own key. Accessors are renamed with @JvmName so that
 * properties and their function twins do not clash on the JVM.
 */
package com.lanterex.yspjsyl.utils

import com.google.gson.Gson
import com.lanterex.yspjsyl.network.models.UserInfo
import com.tencent.mmkv.MMKV

/**
 * The signed-in user, the token and the app's own settings, kept in MMKV. Both call styles are
 * served: CacheUtil.isLogin and CacheUtil.isLogin(), CacheUtil.userInfo and
 * CacheUtil.getUserInfo()/setUserInfo(), CacheUtil.token and CacheUtil.setToken().
 */
object CacheUtil {
    private const val KEY_USER_INFO = "user_info"
    /**
     * Each key names one MMKV entry; renaming a key loses whatever was stored under the old name.
     */
    private const val KEY_TOKEN = "token"
    private const val KEY_IS_LOGIN = "is_login"
    private const val KEY_IS_VIP = "is_vip"
    private const val KEY_AGREE_RULE = "agree_rule"
    private const val KEY_CLINICAL_TOKEN = "clinical_token"
    private const val KEY_CLINICAL_TOKEN_LAST_TIME = "clinical_token_last_time"
    private const val KEY_CLINICAL_TOKEN_EXPIRE_TIME = "clinical_token_expire_time"
    private const val KEY_WECHAT_TYPE = "wechat_type"
    private const val KEY_CLOSE_PUSH = "close_push"

    private val gson = Gson()
    /**
     * This is a getter, not a cached field, so MMKV must be initialised before the first read or
     * write.
     */
    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    /**
     * Renaming the getter is needed because it would otherwise have the same JVM signature,
     * isLogin(), as the function below.
     */
    @get:JvmName("isLoginValue")
    val isLogin: Boolean
        get() = mmkv.decodeBool(KEY_IS_LOGIN, false)

    fun isLogin(): Boolean = isLogin

    fun setIsLogin(isLogin: Boolean) {
        mmkv.encode(KEY_IS_LOGIN, isLogin)
    }

    @get:JvmName("isVipValue")
    val isVip: Boolean
        get() = mmkv.decodeBool(KEY_IS_VIP, false)

    fun isVip(): Boolean = isVip

    fun setIsVip(isVip: Boolean) {
        mmkv.encode(KEY_IS_VIP, isVip)
    }

    /**
     * Storing a user also stores whether someone is signed in and whether that user is VIP.
     */
    var userInfo: UserInfo?
        @JvmName("userInfoValue") get() = mmkv.decodeString(KEY_USER_INFO, null)?.let { gson.fromJson(it, UserInfo::class.java) }
        /**
         * Null removes the stored user; any other value is saved as JSON. In both cases the login
         * flag becomes whether a user was given and the VIP flag becomes its is_vip, so null
         * clears both flags.
         */
        @JvmName("putUserInfo") set(value) {
            if (value == null) mmkv.removeValueForKey(KEY_USER_INFO) else mmkv.encode(KEY_USER_INFO, gson.toJson(value))
            setIsLogin(value != null)
            setIsVip(value?.is_vip == true)
        }

    fun getUserInfo(): UserInfo? = userInfo

    fun setUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
    }

    /**
     * A follow or unfollow changes the cached user's following count by one.
     */
    fun updateUserInfo(isFocus: Boolean) {
        // Reads a fresh copy from storage, changes its following count and saves it back, which
        // also rewrites the flags. For example, 5 becomes 6 on a follow and 4 on an unfollow; with
        // no stored user nothing happens.
        userInfo?.let {
            it.following += if (isFocus) 1 else -1
            userInfo = it
        }
    }

    /**
     * Reads the empty-string default when nothing was stored, and a null given to the setter is
     * also stored as an empty string.
     */
    var token: String?
        get() = mmkv.decodeString(KEY_TOKEN, "")
        @JvmName("putToken") set(value) {
            mmkv.encode(KEY_TOKEN, value ?: "")
        }

    fun setToken(token: String?) {
        this.token = token
    }

    fun getAgreeRule(): Boolean = mmkv.decodeBool(KEY_AGREE_RULE, false)

    fun setAgreeRule(agree: Boolean) {
        mmkv.encode(KEY_AGREE_RULE, agree)
    }

    /**
     * Returns null only while this key has never been written, because setClinicalToken stores a
     * null as an empty string.
     */
    fun getClinicalToken(): String? = mmkv.decodeString(KEY_CLINICAL_TOKEN, null)

    fun setClinicalToken(token: String?) {
        mmkv.encode(KEY_CLINICAL_TOKEN, token ?: "")
    }

    fun getClinicalTokenLastTime(): String = mmkv.decodeString(KEY_CLINICAL_TOKEN_LAST_TIME, "") ?: ""

    fun setClinicalTokenLastTime(time: String) {
        mmkv.encode(KEY_CLINICAL_TOKEN_LAST_TIME, time)
    }

    /**
     * Holds the lifetime in seconds, which is zero when never set.
     */
    fun getClinicalTokenExpireTime(): Int = mmkv.decodeInt(KEY_CLINICAL_TOKEN_EXPIRE_TIME, 0)

    fun setClinicalTokenExpireTime(seconds: Int) {
        mmkv.encode(KEY_CLINICAL_TOKEN_EXPIRE_TIME, seconds)
    }

    /** 1: the WeChat reply is a login, 2: it binds WeChat to the signed-in user. */
    fun werchatType(): Int = mmkv.decodeInt(KEY_WECHAT_TYPE, 0)

    /**
     * Stores the mode that werchatType reads; before the first call werchatType reads 0, which is
     * neither mode.
     */
    fun setWerchatType(type: Int) {
        mmkv.encode(KEY_WECHAT_TYPE, type)
    }

    /**
     * Reads false, meaning push is not closed, until a value is stored.
     */
    fun isClosePush(): Boolean = mmkv.decodeBool(KEY_CLOSE_PUSH, false)

    fun setIsClosePush(close: Boolean) {
        mmkv.encode(KEY_CLOSE_PUSH, close)
    }
}
