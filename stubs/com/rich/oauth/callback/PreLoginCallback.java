// Stand-in for the one-click login SDK (com.rich.oauth, not served), a carrier sign-in service:
// the result of the pre-login that fetches the phone number.
package com.rich.oauth.callback;

public interface PreLoginCallback {
    void onPreLoginSuccess();

    void onPreLoginFailure(String message);
}
