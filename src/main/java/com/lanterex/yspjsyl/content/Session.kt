package com.lanterex.yspjsyl.content

import android.content.Context

/**
 * The session token kept in the app's own preferences. HttpClient.init reads it before MMKV is
 * initialised, so it does not go through CacheUtil; requests take their token from CacheUtil.
 */
class Session(context: Context) {
    private val preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    val token: String?
        get() = preferences.getString("token", null)

    fun hasToken(): Boolean = !token.isNullOrEmpty()
}
