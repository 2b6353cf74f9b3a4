/*
 * Gives the pay library its server URL, the list of pay methods to offer and the WeChat settings.
 * The base URL is read from ConstantUrls.PAYMENT_URL on each call. The pay-method list is built
 * once, on first request, by matching the keys in the app's JSON config against the descriptors
 * PayManager knows, and is then cached for the life of this object. setEnvironment stores the pay
 * mode that PayService passes in, and the PAY_MODE constants name the values PayService compares
 * against.
 */
package com.fenvador.zhiboapp.service.pay;

import android.text.TextUtils;

import com.fenvador.zhiboapp.base.AppConfig;
import com.fenvador.zhiboapp.utils.ConstantUrls;
import com.meltavex.android.common.pay.IAppData;
import com.meltavex.android.common.pay.IPayDescriptor;
import com.meltavex.android.common.pay.PayManager;
import com.meltavex.android.common.pay.cfg.IPayMethodsCfg;
import com.meltavex.android.common.pay.cfg.IPayWeChatCfg;
import com.meltavex.android.common.pay.net.IPayHttpServerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayConfig implements IPayHttpServerConfig, IPayMethodsCfg, IPayWeChatCfg {

    public static final int PAY_MODE_0 = 0;
    public static final int PAY_MODE_1 = 1;
    public static final int PAY_MODE_2 = 2;
    public static final int PAY_MODE_3 = 3;

    /**
     * Returns true when no payment URL is set or when it equals LAST_PAYMENT_URL. PayService's
     * mode 3 calls this on each getAppId call to choose between two app ids.
     */
    public static boolean isDefaultServerUrl() {
        if(TextUtils.isEmpty(ConstantUrls.PAYMENT_URL)) {
            return true;
        }
        return ConstantUrls.LAST_PAYMENT_URL.equals(ConstantUrls.PAYMENT_URL);
    }

    @Override
    public String getAppId() {
        return "YOUR_WECHAT_APP_ID";
    }

    
    @Override
    public String getBaseUrl() {
        return ConstantUrls.PAYMENT_URL;
    }

    @Override
    public IAppData getAppData() {
        return null;
    }
   

    /**
     * Stays null until the first getPayDescriptors call. After that the list is never rebuilt,
     * even if it is empty, so later config changes are not picked up.
     */
    private List<IPayDescriptor> payDescriptors;
    @Override
    public List<IPayDescriptor> getPayDescriptors() {
        if (payDescriptors == null) {
            payDescriptors = new ArrayList<>();
            // 优先取扩展字段的paymethod，不是就取通用的流程
            JSONObject config = AppConfig.getExtraConfig();
            // The extra config wins only if it actually contains the paymethods key; otherwise the
            // main config is tried.
            if(config == null || !config.has(PAY_METHODS_KEY)) {
                config = AppConfig.getConfig();
            }
            if (config != null && config.has(PAY_METHODS_KEY)) {
                try {
                    JSONArray methods = config.getJSONArray(PAY_METHODS_KEY);
                    // Indexes the known descriptors by key, so the config array sets the order of
                    // the result. For example, config ["m2","zz","m1"] with PayManager knowing m1
                    // and m2 yields [m2, m1], and unknown "zz" is dropped.
                    Map<String, IPayDescriptor> allPayDescriptors = new HashMap<>();
                    for (IPayDescriptor payDescriptor : PayManager.getPayMethods()) {
                        allPayDescriptors.put(payDescriptor.getKey(), payDescriptor);
                    }
                    // A repeated key in the config adds the same descriptor twice. If a
                    // JSONException stops the loop partway, the entries added so far are kept and
                    // cached.
                    for (int i = 0; i < methods.length(); i++) {
                        String method = methods.getString(i);
                        if (allPayDescriptors.containsKey(method)) {
                            payDescriptors.add(allPayDescriptors.get(method));
                        }
                    }
                } catch (JSONException e) {
                    // 配置格式错误时忽略
                }
            }

        }
        return payDescriptors;
    }

    private static final String PAY_METHODS_KEY = "paymethods";

    /**
     * Holds the value last passed to setEnvironment and starts at PAY_MODE_0.
     */
    private int payMode = PAY_MODE_0;

    @Override
    public void setEnvironment(int payMode) {
        this.payMode = payMode;
    }
}
