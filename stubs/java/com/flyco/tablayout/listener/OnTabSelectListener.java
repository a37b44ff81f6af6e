// Stand-in for FlycoTabLayout's tab listener (the app used a fork no registry serves): told when a tab
// becomes selected, or is tapped again while selected.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
