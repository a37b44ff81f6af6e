// Stand-in for AndroidPicker's WheelView (gzuliyujiang, served by no registry): Android's NumberPicker
// wheel over a list of items, each shown by its TextProvider text (else its toString). The wheel
// does not wrap round; a newly picked item and scroll-state changes go to the OnWheelChangedListener.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.List;

public class WheelView extends NumberPicker {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setData(null);
    }

    public void setData(List<?> data) {
        int size = data == null ? 0 : data.size();
        String[] texts = new String[Math.max(1, size)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            Object item = data.get(i);
            texts[i] = item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(0);
        setWrapSelectorWheel(false);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        setOnValueChangedListener((picker, oldValue, newValue) -> listener.onWheelSelected(this, newValue));
        setOnScrollListener((view, state) -> listener.onWheelScrollStateChanged(this, state));
    }

    public int getCurrentPosition() {
        return getValue();
    }
}
