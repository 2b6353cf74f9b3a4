/*
 * Static entry point for starting and cancelling payments, backed by PayManager. pay first calls
 * setPayMode. That call records the mode in the shared PayConfig and replaces the static AppData
 * with a variant whose getAppId depends on the mode. pay then hands both objects to PayManager
 * through setEnv2, but only on the first call or when the mode changes, and finally starts the
 * payment. All state lives in static fields that every caller shares.
 */
package com.fenvador.zhiboapp.service.pay;

import android.app.Activity;

import com.meltavex.android.common.pay.IAppData;
import com.meltavex.android.common.pay.IPayConfig;
import com.meltavex.android.common.pay.IPayDescriptor;
import com.meltavex.android.common.pay.IPayListener;
import com.meltavex.android.common.pay.PayManager;

import java.util.List;

public final class PayService {
    private static final String TAG = "PayService";

    private static IAppData appData = new AppData();
    private static IPayConfig payConfig = new PayConfig();
    private static boolean initialized = false;
    /**
     * Starts at 1, but initialized starts false, so the first pay call reaches setEnv2 whatever
     * mode it passes.
     */
    private static int currentMode = 1;

    public static List<IPayDescriptor> getPayDescriptors() {
        // Returns PayManager's default methods, not the config-filtered list that
        // PayConfig.getPayDescriptors builds.
        return PayManager.getInstance().getDefaultPayMethods();
    }


    /**
     * A mode outside 0 to 3 is still passed to setEnvironment, but it leaves the previous appData
     * in place.
     */
    public static void setPayMode(int payMode){
        payConfig.setEnvironment(payMode);
        if(payMode == PayConfig.PAY_MODE_1){
            appData = new AppData() {
                @Override
                public int getAppId() {
                    return 3001;
                }
            };
        }else if(payMode == PayConfig.PAY_MODE_0){
            appData = new AppData();
        }else if(payMode == PayConfig.PAY_MODE_2){
            appData = new AppData(){
                @Override
                public int getAppId() {
                    return 3007;
                }
            };
        } else if(payMode == PayConfig.PAY_MODE_3){
            appData = new AppData(){
                @Override
                public int getAppId() {
                    // This is evaluated on each call, so it follows the current PAYMENT_URL: 3011
                    // while the URL is empty or the default, 3012 otherwise.
                    return PayConfig.isDefaultServerUrl() ? 3011 : 3012;
                }
            };
        }
    }

    public static void pay(Activity activity, String orderNo, int fee, String feeNum, IPayListener listener, IPayDescriptor payDescriptor, String title, int payMode) {
        setPayMode(payMode);
        // 首次调用或支付模式变化时重新初始化
        if (!initialized || currentMode != payMode) {
            // When the mode is unchanged, the AppData just created by setPayMode is not passed on,
            // and PayManager keeps the earlier instance built for the same mode.
            PayManager.getInstance().setEnv2(appData, payConfig);
            initialized = true;
            currentMode = payMode;
        }
        PayManager.getInstance().startPay(activity, orderNo, fee, feeNum, listener, payDescriptor, title);
    }

    public static void cancelPay(Object token) {
        PayManager.getInstance().cancelPay(token);
    }


}
