/*
 * Hands the pay framework WeChat's display name, icon drawable and executor. The nested holder
 * class builds the WeChatExecutor only when getExecutor first reads it. JVM class initialization
 * runs that once, so every caller, on any thread, gets the same instance.
 */
package com.meltavex.android.common.pay.wechat;

import com.meltavex.android.common.pay.IPayDescriptor;
import com.meltavex.android.common.pay.IPayExecutor;
import com.meltavex.android.common.pay.R;

/**
 * WeChat pay, channel id 1 and key wechat, sharing one executor instance.
 */
public class WeChatDescriptor implements IPayDescriptor {

    @Override
    public String getName() {
        return "微信支付";
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_share_wechat;
    }

    @Override
    public int getId() {
        return 1;
    }

    @Override
    public String getKey() {
        return "wechat";
    }

    @Override
    public IPayExecutor getExecutor() {
        return LazyLoader.INSTANCE;
    }

    private static final class LazyLoader {
        private static final WeChatExecutor INSTANCE = new WeChatExecutor();
    }
}
