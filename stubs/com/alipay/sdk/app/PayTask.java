// Stand-in for the Alipay SDK (no payment can be made here): only what the app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order through Alipay. Nothing is paid here: every order ends unpaid (resultStatus
 * 4000) unless a test has set another answer with setTestResult.
 */
public class PayTask {
    /** Status a payment gets when it fails. */
    public static final String STATUS_FAILED = "4000";

    private static volatile String testStatus;
    private static volatile String testResult;

    public PayTask(Activity activity) {
    }

    /** Test hook: the answer later payV2 calls give; a null status restores the unpaid answer. */
    public static void setTestResult(String resultStatus, String result) {
        testStatus = resultStatus;
        testResult = result;
    }

    /** Blocks like the real flow and returns resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        String status = testStatus;
        if (status == null) {
            answer.put("resultStatus", STATUS_FAILED);
            answer.put("result", "");
            answer.put("memo", "Alipay is not available, the order was not paid");
        } else {
            answer.put("resultStatus", status);
            answer.put("result", testResult == null ? "" : testResult);
            answer.put("memo", "");
        }
        return answer;
    }
}
