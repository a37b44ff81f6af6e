// Stand-in for ShanYan's ShanYanCustomInterface (one-key login SDK, served by no registry).
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
