// Stand-in for the one-click login SDK (com.rich.oauth, not served), a carrier sign-in service:
// the events of the one-click login page.
package com.rich.oauth.callback;

import android.content.Context;

import org.json.JSONObject;

public interface TokenCallback {
    void onTokenSuccessResult(String token, String carrier);

    void onTokenFailureResult(String message);

    void onOtherLoginWayResult();

    void onCheckboxChecked(Context context, JSONObject json);

    void onCheckboxCheckedChange(boolean checked);

    void onLoginClickStart(Context context, JSONObject json);

    void onLoginClickComplete(Context context, JSONObject json);

    void onBackPressedListener();
}
