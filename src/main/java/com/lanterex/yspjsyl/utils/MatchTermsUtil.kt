/*
 * Puts a colour span over each case-insensitive occurrence of the trimmed search term in the text.
 */
package com.lanterex.yspjsyl.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object MatchTermsUtil {
    /**
     * The text with every occurrence of the searched terms (any case) in the given colour.
     */
    fun findSpecWordAndHighLight(text: String?, terms: String?, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text ?: "")
        // Null or empty text, or a blank term, returns the text without spans.
        if (text.isNullOrEmpty() || terms.isNullOrBlank()) return builder
        val term = terms.trim()
        var start = text.indexOf(term, ignoreCase = true)
        while (start >= 0) {
            builder.setSpan(ForegroundColorSpan(color), start, start + term.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after the match, so overlapping matches are skipped: "aa" in
            // "aaa" colours only 0 to 2.
            start = text.indexOf(term, start + term.length, ignoreCase = true)
        }
        return builder
    }
}
