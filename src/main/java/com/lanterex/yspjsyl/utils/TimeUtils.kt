/*
 * Formats durations by splitting seconds into hours, minutes and seconds. Reformats the server's
 * timestamps by parsing them into a Date and printing that with another pattern. Each call makes
 * its own SimpleDateFormat.
 */
package com.lanterex.yspjsyl.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Durations and the server's times ("yyyy-MM-dd HH:mm:ss") as the screens show them.
 */
object TimeUtils {
    private const val SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /**
     * A null parse result becomes the epoch; text that does not fit the pattern makes parse throw
     * ParseException.
     */
    private fun parse(time: String): Date =
        SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(time) ?: Date(0)

    private fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    /** 75 -> "01:15", 3675 -> "01:01:15". */
    fun second2Time(seconds: Long): String {
        val h = seconds / 3600
        // Minutes come from what is left after whole hours: 3675 % 3600 = 75, and 75 / 60 = 1.
        val m = seconds % 3600 / 60
        val s = seconds % 60
        // The hours field appears only from one hour up.
        return if (h > 0) String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
        else String.format(Locale.CHINA, "%02d:%02d", m, s)
    }

    fun second2Time(seconds: Int): String = second2Time(seconds.toLong())

    fun millisecondsToTime(milliseconds: Long): String = second2Time(milliseconds / 1000)

    fun millisecondsToTime(milliseconds: Int): String = millisecondsToTime(milliseconds.toLong())

    /** Always minutes and seconds, for a player's running position: 75500 -> "01:15". */
    fun millisecondsToTime2(milliseconds: Int): String {
        // Integer division drops the milliseconds, and minutes do not wrap into hours: 3,600,000
        // gives "60:00".
        val seconds = milliseconds / 1000
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60)
    }

    /** A countdown: 90061 -> "1天01:01:01". */
    fun courseSecond2Time(seconds: Long): String {
        val days = seconds / 86400
        // The part under a day is padded to three fields: 61 gives "01:01", which becomes
        // "00:01:01".
        val rest = second2Time(seconds % 86400).let { if (it.length == 5) "00:$it" else it }
        return if (days > 0) "${days}天$rest" else rest
    }

    /** "2024-03-05 14:30:00" -> "03-05 14:30": the date and the time, split by one space. */
    fun string2Time(time: String): String = format(parse(time), "MM-dd HH:mm")

    fun parseDate(time: String): String = format(parse(time), "yyyy-MM-dd")

    fun parseTime(time: String): String = format(parse(time), "HH:mm")

    /**
     * Compares calendar dates in the default time zone against the device clock.
     */
    fun isToday(time: String): Boolean = format(parse(time), "yyyy-MM-dd") == format(Date(), "yyyy-MM-dd")

    fun getNowMills(): Long = System.currentTimeMillis()
}
