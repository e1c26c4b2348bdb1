package app.api.pay;

import java.util.Map;

/**
 * The outcome of an Alipay payment, read from the map PayTask.payV2 returns. code is its
 * resultStatus: 9000 paid, 8000/6004 still processing, 6001 cancelled, anything else failed.
 */
public class RechargeResult {
    public String code;

    public RechargeResult(Map<String, String> result) {
        code = result == null ? null : result.get("resultStatus");
    }
}
