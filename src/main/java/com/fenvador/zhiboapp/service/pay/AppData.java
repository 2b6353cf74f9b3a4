/*
 * Supplies the pay library's IAppData with user, device and build values, read from the global
 * Variables and AppConfig on every call rather than stored. Some getters are derived from others:
 * getAppId returns getProductId (5), getPlatform returns getClientType (1), and getChannel turns
 * getChannelId into a string. PayService subclasses this class per pay mode to override only
 * getAppId.
 */
package com.fenvador.zhiboapp.service.pay;

import android.os.Build;

import com.fenvador.zhiboapp.base.AppConfig;
import com.fenvador.zhiboapp.service.ServiceProvider;
import com.fenvador.zhiboapp.utils.Variables;
import com.meltavex.android.common.pay.IAppData;

public class AppData implements IAppData {

    @Override
    public long getUserId() {
        return Variables.user_id;
    }

    @Override
    public int getClientType() {
        return 1;
    }

    public int getProductId() {
        return 5;
    }

    public String getUserAgent() {
        // Builds a query-string-style value; osName joins the SDK level and release with an
        // underscore, so SDK 30 with release "11" gives "30_11".
        return "appid=" + Variables.appid + "&version=" + AppConfig.getVersionName() + "&fromId=" + AppConfig.getChannelId() + "&model=" + Build.MODEL + "&osName=" + Build.VERSION.SDK_INT + "_" + Build.VERSION.RELEASE + "&deviceId=" + Variables.deviceId;
    }

    public int getChannelId() {
        return AppConfig.getChannelId();
    }

    public String getTicket() {
        return Variables.ticket;
    }

    @Override
    public String getVersion() {
        return AppConfig.getFormattedVersion();
    }

    public String getAppName() {
        return Variables.appName;

    }

    /** The pay library's app id is the product id of the pay mode. */
    @Override
    public int getAppId() {
        return getProductId();
    }

    @Override
    public String getAppKey() {
        return ServiceProvider.apiKey;
    }

    @Override
    public String getDeviceId() {
        return Variables.deviceId;
    }

    @Override
    public int getPlatform() {
        return getClientType();
    }

    @Override
    public String getChannel() {
        return String.valueOf(getChannelId());
    }
}
