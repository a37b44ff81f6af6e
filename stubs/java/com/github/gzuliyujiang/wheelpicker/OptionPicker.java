// Stand-in for AndroidPicker's OptionPicker (gzuliyujiang, served by no registry): a bottom dialog
// with one wheel over the options; 确定 reports the picked position and option.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OptionPicker extends ModalDialog {
    private final WheelView wheelView;
    private List<Object> options = Collections.emptyList();
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelView = new WheelView(activity, null);
    }

    public void setData(Object... options) {
        this.options = Arrays.asList(options);
        wheelView.setData(this.options);
    }

    /** Turns the wheel to the option that reads the same as value. */
    public void setDefaultValue(Object value) {
        for (int i = 0; i < options.size(); i++) {
            if (String.valueOf(options.get(i)).equals(String.valueOf(value))) wheelView.setValue(i);
        }
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View createBodyView() {
        return wheelView;
    }

    @Override
    protected void onOk() {
        int position = wheelView.getCurrentPosition();
        if (listener != null && position < options.size()) listener.onOptionPicked(position, options.get(position));
    }
}
