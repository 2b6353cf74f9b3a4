package com.meltavex.android.common.pay;

/**
 * Supplies the app and user identity that executors pass on when creating and verifying trades.
 */
public interface IAppData {
    /**
     * @return 应用 id
     */
    int getAppId();
    /**
     * @return 应用 key
     */
    String getAppKey();
    /**
     * @return 用户 id
     */
    long getUserId();
    /**
     * @return 设备 id
     */
    String getDeviceId();
    int getClientType();
    int getPlatform();
    String getChannel();
    String getVersion();
}
