// Stand-in for Alipay's PayTask (billing SDK; a plain stand-in). The served SDK can't complete a payment
// under Robolectric: it needs Alipay's servers and cashier, and its network code needs org.apache.http,
// which Android 35 lacks. Here no payment is ever made: every order is answered as cancelled by the user
// (resultStatus "6001"), so the order stays pending on the server.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
