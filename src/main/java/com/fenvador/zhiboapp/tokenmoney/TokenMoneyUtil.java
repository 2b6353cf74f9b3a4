/*
 * Holds static helpers: two click-debounce checks that share one timestamp, and a check that the
 * WeChat app is installed and supports the SDK API.
 */
package com.fenvador.zhiboapp.tokenmoney;

import android.app.Activity;
import android.os.SystemClock;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class TokenMoneyUtil {
    /**
     * Shared by both debounce methods, so a click accepted by either one restarts the window for
     * the other.
     */
    private static long lastCallTime = 0;

    /**
     * 是否快速点击(1s内快速2次点击)
     */
    public static synchronized boolean isRepeatedClick() {
        long now = SystemClock.elapsedRealtime();
        // Uses the boot clock, so wall-clock changes have no effect; e.g. calls at 5000 and 5600
        // ms make the second return true and leave lastCallTime at 5000.
        if ((now - lastCallTime) < 1000) {
            return true;
        } else {
            lastCallTime = now;
            return false;
        }
    }

    /**
     * 指定时间内是否重复点击
     */
    public static synchronized boolean isRepeatedClickWithin(double seconds) {
        long now = SystemClock.elapsedRealtime();
        // Fractional seconds work; 0.5 gives a 500 ms window.
        if ((now - lastCallTime) < seconds * 1000) {
            return true;
        } else {
            lastCallTime = now;
            return false;
        }
    }

    public static boolean isWeChatReady(Activity activity) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, null); //初始化微信api
        iwxapi.registerApp("YOUR_WECHAT_APP_ID"); //注册appid
        boolean isPaySupported = iwxapi.isWXAppInstalled()//支付判断：判断微信是否已经安装
                && iwxapi.isWXAppSupportAPI();///判断微信是否支持当前API
        return isPaySupported;
    }

}
