// Stand-in for the Weibo SDK (com.sina.weibo.sdk; the served one ships native code), a sign-in and share service:
// makes the handle to the Weibo app. Weibo is absent here: the handle reports it not installed,
// fails registration and sign-in with "未安装微博" (on the main thread), sends no share,
// and no result ever comes back through an activity result.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {
    static final String ABSENT = "未安装微博";

    public static IWBAPI createWBAPI(Context context) {
        Handler handler = new Handler(Looper.getMainLooper());
        return new IWBAPI() {
            // This form registers nothing and reports nothing, unlike Weibo's SDK, which registers
            // the app key. Only the form with a listener below reports the failure.
            @Override
            public void registerApp(Context context, AuthInfo authInfo) {
            }

            @Override
            public void registerApp(Context context, AuthInfo authInfo, SdkListener listener) {
                if (listener != null) {
                    handler.post(() -> listener.onInitFailure(new IllegalStateException(ABSENT)));
                }
            }

            @Override
            public boolean isWBAppInstalled() {
                return false;
            }

            @Override
            public void authorize(Activity activity, WbAuthListener listener) {
                if (listener != null) {
                    handler.post(() -> listener.onError(new UiError(-1, ABSENT, null)));
                }
            }

            @Override
            public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
            }

            @Override
            public void doResultIntent(Intent data, WbShareCallback callback) {
            }
        };
    }
}
