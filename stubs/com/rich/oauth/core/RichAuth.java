// Stand-in for the one-click login SDK (com.rich.oauth, not served), a carrier sign-in service:
// the entry point. The carrier service is absent here: the pre-login fails, on the main thread,
// with a JSON message {"code": -1, "msg": ...}, so the app takes its other login path; the login
// page, which needs a pre-login, fails the same way.
package com.rich.oauth.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class RichAuth {
    private static final RichAuth INSTANCE = new RichAuth();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    private static String absent() {
        try {
            return new JSONObject().put("code", -1).put("msg", "one-click login service not available").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void preLogin(Activity activity, PreLoginCallback callback) {
        handler.post(() -> callback.onPreLoginFailure(absent()));
    }

    public void login(Activity activity, TokenCallback callback, UIConfigBuild config) {
        handler.post(() -> callback.onTokenFailureResult(absent()));
    }
}
