// Stand-in for ShanYan's ActionListener (one-key login SDK, served by no registry).
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListner(int type, int code, String message);
}
