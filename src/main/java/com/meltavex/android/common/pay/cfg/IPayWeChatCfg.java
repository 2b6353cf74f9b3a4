/*
 * WeChatExecutor looks this up through PayManager.getConfig, and when none is set the app id comes
 * from the trade reply.
 */
package com.meltavex.android.common.pay.cfg;

import com.meltavex.android.common.pay.IPayConfig;

/**
 * A pay config that gives the WeChat open platform app id the WeChat executor registers with.
 */
public interface IPayWeChatCfg extends IPayConfig {
    String getAppId();
}
