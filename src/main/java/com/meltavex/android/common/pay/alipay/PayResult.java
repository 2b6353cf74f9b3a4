/*
 * Copies the resultStatus, result and memo entries of a raw string map into fields, and a null map
 * leaves all three null. Only the status and the result have getters, so memo is seen only through
 * toString.
 */
package com.meltavex.android.common.pay.alipay;

import java.util.Map;

/**
 * The Alipay SDK's answer (payV2/authV2): resultStatus ("9000" paid, "6001" not completed), result
 * and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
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

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
