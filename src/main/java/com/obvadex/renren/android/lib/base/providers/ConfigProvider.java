package com.obvadex.renren.android.lib.base.providers;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The app's server settings, reached through ARouter at /config/commonconfigs.
 */
public interface ConfigProvider extends IProvider {

    /** @return the base URL of the app's API */
    String getBaseApiUrl();
}
