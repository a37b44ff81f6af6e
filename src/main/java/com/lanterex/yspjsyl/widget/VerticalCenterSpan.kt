/*
 * Draws a run of text at fontSizePx instead of the paint's size, measuring its width at that size
 * and shifting its baseline so the glyphs sit midway between the line's top and bottom.
 */
package com.lanterex.yspjsyl.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan

/**
 * Draws its text at another size (px), centred on the line's height.
 */
class VerticalCenterSpan(context: Context, private val fontSizePx: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        sized(paint).measureText(text.toString(), start, end).toInt()

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val p = sized(paint)
        val fm = p.fontMetricsInt
        // The glyphs span baseline+ascent to baseline+descent, so their middle lands on the line's
        // middle: top 0, bottom 40, ascent -20, descent 6 gives 20 - (-7) = 27.
        val baseline = (top + bottom) / 2 - (fm.ascent + fm.descent) / 2
        canvas.drawText(text.toString(), start, end, x, baseline.toFloat(), p)
    }

    private fun sized(paint: Paint): TextPaint = TextPaint(paint).apply { textSize = fontSizePx.toFloat() }
}
