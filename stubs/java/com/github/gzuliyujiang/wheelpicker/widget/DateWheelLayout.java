// Stand-in for AndroidPicker's DateWheelLayout (gzuliyujiang, served by no registry): year (1900 to
// 2100), month and day wheels side by side, the day wheel always holding the days of the picked
// month. With setResetWhenLinkage(true) (the default) a new year sends month and day back to the
// first, a new month the day; with false they keep their place.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {
    private static final int FIRST_YEAR = 1900;
    private static final int LAST_YEAR = 2100;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        yearWheel = addWheel(FIRST_YEAR, LAST_YEAR, "年");
        monthWheel = addWheel(1, 12, "月");
        dayWheel = addWheel(1, 31, "日");
        yearWheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
            if (resetWhenLinkage) monthWheel.setValue(0);
            fillDays(resetWhenLinkage ? 0 : dayWheel.getValue());
        });
        monthWheel.setOnValueChangedListener((picker, oldValue, newValue) ->
                fillDays(resetWhenLinkage ? 0 : dayWheel.getValue()));
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    /** month and day count from 1. */
    public void setDate(int year, int month, int day) {
        yearWheel.setValue(year - FIRST_YEAR);
        monthWheel.setValue(month - 1);
        fillDays(day - 1);
    }

    public int getYear() {
        return FIRST_YEAR + yearWheel.getValue();
    }

    public int getMonth() {
        return monthWheel.getValue() + 1;
    }

    public int getDay() {
        return dayWheel.getValue() + 1;
    }

    private WheelView addWheel(int first, int last, String unit) {
        WheelView wheel = new WheelView(getContext(), null);
        wheel.setData(labels(first, last, unit));
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private void fillDays(int dayIndex) {
        int days = new GregorianCalendar(getYear(), getMonth() - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setData(labels(1, days, "日"));
        dayWheel.setValue(Math.min(dayIndex, days - 1));
    }

    private static List<String> labels(int first, int last, String unit) {
        List<String> labels = new ArrayList<>();
        for (int i = first; i <= last; i++) labels.add(i + unit);
        return labels;
    }
}
