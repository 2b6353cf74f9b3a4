// Stand-in for the Weibo SDK (com.sina.weibo.sdk; the served one ships native code), a sign-in and share service:
// the token a Weibo sign-in gives.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    private String accessToken;
    private String uid;

    /**
     * Always null here, because nothing sets these fields, unlike the token that a Weibo sign-in
     * fills in.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public String getUid() {
        return uid;
    }
}
