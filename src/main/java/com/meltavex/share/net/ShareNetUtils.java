/*
 * Builds the WeChat OAuth token request from an authorization code and the app credentials held by
 * ShareManager. It starts the request asynchronously, so the result reaches the caller's listener
 * later.
 */
package com.meltavex.share.net;

import android.os.AsyncTask;

import com.meltavex.share.ShareManager;

public class ShareNetUtils {
    private static ShareNetUtils instance;

    private ShareNetUtils() {

    }

    public static ShareNetUtils getInstance() {
        if (instance == null) {
            synchronized (ShareNetUtils.class) {
                if (instance == null) {
                    instance = new ShareNetUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 通过微信授权返回的code获取AccessToken
     * @param code 授权返回码
     * */
    public void requestAccessToken(String code, OnHttpResultListener listener) {
        AsyncTask<HttpRequestParams, String, String> task = new NetAsyncTask(listener);
        HttpRequestParams params = new HttpRequestParams();
        params.setUrl("https://api.weixin.qq.com/sns/oauth2/access_token");
        ShareManager shareManager = ShareManager.INSTANCE;
        params.put("appid", shareManager.getWxAppId());
        params.put("secret", shareManager.getWxAppSecret());
        params.put("code", code);
        params.put("grant_type", "authorization_code");
        // The request stays GET by default, so these four values go into the query string; execute
        // returns at once and the listener gets the body or error_code text on the main thread.
        task.execute(params);
    }
}
