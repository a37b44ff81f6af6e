package com.lanterex.yspjsyl.widget

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A tappable part of a text (a name in a reply), drawn in the link colour without an underline;
 * the caller says what a tap does. Taps reach it through TextMovementMethods.
 */
abstract class TextClickSpans : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
