/*
 * Registered under an ARouter path as the ConfigProvider, it does nothing on init and returns
 * ConstantUrls.ACTIVE_API_URL as the base API address.
 */
package com.fenvador.zhiboapp.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.renren.android.lib.base.providers.ConfigProvider;

@Route(path = "/config/commonconfigs")
public class ConfigProviderImp implements ConfigProvider {
    @Override
    public void init(Context context) {
    }
    @Override
    public String getBaseApiUrl() {
        return ConstantUrls.ACTIVE_API_URL;
    }
}
