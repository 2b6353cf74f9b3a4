/*
 * Callbacks a login flow reports to: the raw response, success, or failure with error code,
 * message and timestamp.
 */
package com.fenvador.zhiboapp.login.fragments;

import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.utils.json.JsonValue;

public interface LoginStatusListener {

    void onLoginResponse(INetRequest req, JsonValue response);

    void onLoginSuccess();

    void onLoginFailed(long errorCode, String errorMsg, String timestamp);
}
