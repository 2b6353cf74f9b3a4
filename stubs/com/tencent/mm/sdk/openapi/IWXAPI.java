// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.IWXAPI (not served; the served
// com.tencent.mm.opensdk replaced it): the handle to the WeChat app.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();
}
