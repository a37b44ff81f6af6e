// Stand-in for ShanYan's InitListener (one-key login SDK, served by no registry).
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
