// Stand-in for warkiz IndicatorSeekBar's SeekParams (served by no registry): where the user dragged to.
package com.warkiz.widget;

public class SeekParams {
    public final int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
