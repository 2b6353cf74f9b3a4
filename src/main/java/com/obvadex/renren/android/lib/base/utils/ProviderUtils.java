/*
 * Holds a single shared object whose public fields are the app's common ARouter providers for
 * common services, user, activity jumps and configuration, so callers can write
 * ProviderUtils.getInstance().userProvider and similar.
 */
package com.obvadex.renren.android.lib.base.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.renren.android.lib.base.providers.CommonProvider;
import com.obvadex.renren.android.lib.base.providers.ConfigProvider;
import com.obvadex.renren.android.lib.base.providers.JumpActivityProvider;
import com.obvadex.renren.android.lib.base.providers.UserProvider;

/**
 * 功能描述：常用IProvider 导出
 */
public class ProviderUtils {
    private static ProviderUtils mProviderUtils;

    private ProviderUtils() {

    }

    /**
     * Double-checked creation: the lock is taken only while the instance is still null, and the
     * inner check stops a second thread from building another one.
     */
    public static ProviderUtils getInstance() {
        if (mProviderUtils == null) {
            synchronized (ProviderUtils.class) {
                if (mProviderUtils == null) {
                    mProviderUtils = new ProviderUtils();
                }
            }
        }
        return mProviderUtils;
    }

    /**
     * These field initialisers run inside the private constructor, so each provider is looked up
     * through ARouter by its path once, when the singleton is first created, and the same objects
     * are then shared by every caller.
     */
    public CommonProvider commonProvider = (CommonProvider) ARouter.getInstance().build("/provider/common").navigation();
    public UserProvider userProvider = (UserProvider) ARouter.getInstance().build("/provider/user").navigation();
    public final JumpActivityProvider mJumpActivityProvider = (JumpActivityProvider) ARouter.getInstance().build("/jump/jumpactivity").navigation();
    public ConfigProvider mConfigProvider = (ConfigProvider)ARouter.getInstance().build("/config/commonconfigs").navigation();

}
