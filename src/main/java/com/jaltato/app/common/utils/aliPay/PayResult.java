/*
 * Copies the three known keys out of the payment result map once, at construction; a missing key
 * leaves its field null, and a null map throws.
 */
package com.jaltato.app.common.utils.aliPay;

import java.util.Map;

/** The map PayTask.payV2 returns: resultStatus ("9000" = paid), result and memo. */
public class PayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
