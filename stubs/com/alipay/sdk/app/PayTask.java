// Stand-in for Alipay's com.alipay.sdk.app.PayTask (the served SDK cannot return here without the
// Alipay app and its service), a payment service. It answers every payment unpaid: resultStatus
// 6001 (the payment was not completed). Only a test's own call to answerNextPayWith may set the
// answer of the next payment; a paid answer ("9000") is told to the order string's notify_url, as
// the payment service tells the merchant's server.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    static final String UNPAID = "6001";

    private static Map<String, String> nextAnswer;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer of the next payV2 call, after which payments answer unpaid again. */
    public static synchronized void answerNextPayWith(String resultStatus, String result) {
        nextAnswer = new HashMap<>();
        nextAnswer.put("resultStatus", resultStatus);
        nextAnswer.put("result", result);
        nextAnswer.put("memo", "");
    }

    /**
     * Returns at once, shows nothing and ignores showPayLoading, whereas Alipay's payV2 blocks
     * while the user pays in the Alipay app or its web page.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        synchronized (PayTask.class) {
            if (nextAnswer != null) {
                Map<String, String> answer = nextAnswer;
                nextAnswer = null;
                if ("9000".equals(answer.get("resultStatus"))) {
                    // Posts the client's own unsigned order string from this call, whereas
                    // Alipay's server sends its own signed notice.
                    notifyPaid(orderInfo);
                }
                return answer;
            }
        }
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", UNPAID);
        answer.put("result", "");
        answer.put("memo", "payment not completed");
        return answer;
    }

    /** Posts the order string's fields to its notify_url. */
    private static void notifyPaid(String orderInfo) {
        String notifyUrl = null;
        for (String pair : orderInfo.split("&")) {
            if (pair.startsWith("notify_url=")) {
                notifyUrl = pair.substring("notify_url=".length());
            }
        }
        if (notifyUrl == null) {
            return;
        }
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(notifyUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(orderInfo.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            connection.getInputStream().close();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }
}
