// Stand-in for AndroidPicker's option listener (gzuliyujiang wheel picker, served by no registry).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
