/*
 * Supplies app-wide services to other modules through ARouter: JSON descriptions of the app and
 * the device, a common set of request parameters, and passthroughs for release mode, login state,
 * IM login and logout. getCommonRequestParams builds on the other two methods by embedding
 * getClientInfo and getAppInfo as JSON strings. It adds session fields only when UserManager
 * reports a logged-in user.
 */
package com.fenvador.zhiboapp.providers;

import android.content.Context;
import android.os.Build;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.renren.android.lib.base.config.AppConfig;
import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.base.providers.CommonProvider;
import com.obvadex.renren.android.lib.base.utils.VariablesNew;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.profile.utils.LogoutUtils;
import com.fenvador.zhiboapp.utils.IMLoginInIt;
import com.meltavex.net.requests.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers this class with ARouter under this path, which is the key other modules use to obtain
 * a CommonProvider.
 */
@Route(path = "/provider/common")
public class CommonProviderImpl implements CommonProvider {

    @Override
    public String getAppInfo() {
        JSONObject object = new JSONObject();
        try {
            object.put("clientType", 1002001);
            object.put("version", AppConfig.getVersion());
        } catch (Exception e) {
            e.printStackTrace();

        }

        return object.toString();
    }

    @Override
    public String getClientInfo() {
        JSONObject object = new JSONObject();
        try {
            // Appending "" turns the value into a string, so a null reference becomes the text
            // "null" instead of a missing key.
            object.put("imsi", VariablesNew.IMSI + "");
            object.put("imei", VariablesNew.IMEI);
            object.put("os", Build.VERSION.SDK + "_" + Build.VERSION.RELEASE);
            object.put("screen", VariablesNew.screen);
            object.put("from", AppConfig.getFromId());
            object.put("uniqid", VariablesNew.IMEI + "");
            object.put("version", AppConfig.getVersion());
            object.put("mac", VariablesNew.mac);
            // The operator value is sent with a trailing comma.
            object.put("other", VariablesNew.operator + ",");
            object.put("imsi", VariablesNew.IMSI + "");
            object.put("terminal_type", 2);
            object.put("os_type", 11);
            object.put("model", Build.MODEL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    @Override
    public RequestParams getCommonRequestParams() {
        RequestParams params = new RequestParams();
        params.addParam("v", "1.0");
        params.addParam("app_ver", "1.0");
        params.addParam("api_key", "YOUR_API_KEY");
        // The current time in milliseconds gives each request a different call_id, unless two
        // requests are built within the same millisecond.
        params.addParam("call_id", System.currentTimeMillis());
        // uniqKey, uid and session_key are added only for a logged-in user, so anonymous requests
        // carry just the shared fields.
        if (UserManager.INSTANCE.isLogin()){
            params.addParam("uniqKey", UserManager.INSTANCE.getUserInfo().uniq_key);
            params.addParam("uid",UserManager.INSTANCE.getUserInfo().uid);
            params.addParam("session_key",UserManager.INSTANCE.getUserInfo().session_key);
        }
        params.addParam("product_id", "YOUR_PRODUCT_ID");
        params.addParam("gz", "");
        params.addParam("format", "json");
        // New client and app JSON is built on every call, so each request reflects the current
        // values of the shared fields.
        params.addParam("clientInfo", getClientInfo());
        params.addParam("appInfo", getAppInfo());
        return params;
    }

    @Override
    public boolean getIsRelease() {
        // Release mode is the negation of the base module's debug flag.
        return !ObvaDexBaseModuleHelper.instance().isDebug();
    }

    @Override
    public boolean isLogin() {
        return UserManager.INSTANCE.isLogin();
    }

    @Override
    public void loginIM() {
        IMLoginInIt.getInstance().init();
    }

    @Override
    public void logout() {
        LogoutUtils.INSTANCE.logout(RenRenApplication.getContext());
    }

    @Override
    public void init(Context context) {

    }

}
