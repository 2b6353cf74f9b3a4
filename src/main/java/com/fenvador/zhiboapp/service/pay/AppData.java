package com.fenvador.zhiboapp.service.pay;

import android.os.Build;

import com.fenvador.zhiboapp.base.AppConfig;
import com.fenvador.zhiboapp.utils.Variables;
import com.meltavex.android.common.pay.IAppData;

/**
 * Identity values handed to the pay library; getProductId is overridden per pay mode in
 * PayService.
 */
public class AppData implements IAppData {

    @Override
    public long getUserId() {
        return Variables.user_id;
    }

    @Override
    public int getClientType() {
        return 1;
    }

    @Override
    public int getAppId() {
        return 5;
    }

    public String getUserAgent() {
        // Built on every call as key=value pairs joined by '&'; osName joins SDK level and
        // release, e.g. "30_11".
        String ua = "appid=" + Variables.appid + "&version=" + AppConfig.getVersionName() + "&fromId=" + AppConfig.getChannelId() + "&model=" + Build.MODEL + "&osName=" + Build.VERSION.SDK_INT + "_" + Build.VERSION.RELEASE + "&deviceId=" + Variables.deviceId;
        return ua;
    }

    @Override
    public String getChannel() {
        return String.valueOf(AppConfig.getChannelId());
    }

    @Override
    public String getAppKey() {
        return Variables.ticket;
    }

    @Override
    public String getVersion() {
        return AppConfig.getFormattedVersion();
    }

    @Override
    public String getDeviceId() {
        return Variables.deviceId;
    }

    @Override
    public int getPlatform() {
        return getClientType();
    }

    public String getAppName() {
        // May be null if Variables.appName was never set.
        return Variables.appName;

    }
}
