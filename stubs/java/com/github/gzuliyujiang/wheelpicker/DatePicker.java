// Stand-in for AndroidPicker's DatePicker (gzuliyujiang, served by no registry): a bottom dialog with
// year, month and day wheels; 确定 reports the picked date.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker extends ModalDialog {
    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener listener;

    public DatePicker(Activity activity) {
        super(activity);
        wheelLayout = new DateWheelLayout(activity);
    }

    /** month and day count from 1. */
    public void setDefaultValue(int year, int month, int day) {
        wheelLayout.setDate(year, month, day);
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    @Override
    protected View createBodyView() {
        return wheelLayout;
    }

    @Override
    protected void onOk() {
        if (listener != null) listener.onDatePicked(wheelLayout.getYear(), wheelLayout.getMonth(), wheelLayout.getDay());
    }
}
