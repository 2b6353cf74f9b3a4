// Stand-in for the QQ SDK's com.tencent.tauth.Tencent (not served), a sign-in and share service.
// QQ is absent here: each call that takes a listener answers it, on the main thread, with the
// error "QQ not installed"; no result ever comes back through an activity result.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    /** The SDK's code for a missing QQ app. */
    static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    private static int absent(IUiListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ not installed", null)));
        }
        return ERROR_QQ_NOT_INSTALLED;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        return absent(listener);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        absent(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        absent(listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        absent(listener);
    }

    /** Hands a QQ activity result to the listener; with QQ absent there is none, so this answers false. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
