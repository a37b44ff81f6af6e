package com.lanterex.yspjsyl.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The column of replies under a comment: its rows stand one below the other.
 */
class VerticalCommentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
