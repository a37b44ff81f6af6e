// Stand-in for ShanYan's OpenLoginAuthListener (one-key login SDK, served by no registry).
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
