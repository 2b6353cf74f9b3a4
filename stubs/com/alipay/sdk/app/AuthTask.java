// Stand-in for Alipay's com.alipay.sdk.app.AuthTask, the Alipay sign-in authorisation (a service
// that is absent here). Every authorisation answers resultStatus 6001: not completed.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    /**
     * Answers 6001 at once with no sign-in page, where Alipay's authV2 opens Alipay.
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", PayTask.UNPAID);
        answer.put("result", "");
        answer.put("memo", "authorisation not completed");
        return answer;
    }
}
