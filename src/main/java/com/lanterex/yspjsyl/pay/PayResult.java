package com.lanterex.yspjsyl.pay;

import java.util.Map;

/**
 * The result map of PayTask.payV2: resultStatus ("9000" = paid) and result (the signed reply to verify).
 */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
