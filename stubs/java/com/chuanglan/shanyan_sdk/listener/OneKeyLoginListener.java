// Stand-in for ShanYan's OneKeyLoginListener (one-key login SDK, served by no registry).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
