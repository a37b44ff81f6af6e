// Stand-in for AndroidPicker's date listener (gzuliyujiang wheel picker, served by no registry):
// month and day count from 1.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
