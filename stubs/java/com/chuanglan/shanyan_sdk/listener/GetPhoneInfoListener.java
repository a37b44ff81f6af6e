// Stand-in for ShanYan's GetPhoneInfoListener (one-key login SDK, served by no registry).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
