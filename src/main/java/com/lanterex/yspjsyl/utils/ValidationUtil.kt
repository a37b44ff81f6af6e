package com.lanterex.yspjsyl.utils

object ValidationUtil {
    /**
     * Checks a mobile number as the login screen asks: true when the text is not a mainland mobile
     * number (11 digits from 1[3-9]), so the screen goes on only when this is false.
     */
    fun isNotPhone(mobile: String): Boolean = !Regex("^1[3-9]\\d{9}$").matches(mobile)
}
