// Stand-in for the Tencent IM SDK (com.tencent.imsdk, a remote messaging service that is not served):
// the settings of V2TIMManager.initSDK.
package com.tencent.imsdk.v2;

/**
 * No settings here; the SDK's config also sets options such as the log level.
 */
public class V2TIMSDKConfig {
}
