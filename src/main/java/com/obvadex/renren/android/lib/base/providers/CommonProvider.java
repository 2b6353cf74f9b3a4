/*
 * ARouter service interface. A module looks up the implementation and calls it for request data
 * and session actions without depending on the module that implements it.
 */
package com.obvadex.renren.android.lib.base.providers;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.meltavex.net.requests.RequestParams;

/**
 * The app's common request data and session actions, reached through ARouter at /provider/common.
 */
public interface CommonProvider extends IProvider {

    /** @return the app's type and version as JSON text */
    String getAppInfo();

    /** @return the device's description as JSON text */
    String getClientInfo();

    /** @return the parameters every request carries, with the session's when logged in */
    RequestParams getCommonRequestParams();

    boolean getIsRelease();

    boolean isLogin();

    void loginIM();

    void logout();
}
