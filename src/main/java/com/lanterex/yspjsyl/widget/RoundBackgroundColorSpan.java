package com.lanterex.yspjsyl.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text over a rounded background box, leaving padding on each side of the text.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;
    private final float textPreSize;

    public RoundBackgroundColorSpan(int bgColor, int textColor, float textPreSize) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.textPreSize = textPreSize;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Reserves the text width plus 40 px, so the box and the 22 px left inset of the text fit
        // inside the span.
        return ((int) paint.measureText(text, start, end)) + 40;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The Paint is shared with the surrounding text, so its color and size are restored at the end.
        int color = paint.getColor();
        float textSize = paint.getTextSize();
        paint.setColor(bgColor);
        int spacing = (int) paint.getFontSpacing();
        // The box is text width + 30 wide and one line spacing tall; for text 60 px wide
        // it is 90 px wide.
        RectF rectF = new RectF(x,
                top,
                x + 30 + (int) paint.measureText(text, start, end),
                top + spacing);
        canvas.drawRoundRect(rectF, 10, 10, paint);
        paint.setColor(textColor);
        paint.setTextSize(textPreSize);
        canvas.drawText(text, start, end, x + 22, y - 2, paint);
        paint.setColor(color);
        paint.setTextSize(textSize);
    }
}
