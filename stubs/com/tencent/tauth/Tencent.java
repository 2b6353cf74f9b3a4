// Stand-in for the QQ SDK's com.tencent.tauth.Tencent (not served), a sign-in and share service.
// QQ is absent here: each call that takes a listener answers it, on the main thread, with the
// error "未安装QQ"; a login without one answers through the caller's activity result
// (the SDK's AssistActivity), which handleResultData reads.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.common.AssistActivity;

public class Tencent {
    /** The SDK's code for a missing QQ app. */
    static final int ERROR_QQ_NOT_INSTALLED = -6;
    /** The request code of a login answered through the activity result. */
    public static final int REQUEST_LOGIN = 11101;
    private static final String KEY_ERROR = "key_error_code";
    private static final String KEY_MESSAGE = "key_error_msg";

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
                    listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "未安装QQ", null)));
        }
        return ERROR_QQ_NOT_INSTALLED;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        if (listener == null && activity != null) {
            activity.startActivityForResult(new Intent(activity, AssistActivity.class), REQUEST_LOGIN);
            return ERROR_QQ_NOT_INSTALLED;
        }
        return absent(listener);
    }

    /** The activity result of a login with QQ absent. */
    public static Intent absentResult() {
        return new Intent().putExtra(KEY_ERROR, ERROR_QQ_NOT_INSTALLED).putExtra(KEY_MESSAGE, "未安装QQ");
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

    /** Hands a QQ activity result (a login's) to the listener; false for any other result. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (data == null || !data.hasExtra(KEY_ERROR) || listener == null) {
            return false;
        }
        listener.onError(new UiError(data.getIntExtra(KEY_ERROR, ERROR_QQ_NOT_INSTALLED), data.getStringExtra(KEY_MESSAGE), null));
        return true;
    }
}
